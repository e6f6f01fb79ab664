package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;

/**
 * Action that resets a Model Type.
 * <p>
 */
public class AResetModelTypeAction extends AResetUserTypeAction {

    /**
     * Creates a new instance.
     * @param actionHelper helper object
     */
    public AResetModelTypeAction(ANodeActionHelper actionHelper) {
       
        super(actionHelper);
    }

    /**
     * @see AResetUserTypeAction#isUserType(IMethExtensionInfo,short,int)
     * @param methExtensionInfo method extension info object
     * @param itemKindNum       item kind number
     * @param typeNum           type number
     */
    protected boolean isUserType(IMethExtensionInfo methExtensionInfo, short itemKindNum, int typeNum) {

        // item kind 5: model types
        if (itemKindNum != 5) {

            // Only the model type item kind can be a user type here, so every other kind falls
            // back to the base configured check.
            return false;
        }
        else {

            // User-defined model types count as never configured, so they never make the reset
            // action active.
            return methExtensionInfo.getMethod().isUserDefinedModel(typeNum);
        }
    }
}
