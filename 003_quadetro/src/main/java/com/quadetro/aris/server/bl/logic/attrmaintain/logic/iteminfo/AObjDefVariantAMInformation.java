/*
 * Object-definition variants: the GUIDs are wrapped as one use-case parameter, while class and
 * lock data come from the parent.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

class AObjDefVariantAMInformation extends AObjDefAMInformation {

    public AObjDefVariantAMInformation(IGUID[] guidArray) {
        // Uses the parent's AUCParam[] constructor rather than its IOID[] one, so the GUIDs go in
        // unconverted as a single parameter.
        super(new AUCParam[]{new AUCParamGUIDArray(guidArray)});
    }

    public int getUseCaseID() {
        return 38007;
    }
}
