/*
 * Describes object definitions for attribute maintenance: a single class ID, one lock use case and
 * one use case ID. Parameters come either as ready-made use-case parameters or as object IDs.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.usecasemgt.AUCParam;

class AObjDefAMInformation extends AAMItemInformation {

    public AObjDefAMInformation(AUCParam[] params) {
        super(params);
    }

    public AObjDefAMInformation(IOID[] objDefIDs) {
        super(objDefIDs);
    }

    public int[] getClassIDs() {
        return new int[]{10009};
    }

    /**
     * The classID argument is ignored, so any value yields 38008.
     */
    public int getLockUseCase(int classID) {
        return 38008;
    }

    public int getUseCaseID() {
        return 38005;
    }
}
