/*
 * Edits the font style of the selected node in a dialog and saves it. execute loads the font data
 * by the node's GUID into a font model and wraps the model in an input that the dialog handler
 * edits. After confirmation it sends the input's font information to the font access handler.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AFontAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.font.AFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.AEditFontDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.font.AFontModel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;

public class AEditFontAction extends AFontAction
{

	public AEditFontAction(ANodeActionHelper helper, String resKey)
	{
		super(helper, resKey, null);
	}

	public void execute()
	{
		IActionInput actionInput = getActionHelper().getActionInput();
		IMethod distributedConfigurationMethod = getActionHelper().getFullMethod();
		IGUID selectedGuid = getActionHelper().getSelectedGuid();

		AFontModel	model	= new AFontModel(getFontAccessHandler().getFontData(selectedGuid),
											 distributedConfigurationMethod);
		AFontInput input = new AFontInput(actionInput, model);

		String title 				= actionInput.getResourceAccessHandler().getString("ID_FONT_DIALOG.FontPage.Edit.DBT");
		AActionDialog fontDialog 	= new AActionDialog(actionInput.getClientComponent().getParentFrame(), new AEditFontDialogHandler(input, title, RES_PREFIX));
		
		// The tree is refreshed with a cache clear only when the dialog is confirmed and
		// updateFont returns true. A cancelled dialog or a false result leaves the tree unchanged.
		if( fontDialog.startDialog(AConfigurationDialogID.EDIT_FONT_DIALOG.toString()))
		{
			if(getFontAccessHandler().updateFont(input.getFontInformation()))
		 		AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
		}
	}

	public AGuiActionState getState(IClientEvent event)
	{
		// Enabled for FONTSTYLE nodes, as decided by the parent's getState.
		return getState(event, ANodeKind.FONTSTYLE, true);
	}

    /**
     * Resource prefix passed to the edit dialog handler. Because it is a static constant, its
     * place at the end of the class does not matter.
     */
    private static final String RES_PREFIX = "MAINWND.POPUP.FONT.EDIT";
}
