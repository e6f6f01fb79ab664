/*
 * Wizard page for choosing filter conditions. On activation its panel is filled with the stored
 * info value from the filter meta information, and on deactivation the panel's info is written
 * back. The panel receives a reference to this page. The page also keeps a flag for multiple
 * selected filters, and every change to it fires a state-change notification.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AChooseFilterPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Die AChooseFilterPage stellt die Seite des Filter-Assistenten dar,
 * auf der die Filterbedingungen gewaehlt werden.
 * 
 * @see com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput
 * @see AWizardPage
 * @see AChooseFilterPanel
 * 
 */
public class AChooseFilterPage extends AFilterBasePage {

	// ----------------------------------------------------------------------
	// members
	// ----------------------------------------------------------------------
	private AChooseFilterPanel m_chooseFilterPanel; // Die Quelle der Informationen
	private boolean multipleFiltersSelected = false;

	// ----------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------

	/**
	 * Constructor
	 * 
	 * @param input
	 *            Namen, Ort der Filterdatei
	 * @param selectedNodes
	 *            die selektierten Knoten
	 */
	public AChooseFilterPage(AFilterInput input, INodeId[] selectedNodes) {
		super(input, "ID_FILTER_WIZARD.ChooseFilterPage.InfoPane.DBI", selectedNodes);
		m_chooseFilterPanel = null;
	}

	@Override
	public void doActivate() {
		// No null check is needed because the base class activate calls getGuiPanel, which creates
		// the panel, before calling this hook.
		m_chooseFilterPanel.activate(getFilterMetaInformation().getInfo());
	}

	@Override
	public void doDeactivate() {
		// Completes the round trip with doActivate. The user's changes go back into the meta
		// information object held by the filter input, so the next activation shows them again.
		getFilterMetaInformation().setInfo(m_chooseFilterPanel.getInfo());
	}

	@Override
	public APanel getGuiPanel() {
		if (m_chooseFilterPanel == null) {
			m_chooseFilterPanel = new AChooseFilterPanel(getFilterInput().getBundle(), this);
		}
		return m_chooseFilterPanel;
	}

	public String getHelpId() {
		return getBundle().getString("HID_FILTER_WIZARD.ChooseFilterPage.HLP");
	}

	public boolean isMultipleFiltersSelected() {
		return multipleFiltersSelected;
	}

	/**
	 * The notification is fired only after the field is stored, so listeners that call
	 * isMultipleFiltersSelected while handling it see the new value.
	 */
	public void setMultipleFiltersSelected(boolean multipleFiltersSelected) {
		this.multipleFiltersSelected = multipleFiltersSelected;
		fireStateHasChanged();
	}

}
