/*
 * Defines the test-framework identifier for the script properties wizard dialog as a single
 * constant, reachable only through that constant.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.framework.testframework.DialogID;

public class AScriptAdminDialogID extends DialogID {
    public static final AScriptAdminDialogID SCRIPTPROPERTIES_WIZARDDIALOG_ID = new AScriptAdminDialogID("AScriptAdminDialogID.DIALOG_ID_SCRIPTPROPERTIES_WIARD");

    private AScriptAdminDialogID(String idName) {
        super(idName);
    }

}
