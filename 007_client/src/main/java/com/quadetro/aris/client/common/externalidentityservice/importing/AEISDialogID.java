/*
 * Fixed identifiers for the external identity service dialogs, for the test framework's DialogID;
 * the private constructor limits instances to these constants.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing;

import com.quadetro.framework.testframework.DialogID;

public class AEISDialogID extends DialogID{
    public static final AEISDialogID USERS_FROM_EIS = new AEISDialogID("TEST_ID_WIZARD_USERS_FROM_EIS"); //$NON-NLS-1$
    public static final AEISDialogID INVALID_EIS_USER = new AEISDialogID("TEST_ID_DIALOG_INVALID_EIS_USER"); //$NON-NLS-1$

    private AEISDialogID(String id) {
        super(id);
    }
}
