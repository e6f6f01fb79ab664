/*
 * Edits an existing user symbol through a wizard by building on the shared symbol action. It reads
 * the symbol's current data from the config method by index and builds an edit wizard handler only
 * when the input is symbol input. When the edit is stored, it removes the old entry before the
 * superclass handles the edited data. The action runs and is enabled only for nodes of kind
 * USERSYMBOLS.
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

/**
 * Used for GUI (wizard) for editing a symbol.
 */
public class AEditSymbolAction extends ASymbolAction {

	/**
	 * Prefix that getResourcePrefix hands to the wizard handler; the p_resPrefix given to the
	 * constructor goes only to the superclass.
	 */
	private static String RES_PREFIX = "MAINWND.POPUP.SYMBOL.EDIT";

	/**
	 * Creates a new edit symbol action.
	 *
	 * @param p_actionHelper Action helper for a node
	 * @param p_resPrefix the dialog's area of the used resource bundle
	 */
	public AEditSymbolAction(ANodeActionHelper p_actionHelper, String p_resPrefix) {
		super(p_actionHelper, p_resPrefix, null);
	}
	
	@Override
	protected ISymbolData getSymbolData(int p_iSymbolIdx) {
		// Supplies the stored data at the given index, so the wizard starts from the symbol's
		// current values.
		return getConfigMethod().getSymbolData(p_iSymbolIdx);
	}

	@Override
	protected String getDialogTitle() {
		return getString("ID_SYMBOL_WIZARD.EditSymbolTitle.DBT");
	}

	protected String getResourcePrefix() {
		return RES_PREFIX;
	}

	@Override
	protected IWizardHandler getWizardHandler(AUserTypeInput p_input) {
		// Any input that is not an ASymbolInput yields no handler, because the edit wizard handler
		// takes only the symbol-specific input type.
		if (!(p_input instanceof ASymbolInput)) {
			return null;
		}
		return new AEditSymbolWizardHandler((ASymbolInput)p_input, getDialogTitle(), getResourcePrefix());
	}

	@Override
	public void execute() {
		INodeId currentNode = getActionHelper().getSelectedNode();
		// For any other node kind execute does nothing, so the wizard only opens from a
		// user-symbols node.
		if (ANodeKind.USERSYMBOLS == currentNode.getKind())
			super.execute();
	}

	@Override
	protected void handleUserType(AMetaUserTypeNodeHandler p_handler, int p_iSymbolIdx) {
		// delete old entry in symbol list
		p_handler.deleteUserType(p_iSymbolIdx);
		// The old entry at this index is removed before the superclass processes the edited data;
		// calling super first would act while the old entry is still in the list.
		super.handleUserType(p_handler, p_iSymbolIdx);
	}

	@Override
	public AGuiActionState getState(IClientEvent p_event) {
		// Ties the enabled state to USERSYMBOLS selections, matching the kind check in execute.
		return getState(p_event, ANodeKind.USERSYMBOLS, true);
	}
}
