/*
 * Holds the fixed element IDs for OIS dialog parts. The private constructor makes the two
 * constants the only instances, and the settings ID reuses the string of
 * AOISDialogID.OIS_DB_SETTINGS.
 */
package com.quadetro.aris.client.components.oracle.gui.ois;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Dialog element IDs of the Oracle Identity Service (OIS) part
 */
public class AOISDialogElementID extends DialogElementID {

    public static final AOISDialogElementID OIS_USER_GROUP_TABLE   = new AOISDialogElementID(
                                                                           "TEST_ID_OIS_USER_GROUP_TABLE"); //$NON-NLS-1$

    public static final AOISDialogElementID OIS_DB_SETTINGS = new AOISDialogElementID(
                                                                  "TEST_ID_DIALOG_OIS_DB_SETTINGS"); //$NON-NLS-1$

    /**
     * Private, so no code outside this class can add further IDs.
     */
    private AOISDialogElementID(String id) {
        super(id);
    }
}
