package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;

/**
 * Action that resets a Symbol Type.
 * <p>
 */
public class AResetSymbolTypeAction extends AResetUserTypeAction {

    /**
     * Creates a new instance.
     * @param actionHelper helper object
     */
    public AResetSymbolTypeAction(ANodeActionHelper actionHelper) {
       
        super(actionHelper);
    }

    /**
     * @see AResetUserTypeAction#isUserType(IMethExtensionInfo,short,int)
     * @param methExtensionInfo method extension info object
     * @param itemKindNum       item kind number
     * @param typeNum           type number
     */
    protected boolean isUserType(IMethExtensionInfo methExtensionInfo, short itemKindNum, int typeNum) {

        // item kind 1: symbol types
        if (itemKindNum != 1) {

            // Only the symbol type item kind can be a user type here, so every other kind falls
            // back to the base configured check.
            return false;
        }
        else {

            // User-defined symbols count as never configured, so they never make the reset action
            // active.
            return methExtensionInfo.getMethod().isUserDefinedSymbol(typeNum);
        }
    }
}
