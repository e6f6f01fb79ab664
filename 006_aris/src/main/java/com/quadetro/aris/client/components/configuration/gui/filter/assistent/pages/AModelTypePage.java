/*
 * Wizard page for choosing model types. getGuiPanel builds an AModelTypePanel on first use and
 * registers this page as its check listener. Through ATypePage, each check or uncheck fires a
 * state change, and validity depends on whether any type is checked. Activation loads the stored
 * model types and fires a state change so that the pre-checked selection is reflected at once.
 * Deactivation stores the checked types.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AModelTypePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Assistent page for filter configuration
 *
 */
public class AModelTypePage extends ATypePage
{

    public AModelTypePage(AFilterInput input, final String labelId, final INodeId[] nodeIds)
    {
        super(input, "ID_FILTER_WIZARD.ModelTypePage.InfoPane.DBI", nodeIds);
        m_labelId = labelId;
    }
    // DATA MEMBERS
    private String m_labelId;

    @Override
    public APanel getGuiPanel()
    {
        if (m_methodTypePanel == null)
        {
            m_methodTypePanel = new AModelTypePanel(getFilterInput(), m_labelId);
            m_methodTypePanel.registerCheckListener(this);
        }
        return m_methodTypePanel;
    }

    @Override
    public void doActivate()
    {
        getModelTypePanel().activate(getFilterMetaInformation().getModelTypes());
        fireStateHasChanged();
    }

    @Override
    public void doDeactivate()
    {
        getFilterMetaInformation().setModelTypes(getModelTypePanel().getCheckedTypes());
    }

    public String getHelpId()
    {
        return getBundle().getString("HID_FILTER_WIZARD.ModelTypePage.HLP");
    }

    private AModelTypePanel getModelTypePanel()
    {
        // The cast holds because getGuiPanel only ever assigns an AModelTypePanel.
        return (AModelTypePanel)getGuiPanel();
    }
}
