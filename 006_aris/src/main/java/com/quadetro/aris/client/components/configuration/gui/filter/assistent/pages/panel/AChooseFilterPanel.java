/*
 * Shows a checkable list of filters from which the user picks one or more, and returns the checked
 * filters as AGUIDInformation. When the panel is built with a parent AChooseFilterPage, each
 * action from the list tells that page whether more than one filter is checked.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AChooseFilterPage;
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
	private AChooseFilterPage m_parentPage;

	public AChooseFilterPanel(IResourceBundle bundle) {
		super(bundle);
		
		ALabel messageLabel = new ALabel(getResourceString("ID_FILTER_WIZARD.ChooseFilterPage.Request.DBI"));
		m_FilterListBox = new AFilterCheckListBox(getBundle().getLocale());
		messageLabel.setDisplayedMnemonic(bundle.getMnemonic("ID_FILTER_WIZARD.ChooseFilterPage.Request.DBI"));
		messageLabel.setLabelFor(m_FilterListBox);
		add(messageLabel, AResizing.HORIZONTAL);
		add(new AScrollPane(m_FilterListBox), AResizing.BOTH);
		m_FilterListBox.addActionListener(this);
	}
	
	/**
	 * should this page check, if multiple filters are selected?
	 * @param resourceBundle
	 * @param page
	 */
	public AChooseFilterPanel(IResourceBundle resourceBundle, AChooseFilterPage page) {
		
		this (resourceBundle);
		// Without this page reference, actionPerformed does nothing.
		m_parentPage = page;
	}
	
	/**
	 * @param initialInformation 
	 */
	public void activate(AGUIDInformation[] initialInformation) {
		m_FilterListBox.init(initialInformation);
		// The list is sorted after init, so the new entries appear in sorted order.
		m_FilterListBox.sort();
	}
	
	public AGUIDInformation[] getInfo() {
		return m_FilterListBox.getCheckedFilters();
	}

	public void actionPerformed(ActionEvent e) {

		if (m_parentPage == null) {
			return;
		}
		if ((e.getSource() instanceof AFilterCheckListBox.AGUIDCheckeableItem) || (e.getSource() instanceof AFilterCheckListBox)) {
			AFilterCheckListBox.AGUIDCheckeableItem[] selectedItems = m_FilterListBox.getCheckedItems();
			// Zero or one checked item counts as a single selection; two or more set the flag.
			if (selectedItems.length > 1)
				m_parentPage.setMultipleFiltersSelected(true);
			else
				m_parentPage.setMultipleFiltersSelected(false);
		}		
	}
}
