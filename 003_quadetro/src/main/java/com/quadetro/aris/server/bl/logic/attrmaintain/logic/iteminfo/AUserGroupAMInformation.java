/*
 * Describes user groups for attribute maintenance: one class ID, a fixed lock use case and a fixed
 * use case ID.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AUserGroupAMInformation extends AAMItemInformation {

    public AUserGroupAMInformation(IOID[] groupIDs) {
        super(groupIDs);
    }

    /**
     * Passes no group IDs on, leaving the parameters to the superclass's no-argument constructor.
     */
    public AUserGroupAMInformation() {
    }

    public int[] getClassIDs() {
        return new int[]{10007};
    }

    public int getLockUseCase(int classID) {
        return 38023;
    }

    public int getUseCaseID() {
        return 38021;
    }
}
