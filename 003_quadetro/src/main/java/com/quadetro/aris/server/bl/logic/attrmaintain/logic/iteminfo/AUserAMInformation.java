/*
 * Describes users for attribute maintenance: one class ID, a fixed lock use case and a fixed use
 * case ID.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AUserAMInformation extends AAMItemInformation {

    public AUserAMInformation(IOID[] userIDs) {
        super(userIDs);
    }

    /**
     * Passes no IDs on, so the parameters are whatever the superclass's no-argument constructor
     * sets up.
     */
    public AUserAMInformation() {
    }

    public int[] getClassIDs() {
        return new int[]{10006};
    }

    public int getLockUseCase(int classID) {
        return 38020;
    }

    public int getUseCaseID() {
        return 38018;
    }
}
