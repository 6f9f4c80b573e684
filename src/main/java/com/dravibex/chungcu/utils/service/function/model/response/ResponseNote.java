/*
 * Holds the NoteModel entries read from the JSON key "#result-set-1". Unlike most replies here, it
 * does not inherit from BaseResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.service.function.model.NoteModel;

import java.util.ArrayList;

public class ResponseNote {

    @SerializedName("#result-set-1")
    private ArrayList<NoteModel> listNote;

    public ArrayList<NoteModel> getListNote() {
        return listNote;
    }
}
