/*
 * Request body for sending a suggestion, built through its nested Builder. Callers chain setters
 * on a Builder and then call build. build copies the builder's current values into a new
 * RequestAddSuggestion, which also inherits PlatformInfo's fields.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestAddSuggestion extends PlatformInfo {
    private int apartId = 0;
    private String mobile;
    private int recipient;
    private String title;
    private String content;
    private String image;

    public RequestAddSuggestion(Builder builder) {
        this.mobile = builder.mobile;
        this.apartId = builder.apartId;
        this.recipient = builder.recipient;
        this.title = builder.title;
        this.content = builder.content;
        this.image = builder.image;
    }

    public static class Builder {
        /**
         * Defaults to 0; the other fields stay null or 0 unless their setter is called before
         * build.
         */
        private int apartId = 0;
        private String mobile;
        private int recipient;
        private String title;
        private String content;
        private String image;

        /**
         * Each call copies the current values, so later setter calls on the same Builder change
         * only bodies built afterwards.
         */
        public RequestAddSuggestion build() {
            return new RequestAddSuggestion(this);
        }

        public Builder setApartId(int apartId) {
            this.apartId = apartId;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setRecipient(int recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
