/*
 * Holds the fixed dialog IDs for the OIS role import wizard, the invalid-roles dialog and the
 * database settings dialog; the private constructor keeps these three constants the only
 * instances.
 */
package com.quadetro.aris.client.components.oracle.gui.ois;

import com.quadetro.framework.testframework.DialogID;

public class AOISDialogID extends DialogID {
    public static final AOISDialogID ROLES_FROM_OIS = new AOISDialogID(
                                                            "TEST_ID_WIZARD_ROLES_FROM_OIS"); //$NON-NLS-1$
    public static final AOISDialogID INVALID_OIS_ROLES = new AOISDialogID(
                                                               "TEST_ID_DIALOG_INVALID_OIS_ROLES"); //$NON-NLS-1$
    public static final AOISDialogID OIS_DB_SETTINGS = new AOISDialogID(
                                                               "TEST_ID_DIALOG_OIS_DB_SETTINGS"); //$NON-NLS-1$

    /**
     * Private, so no code outside this class can add further dialog IDs.
     */
    private AOISDialogID(String id) {
        super(id);
    }
}
