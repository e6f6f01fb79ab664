/*
 * Describes a mixed UML-content run that covers object definitions, connection definitions and
 * models together. Four ID arrays become four use-case parameters. Each of the three class IDs
 * maps to its own lock use case. Unlike the other item-information classes here, it supplies its
 * own context from the data provider.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;

/**
 * IAMItemInformation for the use case run in the Attribute Manager
 * with the base item sets objDefIDs, cxnDefIDs and modelIDs.
 */
class AUMLContentInformation extends AAMItemInformation {

    /**
     * The parameter order is objDefIDs, cxnDefIDs, modelIDs, eventIDs, and getParams returns them
     * in that order. Whoever reads the parameters by position depends on this order.
     */
    public AUMLContentInformation(
        IOID[] objDefIDs,
        IOID[] cxnDefIDs,
        IOID[] modelIDs,
        IOID[] eventIDs)
    {
        super(
            new AUCParam[] {
                AObjectNetHelper.getItemParams(objDefIDs),
                AObjectNetHelper.getItemParams(cxnDefIDs),
                AObjectNetHelper.getItemParams(modelIDs),
                AObjectNetHelper.getItemParams(eventIDs)
            });
    }

    /**
     * AItemProcessor walks this array in order, so object definitions are handled first, then
     * connection definitions, then models.
     */
    public int[] getClassIDs() {
        return new int[] {
            10009, 10008, 10021
        };
    }

    /**
     * Must cover every ID returned by getClassIDs, because AItemProcessor asks for the lock use
     * case of each one. 10009 and 10021 share 38008, and 10008 maps to 38017.
     */
    public int getLockUseCase(int classID) {
        switch(classID) {
            case 10009 :
                return 38008;
            case 10008 :
                return 38017;
            case 10021 :
                return 38008;
            default:
                // Any class ID outside getClassIDs fails here rather than falling back to a
                // default lock.
                throw new IllegalArgumentException();
        }
    }

    public int getUseCaseID() {
        // A fixed negative use case ID, unlike the positive 38xxx values the other
        // item-information classes return.
        return -6;
    }

    public IContext getContext() {
        // A new context is created on every call, so two calls do not return the same instance.
        return ADataProvider.theInstance().createContext();
    }
}
