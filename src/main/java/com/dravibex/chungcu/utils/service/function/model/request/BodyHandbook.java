/*
 * Request body that asks for the handbook of one apartment by its id.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyHandbook {

    private int apartId;

    public BodyHandbook(int apartId) {
        this.apartId = apartId;
    }
}
