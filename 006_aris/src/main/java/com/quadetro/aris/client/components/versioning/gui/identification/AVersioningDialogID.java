/*
 * Supplies shared DialogID constants for the versioning dialogs: new version, model selection,
 * change list info, database backup and database restore. Each is built once at class
 * initialization from its string.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogID;

public class AVersioningDialogID extends DialogID
{
    /**
     * Public, unlike the private constructors of some id classes here, so other code may build
     * more dialog ids of this type.
     */
    public AVersioningDialogID(String testId)
    {
        super(testId);
    }

    // dialog ids
    public static final AVersioningDialogID NEWVERSION_DIALOG             = new AVersioningDialogID("TEST_ID_DIALOG_NEWVERSION");
    public static final AVersioningDialogID MODELSELECTION_DIALOG        = new AVersioningDialogID("TEST_ID_DIALOG_MODELSELECTION");
    public static final AVersioningDialogID CHANGELISTINFO_DIALOG        = new AVersioningDialogID("TEST_ID_DIALOG_CHANGELISTINFO");
    public static final AVersioningDialogID BACKUPDB_DIALOG        = new AVersioningDialogID("TEST_ID_DIALOG_BACKUPDB");
    public static final AVersioningDialogID RESTOREDB_DIALOG        = new AVersioningDialogID("TEST_ID_DIALOG_RESTOREDB");
}
