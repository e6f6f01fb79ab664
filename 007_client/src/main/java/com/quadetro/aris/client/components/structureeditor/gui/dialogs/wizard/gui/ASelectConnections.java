/*
 * Wizard page that picks the profile's structure-building connections through an
 * AConnectionSelectorPanel, with this page as the panel's owner. The panel reads the allowed and
 * selected connections from the profile and moves items between them through it. On each
 * activation, the profile first applies its suggested connections, and then the panel tables are
 * reloaded.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.AConnectionSelectorPanel;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.AConnection;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class ASelectConnections extends ASmartDesignConfigWizardPage implements AConnectionSelectorPanel.IConnectionSelectorPanelOwner {
	
	private AConnectionSelectorPanel m_connectionSelectorPanel;

	public ASelectConnections(IResourceBundle bundle, IClientContainer container, ASmartDesignProfile input) {
		super(bundle.getString("SDSelectConnectionsPage.DBT"), input);
		
		// Passes true as the last argument, where the satellite page passes false.
		m_connectionSelectorPanel = new AConnectionSelectorPanel(this, bundle, container,
				"SDSelectConnectionsPage_CONNECTION_SRC_HEADER.DBI",
				"SDSelectConnectionsPage_CONNECTION_TARGET_HEADER.DBI",
				"SDSelectConnectionsPage_STRUCTURE_CXN_CONFLICT.WRG", true);
		
		ARow smartAssistantRow = new ARow();
		smartAssistantRow.add(m_connectionSelectorPanel, AResizing.BOTH);
		
		m_Panel.add(smartAssistantRow);
	}

	public void activate() {
		super.activate();
		
		// The suggestions are applied before the tables are loaded so that the panel shows them;
		// this runs again on every activation.
		m_input.setSuggestedStructureBuildingCxns();
		m_connectionSelectorPanel.initTablesData();
	}

	/**
	 * Always valid, so an empty selection never blocks this page, and the wizard's canFinish
	 * allows finishing from it.
	 */
	public boolean isInValidState() {
		return true;
	}

	public String getHelpId() {
		return "SDSelectConnectionsPage.HLP";
	}

	/**
	 * The panel calls this so listeners of the page can re-check its state.
	 */
	public void stateChanged() {
		fireStateHasChanged();
	}

	public Collection<AConnection> getAllowedCxns() {
		return m_input.getAllowedStructureBuildingCxns();
	}

	public Set<AConnection> getSelectedConnections() {
		return m_input.getSelectedStructureBuildingCxns();
	}

	public void moveFromAllowedToSelected(List<AConnection> cxns) {
		m_input.moveFromAllowedToSelected(cxns);
	}

	public void moveFromSelectedToAllowed(List<AConnection> cxns) {
		m_input.moveFromSelectedToAllowed(cxns);
	}
}
