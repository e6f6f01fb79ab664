/*
 * Object definitions reached through models: same class and lock data as the parent, with use case
 * 38030 and model IDs as input.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AObjDefInModelAMInformation extends AObjDefAMInformation {

    public AObjDefInModelAMInformation(IOID[] modelDefIDs) {
        super(modelDefIDs);
    }

    public int getUseCaseID() {
        return 38030;
    }
}
