/*
 * Describes model-variant items for attribute maintenance: the GUID array is wrapped as the single
 * use-case parameter, and only the use case ID is overridden here.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

class AModelVariantAMInformation extends AModelAMInformation {

    public AModelVariantAMInformation(IGUID[] guidArray) {
        // The whole GUID array becomes one AUCParamGUIDArray, so getParams holds exactly one
        // element however many GUIDs are passed.
        super(new AUCParam[]{new AUCParamGUIDArray(guidArray)});
    }

    public int getUseCaseID() {
        return 38003;
    }
}
