/*
 * Exports the selected template nodes. execute creates an AExportHelper with the template access
 * handler, this action as dialog provider and the template result message keys. The helper drives
 * the dialog for each node and reports a single result, and getExportDialog is the callback it
 * uses to get each node's template export dialog.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ATemplateAction;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportDialog;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportTemplateDialog;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AExportTemplateAction extends ATemplateAction implements IConfigurationComponentConstants, IExportDialogProvider
{
	public AExportTemplateAction(ANodeActionHelper nodeActionHelper, String p_sActionId)
	{
		super(nodeActionHelper, p_sActionId, null);
	}
	
	/**
	 * Builds a new template export dialog from the current action input on every call. filename is
	 * the node name passed in by AExportHelper.
	 */
	public AExportDialog getExportDialog(String filename) throws AFinalizeException
	{
	    IActionInput actioninput = this.getActionHelper().getActionInput();
		return new AExportTemplateDialog(actioninput.getParentFrame(), actioninput.getIClientContainer(), actioninput.getBundle(), filename);
	}

	public void execute()
	{
		AExportHelper exportHelper = new AExportHelper(this.getActionHelper(), this.getTemplateAccessHandler(), this);
		exportHelper.doExport(AExportResultResourceIDs.TEMPLATE_EXPORT_RESULT);
	}

	public AGuiActionState getState(IClientEvent clientevent)
	{
		// State is delegated to the inherited check with ANodeKind.TEMPLATE.
		return this.getState(clientevent, ANodeKind.TEMPLATE);
	}

}
