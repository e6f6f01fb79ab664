/*
 * Edits a user-defined symbol by reusing the flow of ASymbolAction and supplying the edit-specific
 * parts: symbol data from the configuration method, the edit dialog title, the resource prefix and
 * an AEditSymbolWizardHandler. execute runs only when the selected node is of kind USERSYMBOLS.
 * handleUserType deletes the existing user type before handing it to the inherited handling.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ASymbolAction;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.AEditSymbolWizardHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

public class AEditSymbolAction extends ASymbolAction {

	/**
	 * Returned by getResourcePrefix and passed to the wizard handler as its key prefix.
	 */
	private static String RES_PREFIX = "MAINWND.POPUP.SYMBOL.EDIT"; // NOI18N

	public AEditSymbolAction(ANodeActionHelper actionHelper, String name) {
		super(actionHelper, name, null);
	}

	protected ISymbolData getSymbolData(int typeNum) {
		return getConfigMethod().getSymbolData(typeNum);
	}

	protected String getDialogTitle() {
		return getString("ID_SYMBOL_WIZARD.EditSymbolTitle.DBT"); // NOI18N
	}

	protected String getResourcePrefix() {
		return RES_PREFIX;
	}

	protected IWizardHandler getWizardHandler(AUserTypeInput input) {
		// Any input other than an ASymbolInput yields null instead of a handler.
		if (!(input instanceof ASymbolInput))
			return null;
		return new AEditSymbolWizardHandler((ASymbolInput) input, getDialogTitle(),
				getResourcePrefix());
	}

	public void execute() {

		INodeId nodeId = getActionHelper().getSelectedNode();

		// For any other node kind the action does nothing.
		if (ANodeKind.USERSYMBOLS == nodeId.getKind())
			super.execute();
	}

	protected void handleUserType(AMetaUserTypeNodeHandler typeNodeHandler, int typeNum) {
		// The existing user type with this number is deleted first; only then does the inherited
		// handling run for the same number.
		typeNodeHandler.deleteUserType(typeNum);
		super.handleUserType(typeNodeHandler, typeNum);
	}

	public AGuiActionState getState(IClientEvent event) {
		return getState(event, ANodeKind.USERSYMBOLS, true);
	}
}
