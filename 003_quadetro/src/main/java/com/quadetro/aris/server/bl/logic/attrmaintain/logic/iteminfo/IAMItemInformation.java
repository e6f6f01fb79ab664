/*
 * Contract that tells an item processor which classes to load, which use case and parameters to
 * run, and which lock use case applies to each class. It also inherits constant sets for class
 * IDs, use case IDs and schema values.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.bl.logic.attrmaintain.IUseCaseIDs;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.dlcustom.schema.aris.IArisConstants;
import com.quadetro.aris.server.usecasemgt.AUCParam;

public interface IAMItemInformation extends IClassIDConstants,
                                            IUseCaseIDs,
                                            IArisConstants {

    /**
     * AItemProcessor handles the returned class IDs strictly in array order.
     */
    int[] getClassIDs();

    int getUseCaseID();

    /**
     * Called once for each ID from getClassIDs. Implementations may throw for IDs outside that
     * set.
     */
    int getLockUseCase(int classID);

    AUCParam[] getParams();

    IContext getContext();
}
