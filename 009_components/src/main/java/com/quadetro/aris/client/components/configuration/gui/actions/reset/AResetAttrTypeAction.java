package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Action that resets an Attribute Type.
 * <p>
 */
public class AResetAttrTypeAction extends AResetUserTypeAction {

    /**
     * Create a new action.
     * @param helper helper object
     */
    public AResetAttrTypeAction(ANodeActionHelper helper) {
        super(helper);
    }

    /**
     * @see AResetMethodTypeAction#resetMethodExtension(IConfigMethod, short, int)
     * @param configMethod config method
     * @param itemKindNum   item kind number
     * @param typeNum       type number
     */
    @Override
    protected void resetMethodExtension(IConfigMethod configMethod, short itemKindNum, int typeNum) {

        // The base reset deletes the names first, then every attribute group assignment of this
        // attribute type is removed as well.
        super.resetMethodExtension(configMethod, itemKindNum, typeNum);
               
        // An empty array leaves the name deletion as the only effect.
        int attrGroupIdArray[] = configMethod.getAttrGroups(typeNum);

        for (int i=0; i<attrGroupIdArray.length; i++) {

            configMethod.deleteAttrGroup(typeNum, attrGroupIdArray[i]);
        }
    }

    /**
     * @see AResetUserTypeAction#isUserType(IMethExtensionInfo,short,int)
     * @param methExtensionInfo method extension info object
     * @param itemKindNum       item kind number
     * @param typeNum           type number
     */
    @Override
    protected boolean isUserType(IMethExtensionInfo methExtensionInfo, short itemKindNum, int typeNum) {

        // item kind 2: attribute types
        if (itemKindNum != 2) {

            // Only the attribute type item kind can be a user type here, so every other kind falls
            // back to the base configured check.
            return false;
        }
        else {

            // User-defined attribute types count as never configured, so they never make the reset
            // action active.
            return methExtensionInfo.getMethod().isUserDefinedAttrType(typeNum);
        }
    }
}
