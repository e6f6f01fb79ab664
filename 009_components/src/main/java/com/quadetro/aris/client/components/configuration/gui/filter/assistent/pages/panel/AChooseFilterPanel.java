/*
 * Lets the user check filters in a list and reports the checked ones. Each check change is passed
 * to the parent page as a flag for whether more than one filter is checked. activate fills and
 * sorts the list, and getInfo reads the checked filters back.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AChooseFilterPage;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AChooseFilterPanel extends ALabelPanel implements ActionListener {

	private AFilterCheckListBox m_FilterListBox;
	/**
	 * Only the two-argument constructor sets this; actionPerformed calls it on each action from
	 * the list.
	 */
	private AChooseFilterPage m_parentPage;

	public AChooseFilterPanel(IResourceBundle resources) {
		super(resources);

		ALabel filterListLabel = new ALabel(getResourceString("ID_FILTER_WIZARD.ChooseFilterPage.Request.DBI")); //$NON-NLS-1$

		m_FilterListBox = new AFilterCheckListBox(getBundle().getLocale());
		m_FilterListBox.setName(AConfigurationDialogElementID.LISTBOX_FILTER.toString());
		filterListLabel.setDisplayedMnemonic(resources.getMnemonic("ID_FILTER_WIZARD.ChooseFilterPage.Request.DBI")); //$NON-NLS-1$
		filterListLabel.setLabelFor(m_FilterListBox);
		add(filterListLabel, AResizing.HORIZONTAL);
		add(new AScrollPane(m_FilterListBox), AResizing.BOTH);
		m_FilterListBox.addActionListener(this);
	}

	public AChooseFilterPanel(IResourceBundle resources, AChooseFilterPage parent) {
		this(resources);
		m_parentPage = parent;
	}

	/**
	 * Sorting runs after init, so the list is shown sorted whatever order the array has.
	 */
	public void activate(AGUIDInformation[] filterInformation) {
		m_FilterListBox.init(filterInformation);
		m_FilterListBox.sort();
	}

	public AGUIDInformation[] getInfo() {
		return m_FilterListBox.getCheckedFilters();
	}

	/**
	 * Accepts events from a single item as well as from the list box itself. Each time it recounts
	 * the checked items, so the flag is true for two or more and false for zero or one.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof AFilterCheckListBox.AGUIDCheckeableItem
				|| e.getSource() instanceof AFilterCheckListBox) {
			if (m_FilterListBox.getCheckedItems().length > 1)
				m_parentPage.setMultipleFiltersSelected(true);
			else
				m_parentPage.setMultipleFiltersSelected(false);
		}
	}
}
