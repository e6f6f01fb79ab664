package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryManager;

/**
 * Menu item for removing a single recent model from history.
 */
public class ARemoveRecentModelEntry extends AGuiAction {

    private static final long serialVersionUID = -7780645887549586248L;

    /**
     * The one entry this action removes, fixed at construction.
     */
    private AExpressHistoryEntry m_entry;

    private AExpressHomeComponent m_homeComponent;

    /**
     * Creates a new instance.
     *
     * @param component The express home component
     * @param entry entry for a recent model
     */
    public ARemoveRecentModelEntry( final AExpressHistoryEntry entry, final AExpressHomeComponent component ) {
        // The label is read from the home component's bundle under this key.
        super(component.getBundle().getString("Home.ARecentModelsPanel.RemoveFromHistory.MNI"), null, null);
        m_entry = entry;
        m_homeComponent = component;
    }

    @Override
    protected void execute() {
        // Removes only this entry; the manager is looked up from the home component on each call.
        AExpressHistoryManager.getInstance(m_homeComponent).removeEntry(m_entry);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
