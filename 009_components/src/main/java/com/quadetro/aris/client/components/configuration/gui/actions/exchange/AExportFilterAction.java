/*
 * Exports the selected filter nodes to files. execute passes this action to AExportHelper as the
 * dialog provider, together with the filter access handler and the filter result message keys. The
 * helper then calls back getExportDialog once for each selected configuration node.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.configuration.gui.actions.AFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportDialog;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportFilterDialog;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AExportFilterAction extends AFilterAction implements IConfigurationComponentConstants, IExportDialogProvider
{
	
	public AExportFilterAction(ANodeActionHelper nodeActionHelper, String p_sActionId)
	{
		super(nodeActionHelper, p_sActionId, null);
	}

	/**
	 * AExportHelper passes the node name as filename. The dialog takes its parent frame, client
	 * container and resource bundle from the current action input.
	 */
	public AExportDialog getExportDialog(String filename) throws AFinalizeException
	{
	    IActionInput actioninput = this.getActionHelper().getActionInput();
		return new AExportFilterDialog(actioninput.getParentFrame(), actioninput.getIClientContainer(), actioninput.getBundle(), filename);
	}
	
	@Override
	public void execute()
	{
		AExportHelper exportHelper = new AExportHelper(this.getActionHelper(), this.getFilterAccessHandler(), this);
		exportHelper.doExport(AExportResultResourceIDs.FILTER_EXPORT_RESULT);
	}
	
	public AGuiActionState getState(IClientEvent clientevent)
	{
		// Passes ANodeKind.FILTER to the inherited state check, whereas the filter import action
		// passes META_FILTER.
		return this.getState(clientevent, ANodeKind.FILTER);
	}
	
}
