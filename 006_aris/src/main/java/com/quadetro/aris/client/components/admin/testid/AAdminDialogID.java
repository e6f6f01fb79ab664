/*
 * Defines a closed set of DialogID constants for admin dialogs; each one passes a fixed string,
 * made of this class's simple name, a dot and the constant name, to the superclass constructor.
 */
package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.DialogID;

public class AAdminDialogID extends DialogID {

    private AAdminDialogID(String id) {
        super(id);
    }

    public final static AAdminDialogID CHANGE_PASSWORD_DIALOG_ID = new AAdminDialogID(
                    "AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID");
    public final static AAdminDialogID CREATE_USER_DIALOG_ID = new AAdminDialogID(
                    "AAdminDialogID.CREATE_USER_DIALOG_ID");
    public final static AAdminDialogID CREATE_USER_GROUP_DIALOG_ID = new AAdminDialogID(
                    "AAdminDialogID.CREATE_USER_GROUP_DIALOG_ID");

}
