/*
 * A menu action that takes its label from the home component's bundle and, when executed, removes
 * every history entry. It does this through the history manager instance obtained for that
 * component.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryManager;

/**
 * Menu item to remove all recent models from history.
 */
public class ARemoveAllRecentModelEntries extends AGuiAction {
    private AExpressHomeComponent m_homeComponent;

    private static final long serialVersionUID = -1888428308052347103L;

    /**
     * Creates a new instance.
     *
     * @param component The express home component
     */
    public ARemoveAllRecentModelEntries( final AExpressHomeComponent component ) {
        super(component.getBundle().getString("Home.ARecentModelsPanel.RemoveFromHistory.All.MNI"), null, null);
        m_homeComponent = component;
    }

    @Override
    protected void execute() {
        // The manager is fetched on each execution rather than kept in a field.
        AExpressHistoryManager.getInstance(m_homeComponent).removeAllEntries();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone.
        return super.clone();
    }
}
