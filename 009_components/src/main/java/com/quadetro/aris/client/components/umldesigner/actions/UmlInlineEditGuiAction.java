/*
 * Adapts an inline edit action to the designer's action framework. Text, accelerator, checkbox
 * state and action config all come from the wrapped action, and it runs only when that action
 * reports it can execute. The mnemonic is always 0.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditAction;
import com.quadetro.aris.common.ADebug;

import javax.swing.KeyStroke;

public final class UmlInlineEditGuiAction
extends UmlDesignerComponentAction {

	private final IUmlInlineEditAction m_inlineEditAction;


	public UmlInlineEditGuiAction(
			IUmlDesignerContainer container,
			IUmlInlineEditAction inlineEditAction,
			UmlDesignerWorkingSet umlDesignerWorkingSet) {
		// The wrapped action's config is read before the assertion, so a null argument already
		// fails here.
		super(container, "", new ActionConfig(inlineEditAction.getActionConfig()), umlDesignerWorkingSet);
		ADebug.Assert(inlineEditAction != null, "Parameter darf nicht null sein!");
		m_inlineEditAction = inlineEditAction;
	}
	
	public final String getText() {
		return m_inlineEditAction.getText();
	}

	@Override
	public KeyStroke getAccelerator() {
		return m_inlineEditAction.getAccelerator();
	}

	public final char getMnemonic() {
		// Returns 0, so no mnemonic is offered.
		return 0;
	}
	
	
	protected final void actionPerformed() {
		// canExecute is checked again at run time, so execute is called only when the wrapped
		// action allows it.
		if (m_inlineEditAction.canExecute()) {
			m_inlineEditAction.execute();
		}
	}
	
	
	protected final boolean hasCheckbox() {
		return m_inlineEditAction.hasCheckbox();
	}
	
	
	protected boolean isChecked() {
		return m_inlineEditAction.isChecked();
	}
	

	protected boolean isActiveImpl() {
		// Active only when the base conditions hold and the wrapped action can currently execute.
		return super.isActiveImpl() && m_inlineEditAction.canExecute();
	}
}
