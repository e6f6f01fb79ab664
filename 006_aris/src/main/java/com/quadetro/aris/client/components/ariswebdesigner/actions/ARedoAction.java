/*
 * Redo command for the web designer tab. It is enabled only while no direct text edit is active
 * and the command controller has something to redo. After redoing, it refreshes the symbol bar and
 * tells the designer component that the undo stack changed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.RedoAction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class ARedoAction extends RedoAction
{
	private final AWebDesignerTabItem m_tabItem;

	public ARedoAction(AWebDesignerTabItem tabItem, IResourceBundle resBundle)
	{
		super(tabItem, resBundle);
		m_tabItem = tabItem;
	}

	@Override
	public ActionState getState()
	{
		boolean isEditMode = m_tabItem.getPane().getDirectEditController().isDirectEditActive();
		return ActionState.getActionState(!isEditMode && getDesignerDocument().getCommandController().canRedo());
	}

	@Override
	public void actionPerformed(final ActionEvent e)
	{
		// The inherited redo runs first, so the symbol bar and the undo-stack listeners see the
		// state after the redo.
		super.actionPerformed(e);
		m_tabItem.refreshSymbolbar();
		m_tabItem.getADesignerComponent().undoStackChanged();
	}
}
