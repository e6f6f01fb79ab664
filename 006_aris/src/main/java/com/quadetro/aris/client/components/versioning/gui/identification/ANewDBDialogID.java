/*
 * Declares a DialogID subclass whose single shared constant carries the string id for the
 * new-database dialog.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogID;

public class ANewDBDialogID extends DialogID
{
    public ANewDBDialogID(String testId)
    {
        super(testId);
    }

    // dialog ids
    public static final ANewDBDialogID NEW_DATABASE_DIALOG_ID             = new ANewDBDialogID("TEST_ID_DIALOG_NEW_DATABASE");
}
