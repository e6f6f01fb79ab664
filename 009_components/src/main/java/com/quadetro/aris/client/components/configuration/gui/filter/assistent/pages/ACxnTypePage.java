package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.ACxnTypePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Die ACxnTypePage.java stellt die Seite des Filter-Assistenten dar, auf der die
 * Verbindungstypen der zu exportierenden Methoden definiert werden.
 * 
 * @see com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput
 * @see AWizardPage
 * 
 */
public class ACxnTypePage extends ATypePage {

	private String m_label;

	/**
	 * Constructor
	 * 
	 * @param filterInput
	 *            Namen, Ort der Filterdatei
	 * @param label
	 *            die Beschriftung des Panels
	 * @param selectednodes
	 *            die selektierten Knoten
	 */
	public ACxnTypePage(AFilterInput filterInput, String label,
			INodeId[] selectednodes) {
		super(filterInput,"ID_FILTER_WIZARD.CxnTypePage.InfoPane.DBI", selectednodes);
		m_label = label;
		// The panel field is inherited from ATypePage. It is cleared so that getGuiPanel builds
		// the panel on first use.
		m_methodTypePanel = null;
	}

	@Override
	public APanel getGuiPanel() {
		if (m_methodTypePanel == null) {
			m_methodTypePanel = new ACxnTypePanel(getFilterInput(),m_label);
			// Registered only when the panel is created, so this page is added as check listener
			// once.
			m_methodTypePanel.registerCheckListener(this);
		}
		return m_methodTypePanel;
	}

	@Override
	public void doActivate() {
		// Passes both the allowed connection definitions and the stored selection. The cast in
		// getCxnTypePanel needs the panel that getGuiPanel has already built.
		getCxnTypePanel().activate(getFilterMetaInformation().getAllowedCxnDefs(),getFilterMetaInformation().getCxnTypes());
		
		// DISABLE/ENABLE the previous and the next button
		fireStateHasChanged();

	}
	
	@Override
	public void doDeactivate() {
		// The checked types replace the stored connection types, including an empty selection.
		getFilterMetaInformation().setCxnTypes(m_methodTypePanel.getCheckedTypes());
	}
	
	public String getHelpId() {
		return getBundle().getString("HID_FILTER_WIZARD.CxnTypePage.HLP");
	}
	
	// ----------------------------------------------------------------------
	// IWizardPage
	// ----------------------------------------------------------------------
	@Override
	public boolean isInValidState() {
		// Any selection counts as valid on this page, including no checked type at all.
		return true;
	}
	
	/**
	 * Reads the field directly and does not create the panel, so it returns null before
	 * getGuiPanel has been called.
	 */
	private ACxnTypePanel getCxnTypePanel() {
		return (ACxnTypePanel)m_methodTypePanel;
	}
	
}
