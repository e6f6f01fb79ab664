package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;

/**
 * Action that resets Symbol, Model and Attribute Types.
 * <p>
 */
public abstract class AResetUserTypeAction extends AResetMethodTypeAction {

    /**
     * Create a new instance.
     * @param actionHelper helper object
     */
    public AResetUserTypeAction(ANodeActionHelper actionHelper) {
       
        super(actionHelper);
    }

    /**
     * @param methExtensionInfo method extension info object
     * @param itemKindNum       item kind number
     * @param typeNum           type number
     * @return true if type is user type
     */
    abstract boolean isUserType(IMethExtensionInfo methExtensionInfo, short itemKindNum, int typeNum);

    
    /**
     * @param methExtensionInfo method extension info object
     * @param itemKindNum       item kind number
     * @param typeNum           type number
     * @return false for user types, otherwise true if the item kind is configured.
     */
    protected boolean isConfigured(IMethExtensionInfo methExtensionInfo, short itemKindNum, int typeNum) {

        // A user type is never reported as configured, so a selection holding only user types
        // leaves the reset action inactive.
        if (isUserType(methExtensionInfo, itemKindNum, typeNum)) {

            return false;
        }
        else {

            // Any type that is not a user type uses the base check against the config method.
            return super.isConfigured(methExtensionInfo, itemKindNum, typeNum);
        }
    }
}
