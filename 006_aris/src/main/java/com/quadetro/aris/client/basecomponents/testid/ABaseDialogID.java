/*
 * Declares one dialog identifier; the private constructor keeps this constant the only instance
 * created here.
 */
package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.DialogID;

public class ABaseDialogID extends DialogID {
    private ABaseDialogID(String name) {
        super(name);
    }

    public static final ABaseDialogID ADD_SYMBOLS_DIALOG = new ABaseDialogID("ABaseDialogID.ADD_SYMBOLS_DIALOG");
}
