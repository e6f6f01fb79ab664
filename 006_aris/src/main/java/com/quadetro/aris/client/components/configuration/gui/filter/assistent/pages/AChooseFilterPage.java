/*
 * Wizard page on which a filter is chosen. getGuiPanel builds the panel on first call and must run
 * before activation, because doActivate and doDeactivate use the panel without a null check.
 * Activation loads the info stored in the filter meta information into the panel, and deactivation
 * writes the panel's info back. A flag records whether several filters are selected.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AChooseFilterPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Assistent page for filter configuration
 *
 */
public class AChooseFilterPage extends AFilterBasePage
{
    public AChooseFilterPage(AFilterInput input, final INodeId[] nodeIds)
    {
        super(input, "ID_FILTER_WIZARD.ChooseFilterPage.InfoPane.DBI", nodeIds);
    }

    // DATA MEMBERS
    private AChooseFilterPanel m_chooseFilterPanel = null;

    @Override
    public void doActivate()
    {
        m_chooseFilterPanel.activate(getFilterMetaInformation().getInfo());
    }
    
    @Override
    public void doDeactivate()
    {
        getFilterMetaInformation().setInfo(m_chooseFilterPanel.getInfo());
    }

    @Override
    public APanel getGuiPanel()
    {
        if (m_chooseFilterPanel == null)
            m_chooseFilterPanel = new AChooseFilterPanel(getFilterInput().getBundle(), this);
        return m_chooseFilterPanel;
    }


    public String getHelpId()
    {
        return getBundle().getString("HID_FILTER_WIZARD.ChooseFilterPage.HLP");
    }
    
	public boolean isMultipleFiltersSelected() {
		return multipleFiltersSelected;
	}

	public void setMultipleFiltersSelected(boolean multipleFiltersSelected) {
		this.multipleFiltersSelected = multipleFiltersSelected;
		// Fires even when the value does not change, so that listeners can re-evaluate the page.
		this.fireStateHasChanged();
	}

	private boolean multipleFiltersSelected = false;

}
