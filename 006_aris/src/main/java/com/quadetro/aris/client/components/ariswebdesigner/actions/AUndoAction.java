/*
 * Undo action for the web designer tab item. It is enabled only while no direct edit is active and
 * the command controller can undo. After the superclass handling runs, it refreshes the symbol bar
 * and notifies the designer component that the undo stack changed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.UndoAction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class AUndoAction extends UndoAction
{
    private final AWebDesignerTabItem m_tabItem;

    public AUndoAction(AWebDesignerTabItem pTabItem, IResourceBundle pRBundle)
    {
        super(pTabItem, pRBundle);
        m_tabItem = pTabItem;
    }

    @Override
    public ActionState getState()
    {
        // Direct edit is checked first, so an open in-place editor blocks undo even when the
        // command controller could undo.
        boolean enabled = !m_tabItem.getPane().getDirectEditController().isDirectEditActive()
                && getDesignerDocument().getCommandController().canUndo();

        return ActionState.getActionState(enabled);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);

        // aktualisiere symbolleisten
        m_tabItem.refreshSymbolbar();
        // NOTIFY LISTENER
        m_tabItem.getADesignerComponent().undoStackChanged();
    }
}
