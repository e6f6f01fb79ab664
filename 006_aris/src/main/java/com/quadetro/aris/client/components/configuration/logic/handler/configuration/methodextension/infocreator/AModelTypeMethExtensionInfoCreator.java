/*
 * Lists the model types a method offers for extension. It starts from the method's allowed model
 * type numbers, removes user-defined model types, and skips a fixed set of excluded numbers. Names
 * and API names come from the method's model type table, and every item carries kind number 5.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.Set;

public class AModelTypeMethExtensionInfoCreator extends AMethExtensionInfoCreator {

    public AModelTypeMethExtensionInfoCreator(IMethExtInput methExtInput) {
        super(methExtInput);
    }

    protected int[] getMethodTypeNums() {
        // removeAll works directly on the set the method returns.
        Set<Integer> allTypeNums = getMethod().getAllowedModelTypeNums();
        allTypeNums.removeAll(getUserModels());
        return AArrayConverter.convertIntegerCollection(allTypeNums);
    }

    protected Collection getUserModels() {
        // Wraps the config method's user model type array as a collection so it can be subtracted.
        return AArrayConverter.convertIntArray(getConfigMethod().getUserModelTypes());
    }

    protected String getConfiguredName(int typeNum) {
        return getMethod().getModelTypeName(typeNum);
    }

    protected String getTypeName(int typeNum) {
        return getMethod().getOriginalModelTypeName(typeNum);
    }

    protected String getAPIName(int typeNum) {
        String apiName = "";
        try {
            // The API name is read from the model type table entry for this number.
            apiName = getMethod().getModelTypeTblEntry(typeNum).a_APIName;
        }
        catch (AMethodException ex) {
            // If the lookup throws, the stack trace is printed and the API name stays "".
            ex.printStackTrace();
        }
        return apiName;
    }

    protected short getItemKindNum() {
        // Every model type info is stamped with kind number 5.
        return 5;
    }

    // model types that are not offered for method extension
    protected boolean isAllowed(int typeNum) {
        switch (typeNum) {
            case 104: // fall through
            case 105: // fall through
            case 106: // fall through
            case 124: // fall through
            case 128: // fall through
            case 130: // fall through
            case 166: // fall through
            case 167: // fall through
            case 188: // fall through
            case 189: // fall through
            case 215: // fall through
            case 216: // fall through
            case 219: // fall through
            case 222: // fall through
                // All listed numbers share this return. Any other number is allowed.
                return false;
            default:
                return true;
        }

    }
}
