/*
 * Holds the dialog identifier whose string form the wizard dialog passes to startDialog when it
 * shows itself.
 */
package com.quadetro.aris.client.components.mtexecution.gui.identification;

import com.quadetro.framework.testframework.DialogID;

public class AMTExecutionDialogID extends DialogID
{
	public AMTExecutionDialogID(String id)
	{
		super(id);
	}

	static public final AMTExecutionDialogID TRANSFORMATION_DIALOG_ID = new AMTExecutionDialogID("TESTID_TRANSFORMATION_DIALOG");
}
