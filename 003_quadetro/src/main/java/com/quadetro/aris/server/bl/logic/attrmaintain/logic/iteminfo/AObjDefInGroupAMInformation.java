/*
 * Object definitions reached through groups: same class and lock data as the parent, with use case
 * 38025 and group IDs as input.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AObjDefInGroupAMInformation extends AObjDefAMInformation {

    public AObjDefInGroupAMInformation(IOID[] groupIDs) {
        super(groupIDs);
    }

    public int getUseCaseID() {
        return 38025;
    }
}
