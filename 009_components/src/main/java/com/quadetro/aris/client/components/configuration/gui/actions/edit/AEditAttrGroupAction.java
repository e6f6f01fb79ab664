/*
 * Edits user-defined attribute type groups. execute runs the inherited flow only when the selected
 * node is a user attribute group. getInput builds the dialog input from the attribute data of the
 * extension's type number, and getDialogHandler wraps an input in an edit-group dialog handler.
 * handleUserType deletes the existing user type before passing control to the parent
 * implementation.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AAttrGroupAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtypegroup.AEditAttrTypeGroupDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

public class AEditAttrGroupAction extends AAttrGroupAction
{

	/**
	 * Serves both as the menu key (with ".MNI" appended) and as the value returned by
	 * getResourcePrefix.
	 */
	private static String RES_PREFIX = "MAINWND.POPUP.ATTRGROUP.EDIT";

	public AEditAttrGroupAction(ANodeActionHelper helper)
	{
		super(helper, RES_PREFIX + ".MNI", null);
	}

	protected String getDialogTitle()
	{
		return getString("ID_ATTRGROUP_DIALOG.ATTRGROUPPAGE.EDIT.DBT");
	}

	protected String getResourcePrefix()
	{
		return RES_PREFIX;
	}

	public AUserTypeInput getInput()
	{
		IMethExtensionInfo extensionInfo = getExtensionInfo();

		// The model combines the attribute data that the extension's own config method holds for
		// its type number with the helper's full method.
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
		return new AEditAttrTypeGroupDialogHandler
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
		// Any other kind of selected node makes the action a silent no-op.
		if (ANodeKind.USERATTRGROUPS == node.getKind())
			super.execute();		
	}

	protected void handleUserType(AMetaUserTypeNodeHandler handler, int typeID)
	{
		handler.deleteUserType(typeID);
		super.handleUserType(handler, typeID);
	}
}
