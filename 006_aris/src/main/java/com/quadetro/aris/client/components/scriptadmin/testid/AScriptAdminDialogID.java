package com.quadetro.aris.client.components.scriptadmin.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * TestFramework:
 * classes to preserve uniquemente dialogentries
 */
public class AScriptAdminDialogID extends DialogID
{
	/**
	 * Tests find dialogs by the string, which is not the same as the field name.
	 */
	public static AScriptAdminDialogID EVENT_DIALOG_ID = new AScriptAdminDialogID("AScriptAdminDialogID.EVENT_DIALOG_TEST_ID");
	public final static AScriptAdminDialogID SCRIPTPROPERTIES_WIZARDDIALOG_ID = new AScriptAdminDialogID("AScriptAdminDialogID.DIALOG_ID_SCRIPTPROPERTIES_WIZARD");
	
    /**
     * Erzeugt eine Dialog-ID
     *
     * @param message die ID
     */
    protected AScriptAdminDialogID(String message)
    {
        super(message);
    }
}
