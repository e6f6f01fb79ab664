/*
 * Declares the fixed set of action identifiers for the transformation popup and menu actions, each
 * a shared constant wrapping an id string; the private constructor means no other instances of
 * this type can be created.
 */
package com.quadetro.aris.client.components.mtexecution.gui.identification;

import com.quadetro.framework.testframework.ActionID;

public class AMTExecutionActionID extends ActionID
{
	private AMTExecutionActionID(String id)
	{
		super(id);
	}
	
	static public final AMTExecutionActionID POPUP_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_POPUP_TRANSFORMATION");
	static public final AMTExecutionActionID POPUP_REBUILD_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_POPUP_REBUILD_TRANSFORMATION");
	static public final AMTExecutionActionID MNI_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_MNI_TRANSFORMATION");
	static public final AMTExecutionActionID MNI_REBUILD_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_MNI_REBUILD_TRANSFORMATION");
}
