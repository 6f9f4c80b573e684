/*
 * Carries two int ids set by the constructor; no getters or setters are declared here.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyRequestGetListContact {
    private int condId;

    private int contactTypeId;

    public BodyRequestGetListContact(int condId, int contactTypeId) {
        this.condId = condId;
        this.contactTypeId = contactTypeId;
    }
}
