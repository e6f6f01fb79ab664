/*
 * Fixed set of identifiers for the controls of the external identity service dialogs, built on the
 * test framework's DialogElementID. The private constructor limits instances to these constants;
 * the group assignment page tags its table with EIS_USER_GROUP_TABLE. EIS_USERGROUP_TABLE is a
 * separate constant with its own string.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing;

import com.quadetro.framework.testframework.DialogElementID;

public class AEISDialogElementID extends DialogElementID {
    public static final AEISDialogElementID EIS_USER_TABLE = new AEISDialogElementID("TEST_ID_EIS_USER_TABLE"); //$NON-NLS-1$
    public static final AEISDialogElementID EIS_USERGROUP_TABLE = new AEISDialogElementID("TEST_ID_EIS_USERGROUP_TABLE"); //$NON-NLS-1$
    public static final AEISDialogElementID EIS_ASSIGNED_USER_TABLE = new AEISDialogElementID("TEST_ID_EIS_ASSIGNED_USER_TABLE"); //$NON-NLS-1$
    public static final AEISDialogElementID EIS_OBJECTS_SEARCH_MASK = new AEISDialogElementID("TEST_ID_EIS_OBJECTS_SEARCH_MASK"); //$NON-NLS-1$
    public static final AEISDialogElementID EIS_OBJECTS_SEARCH_BTN = new AEISDialogElementID("TEST_ID_EIS_OBJECTS_SEARCH_BTN"); //$NON-NLS-1$
    public static final AEISDialogElementID EIS_OBJECTS_TABLE = new AEISDialogElementID("TEST_ID_EIS_OBJECTS_TABLE"); //$NON-NLS-1$
    public static final AEISDialogElementID EIS_USER_GROUP_TABLE = new AEISDialogElementID("TEST_ID_EIS_USER_GROUP_TABLE"); //$NON-NLS-1$
    public static final AEISDialogElementID INVALID_EIS_OBJECTS_TABLE = new AEISDialogElementID("TEST_ID_INVALID_EIS_OBJECTS_TABLE"); //$NON-NLS-1$

    /**
     * Private, so the constants below are the only instances.
     */
    private AEISDialogElementID(String id) {
        super(id);
    }

}
