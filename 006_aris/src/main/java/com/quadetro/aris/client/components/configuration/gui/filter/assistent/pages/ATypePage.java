package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ATypePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Assistent page for filter configuration
 *
 */
abstract class ATypePage extends AFilterBasePage implements ActionListener
{

    public ATypePage(AFilterInput input, final String title, final INodeId[] nodeIds)
    {
        super(input, title, nodeIds);
    }

    // DATA MEMBERS
    protected ATypePanel m_methodTypePanel = null;

    /**
     * Notifies the listeners that the page state has changed when a type is checked or unchecked.
     * @param event the action event of the type panel.
     */
    public void actionPerformed(ActionEvent event)
    {
        // Every check or uncheck refires the state so the page's validity is evaluated again.
        fireStateHasChanged();
    }

    @Override
    public boolean isInValidState()
    {
        // Valid only with at least one type checked; the subclass must have created the panel
        // first.
        return m_methodTypePanel.hasCheckedTypes();
    }
}
