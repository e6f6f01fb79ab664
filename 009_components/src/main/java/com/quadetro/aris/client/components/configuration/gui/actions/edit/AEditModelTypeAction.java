/*
 * Edits inherited model types in the same way as the attribute type edit actions. execute proceeds
 * only when the selected node is of kind INHERITMODELTYPES, and handleUserType deletes the
 * existing user type before the parent's handling runs.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AModelTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.AEditModelTypeDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

public class AEditModelTypeAction extends AModelTypeAction
{

	private static String RES_PREFIX = "MAINWND.POPUP.MODELTYPE.EDIT";

	public AEditModelTypeAction(ANodeActionHelper helper)
	{
		super(helper, RES_PREFIX + ".MNI", null);
	}

	protected String getDialogTitle()
	{
		// Reads the title directly from the action input's bundle instead of through getString.
		return getActionHelper().getActionInput().getBundle().getString("ID_MODELTYPE_DIALOG.ModelTypePage.Edit.DBT");
	}

	protected IUserTypeInformationData getModelTypeData(int uniqueTypeNum)
	{
		// Looks up the model type's data by its unique type number in the configuration method.
		return getConfigMethod().getModelTypeData(uniqueTypeNum);
	}

	protected String getResourcePrefix()
	{
		return RES_PREFIX;
	}

	protected IActionDialogHandler getDialogHandler(AUserTypeInput input)
	{
		// Unlike the attribute edit actions, this passes the resource prefix as the third argument
		// instead of the action resource ID.
		return new AEditModelTypeDialogHandler(input, getDialogTitle(), getResourcePrefix());
	}

	public void execute()
	{
		INodeId node = getActionHelper().getSelectedNode();
		// Any other node kind leaves the action without effect.
		if (ANodeKind.INHERITMODELTYPES == node.getKind())
			super.execute();

	}

	protected void handleUserType(AMetaUserTypeNodeHandler handler, int typeID)
	{
		handler.deleteUserType(typeID);
		super.handleUserType(handler, typeID);
	}
}
