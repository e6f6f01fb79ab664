/*
 * Base for the classes that turn a method's type numbers into IMethExtensionInfo items.
 * getMethExtInfos asks the subclass for the candidate numbers and drops those isAllowed rejects.
 * It builds one item per remaining number through createItem. Each item combines the configured
 * name, the original name, the API name and the type name that the subclass supplies.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;

import java.util.ArrayList;

public abstract class AMethExtensionInfoCreator extends AMethExtensionInfoBase implements IMethodDefinitions, IModelTypeTblNum {

    public AMethExtensionInfoCreator(IMethExtInput methExtInput) {
        super(methExtInput);
    }

    abstract protected int[] getMethodTypeNums();

    abstract protected String getConfiguredName(int typeNum);

    abstract protected String getTypeName(int typeNum);

    abstract protected String getAPIName(int typeNum);

    abstract protected short getItemKindNum();

    /**
     * A missing config method or a null configured name both give "". The result is never null.
     */
    protected String getName(int typeNum) {
        String name = "";
        if (null == getConfigMethod()) {
            return name;
        }
        name = getConfiguredName(typeNum);
        if (null != name) {
            return name;
        }
        return "";
    }

    protected String getOriginalName(int typeNum) {
        String originalTypeName = getTypeName(typeNum);
        // The original name is blanked when it matches the configured name, ignoring case. For
        // example, "Function" against "function" gives "". getTypeName must not return null here.
        if (originalTypeName.equalsIgnoreCase(getName(typeNum))) {
            return "";
        }
        return originalTypeName;
    }

    public IMethExtensionInfo[] getMethExtInfos() {
        ArrayList<IMethExtensionInfo> methExtInfos = new ArrayList<IMethExtensionInfo>();
        int[] typeNums = getMethodTypeNums();
        // Items keep the order of getMethodTypeNums. Rejected numbers leave no gap in the array.
        for (int count = 0; count < typeNums.length; count++) {
            int typeNum = typeNums[count];
            if (isAllowed(typeNum)) {
                methExtInfos.add(createItem(typeNum));
            }
        }
        IMethExtensionInfo[] methExtInfoArray = new IMethExtensionInfo[methExtInfos.size()];
        methExtInfos.toArray(methExtInfoArray);
        return methExtInfoArray;
    }

    protected boolean isAllowed(int typeNum) {
        // By default every candidate type number is allowed.
        return true;
    }

    public IMethExtensionInfo createItem(int typeNum) {
        // Builds a plain info without a path cache. Attribute creators override this method.
        return new AMethExtensionInfo(
                getMethExtInput(),
                getItemKindNum(),
                typeNum,
                getName(typeNum),
                getOriginalName(typeNum),
                getAPIName(typeNum),
                getTypeName(typeNum));
    }

}
