/*
 * Edits user-defined attribute types in the same way as the attribute group edit action, but it is
 * gated on the user attribute types node kind and uses the attribute type dialog handler. getInput
 * builds the dialog input from the extension's attribute data, and getDialogHandler wraps an input
 * in the edit dialog handler. handleUserType removes the existing user type before deferring to
 * the parent.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AEditAttrTypeDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

public class AEditAttrTypeAction extends AAttrTypeAction
{

	private static String RES_PREFIX = "MAINWND.POPUP.ATTRTYPE.EDIT";

	public AEditAttrTypeAction(ANodeActionHelper helper)
	{
		super(helper, RES_PREFIX + ".MNI", null);
	}

	protected String getDialogTitle()
	{
		return getString("ID_ATTRTYPE_DIALOG.ATTRTYPEPAGE.EDIT.DBT");
	}

	/**
	 * Looks the type up by its unique type number in the configuration method from
	 * getConfigMethod. getInput, by contrast, reads through the extension info's own config
	 * method.
	 */
	protected IAttrTypeData getAttrTypeData(int uniqueTypeNum)
	{
		return getConfigMethod().getAttributeData(uniqueTypeNum);
	}

	protected String getResourcePrefix()
	{
		return RES_PREFIX;
	}

	public AUserTypeInput getInput()
	{
		IMethExtensionInfo extensionInfo = getExtensionInfo();

		AAttrTypeModel model
			= new AAttrTypeModel
			(
				extensionInfo.getConfigMethod().getAttributeData(extensionInfo.getTypeNum()),
				getActionHelper().getFullMethod()
			);

		return new AAttrTypeInput(getActionHelper().getActionInput(), model, extensionInfo.getMethodTypeName());
	}

	protected IActionDialogHandler getDialogHandler(AUserTypeInput input)
	{
		return new AEditAttrTypeDialogHandler
		(
			input,
			getDialogTitle(),
			getActionResourceID(),
			getConfigMethod()
		);
	}

	public void execute()
	{
		INodeId node = getActionHelper().getSelectedNode();
		// Only nodes of kind USERATTRTYPES proceed; any other selection leaves execute doing
		// nothing.
		if (ANodeKind.USERATTRTYPES == node.getKind())
			super.execute();

	}

	protected void handleUserType(AMetaUserTypeNodeHandler handler, int typeID)
	{
		// The user type with this ID is deleted on the handler first, and the parent's handling
		// runs afterwards.
		handler.deleteUserType(typeID);
		super.handleUserType(handler, typeID);
	}
}
