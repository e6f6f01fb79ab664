/*
 * Declares one dialog element identifier constant whose name string is the class name, a dot, then
 * the field's own name.
 */
package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ABaseDialogElementID extends DialogElementID {
    public ABaseDialogElementID(String name) {
        super(name);
    }

    public static final ABaseDialogElementID EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT = new ABaseDialogElementID(
            "ABaseDialogElementID.EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT");
}
