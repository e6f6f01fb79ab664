/*
 * Action that shows the change-management history of the selected node. actionPerformed takes the
 * stored node and first checks that its object is saved, then asks the component's proxy for a
 * history model. It wraps any non-null model in an AHistoryPage and starts an action dialog on the
 * client container's parent frame.
 */
package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.components.changemanagement.gui.dialog.AHistoryPage;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.event.ActionEvent;

class AHistoryAction extends ACMAction
{
	AHistoryAction(INodeId p_nodeId, ACMComponent p_Component, String p_strActionName, String p_actionDescription, char p_actionMnemonic)
	{
		super(p_nodeId, p_Component, p_strActionName, p_actionDescription, p_actionMnemonic);
		// Setting the action id here marks every instance as the history action, whatever name it
		// was given.
		setActionID(AChangeManagementActionID.HISTORY_ACTION);
	}

	public void actionPerformed(ActionEvent p_e)
	{
		INodeId nodeId = getNodeId();
		showTransferableHistoryDialog(nodeId, getComponent());
	}

	private void showTransferableHistoryDialog(INodeId p_nodeId, ACMComponent p_Component)
	{
		// isPermanent has already shown the "not saved" error, so this branch just returns without
		// fetching anything.
		if(!isPermanent())
		{
			return;
		}
		else
		{
			ACMHistoryModel historyModel = getProxy().getHistoryModel(p_nodeId);
			showHistoryDialog(historyModel, p_Component);
			return;
		}
	}

	private void showHistoryDialog(ACMHistoryModel p_model, ACMComponent p_Component)
	{
		// A null history model ends the action silently, with no dialog and no message.
		if(p_model == null)
		{
			return;
		}
		else
		{
			AHistoryPage page = new AHistoryPage(p_Component, p_model);
			// The handler receives the page's own title and the page itself, so the dialog content
			// comes entirely from AHistoryPage.
			ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(page.getDialogTitle(), "HistoryDialog", page);
			new AActionDialog(p_Component.getClientContainer().getParentFrame(), handler).startDialog();
			return;
		}
	}
}
