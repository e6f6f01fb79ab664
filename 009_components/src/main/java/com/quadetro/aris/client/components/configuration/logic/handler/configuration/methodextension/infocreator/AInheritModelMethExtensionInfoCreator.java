/*
 * Lists the user model types returned by getUserModels and describes each one through the model
 * type it derives from. Both the type name and the original name are read for the original model
 * type number. The API name is always one fixed bundle text.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

/**
 * Info-Creator fuer benutzerdefinierte, von einem Modelltyp abgeleitete Modelltypen.
 */
public class AInheritModelMethExtensionInfoCreator
    extends
        AModelTypeMethExtensionInfoCreator {

    public AInheritModelMethExtensionInfoCreator(
        IMethExtInput actionInput) {
        super(actionInput);
    }

    protected int[] getMethodTypeNums() {
        return AArrayConverter.convertIntegerCollection(getUserModels());
    }

    protected String getAPIName(int typeNum) {
        return getActionInput().getBundle().getString(
            "ID_CONFIGURATION_TABLE_COLUMN_INHERITMODELTYPE_ENTRY_NO_APINAME.TBT");
    }

    protected String getTypeName(int typeNum) {
        return super.getTypeName(getOriginalModelTypeNum(typeNum));
    }

    protected String getOriginalName(int typeNum) {
        return getTypeName(typeNum);
    }

    private int getOriginalModelTypeNum(int inheritType) {
        return getConfigMethod().getMethod().getOrgModelTypeNum(inheritType);
    }

    /**
     * A type counts as allowed when the method returns a model type table entry for it. Any
     * AMethodException means the type is not allowed.
     */
    protected boolean isAllowed(int typeNum){
        try {
            getMethExtInput().getMethod().getModelTypeTblEntry(typeNum);
            return true;
        } catch (AMethodException mExc){
        }
        return false;
    }
}
