/*
 * Extends the dataflow popup with an edit-variable action. Because the base menu is built first,
 * this action is appended after every inherited entry. Keyboard bindings stay exactly the
 * inherited ones.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.ui;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFEditVariableOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.Locale;

/**
 * Specific overwriting for dataflow modeler for AAGE. Adding the edit variable popup action
 * 
 *
 */
public class AAGEDataflowModelerPopupFiller extends DataflowModelerPopupFiller {

	/**
	 * The operation handler for the edit variable function.
	 */
	private final ADFEditVariableOperationHandler	m_editVariableHandler;

	/**
	 * Constructor
	 * 
	 * @param dfModeler
	 */
	public AAGEDataflowModelerPopupFiller(ADFlowModeler dfModeler) {
		super(dfModeler);
		// Reads the modeler field that the superclass constructor has just set, so this line must
		// follow super.
		m_editVariableHandler = new ADFEditVariableOperationHandler(m_adFlowModeler);
	}

	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
		super.createPopupAccess(popupAccess, clientEvent);
		Locale interfaceLocale = m_adFlowModeler.getInterfaceLocale();

		// the edit variable action
		AGuiAction popupMenuAction = AGuiActionType.GOVERNANCE_EDIT_VARIABLE.createPopupMenuAction(m_editVariableHandler, interfaceLocale);
		// Refreshes the action's enabled state against the event that opened the popup, before the
		// action is added.
		popupMenuAction.updateState(clientEvent);
		// add to popup
		popupAccess.addPopupAction(null, popupMenuAction);
	}

	@Override
	public void registerKeyboardActions(DesignerPane designerPane) {
		// No shortcut is bound for edit variable; only the base bindings are registered.
		super.registerKeyboardActions(designerPane);
	}

}
