/*
 * Wizard page that edits one satellite column: its name in each language, one satellite symbol and
 * the connections assigned to it. All edits go straight into the ASatellite input. The embedded
 * AConnectionSelectorPanel calls back into this page as its owner to read and move connections.
 * Listeners store the column name for the selected language, and they clear the selected
 * connections whenever a different symbol is chosen. activate() rebuilds the symbol combo and
 * reloads the panel tables while a flag holds back the symbol listener, and the page is valid once
 * a column name exists and at least one connection is selected.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.AConnectionSelectorPanel;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.renderer.ATextIconListCellRenderer;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.AConnection;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASatellite;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASymbol;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ASatellitePage extends ADefaultWizardPage implements
		AConnectionSelectorPanel.IConnectionSelectorPanelOwner {

	private ASatellite m_input;
	private AComboBox m_languagesComboBox;
	private ATextField m_columnNameTextField;
	private AConnectionSelectorPanel m_connectionSelectorPanel;
	private AComboBox m_satelliteSymbolComboBox;
	/**
	 * True when an original satellite was passed in; it makes activate() ignore every symbol
	 * selection event and selects the edit help id.
	 */
	private boolean m_isEditMode;
	/**
	 * True only while activate() runs, so the symbol listener can tell the combo being refilled
	 * from a choice made by the user.
	 */
	private boolean m_isPageActivating;
	/**
	 * Null when a new satellite is added; getOriginalSatellite() then falls back to m_input.
	 */
	private ASatellite m_originalSatellite;

	public ASatellitePage(IClientContainer container, ASatellite input, ASatellite originalSatellite) {
		// wenn originalSatellite vorhanden ist handelt es sich um den Satellite
		// Page im Editmodus.
		m_input = input;
		m_isEditMode = originalSatellite != null;
		m_originalSatellite = originalSatellite;

		ASmartDesignProfile sdProfile = input.getSmartDesignProfile();
		IResourceBundle bundle = sdProfile.getComponent().getBundle();

		// The selected language decides which locale the column name field reads from and writes
		// to in the listeners and in activate().
		m_languagesComboBox = ALanguageControlFactory.createLanguageCombo(container.getConfigController().getInstalledLocales(), 
				bundle.getLocale(), sdProfile.getCurrentMethod().getLocale(), null);
		m_columnNameTextField = new ATextField();
		
		m_satelliteSymbolComboBox = new AComboBox();
		m_satelliteSymbolComboBox.setRenderer(ATextIconListCellRenderer.getInstance());
		
		// This page is passed as the panel's owner, so the panel works through getAllowedCxns,
		// getSelectedConnections and the two move methods below; the last argument is false here,
		// where ASelectConnections passes true.
		m_connectionSelectorPanel = new AConnectionSelectorPanel(this, bundle, sdProfile.getComponent().getContainer(),
				"SDSelectConnectionsPage_CONNECTION_SATELLITE_SRC_HEADER.DBI",
				"SDSelectConnectionsPage_CONNECTION_SATELITE_TARGET_HEADER.DBI",
				"SDSelectConnectionsPage_SATELLITE_CXN_CONFLICT.WRG", false);

		bindListenersToWidgets();

		ALabelPanel p = new ALabelPanel(bundle);
		p.add("SECommon.Language.DBI", ALabelPosition.LEFT, m_languagesComboBox, AResizing.HORIZONTAL);
		p.add("SECommon.ColumnName.DBI", ALabelPosition.LEFT, m_columnNameTextField, AResizing.HORIZONTAL);
		p.add("SDSateliteColumns_ALLOWED_SYMBOL.DBI", ALabelPosition.LEFT, m_satelliteSymbolComboBox, AResizing.HORIZONTAL);
		ARow smartAssistantRow = new ARow();
		smartAssistantRow.add(m_connectionSelectorPanel, AResizing.BOTH, AAnchor.CENTER);
		p.add(smartAssistantRow, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE);

		m_Panel.add(p);
	}

	public ADialogPageSize getPreferredSize() {
		return new ADialogPageSize(510, 350);
	}

	private void bindListenersToWidgets() {
		m_languagesComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// The listener runs for both DESELECTED and SELECTED events, and both notify the
				// page; only SELECTED loads the stored name of the new language into the field.
				Locale locale = ((ALanguageItem) e.getItem()).getLocale();

				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_columnNameTextField.setText(m_input.getColumnName(locale));
				}
				fireStateHasChanged();
			}
		});

		// Every edit stores the field text under the language selected at that moment, so each
		// language keeps its own name; the setText in the combo listener also passes through here
		// and writes the loaded name back unchanged.
		m_columnNameTextField.getDocument().addDocumentListener(new ADocumentListenerHelper(new IDocumentChanged() {
			public void documentChanged() {
				Locale locale = ((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale();
				m_input.setColumnName(locale, m_columnNameTextField.getText());
				fireStateHasChanged();
			}
		}));

		m_satelliteSymbolComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// During activation, edit mode ignores every selection, while add mode ignores
					// only re-selecting the stored symbol; for example, in add mode with no stored
					// symbol, the first unused symbol that is added becomes selected and is stored
					// as the satellite symbol.
					if(m_isPageActivating && (m_isEditMode || e.getItem().equals(m_input.getSatelliteSymbol()))) {
						// do not notify the page in case the selected symbol is changed during activate phase
						return;
					}
					
					// A new symbol invalidates the chosen connections, so the selected set is
					// emptied and the tables reloaded; the page then stays invalid until
					// connections are assigned again.
					m_input.setSatelliteSymbol((ASymbol) e.getItem());
					m_input.getSelectedCxns().clear();
					m_connectionSelectorPanel.initTablesData();
				}
			}
		});
	}

	public String getHelpId() {
		return m_isEditMode ? "SDSateliteColumns.EDIT_SATELLITE.HLP" : "SDSateliteColumns.ADD_SATELLITE.HLP";
	}

	public boolean isInValidState() {
		if (!m_input.hasColumnName()) {
			return false;
		}

		// Die Seite ist gueltig sobald Elemente zugewiesen worden sind
		return !m_input.getSelectedCxns().isEmpty();
	}

	/**
	 * Order matters: the flag is set before the combo is refilled and cleared only after the panel
	 * tables are reloaded.
	 */
	public void activate() {
		m_isPageActivating = true;
		super.activate();

		// column name editor
		m_columnNameTextField.setText(m_input.getColumnName(((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale()));

		// allowed symbol editor
		m_satelliteSymbolComboBox.removeAllItems();
		// Tracks what is already in the combo, so a symbol listed twice by the profile, or equal
		// to the stored symbol, is added only once.
		List<ASymbol> currentVisiblesymbols = new ArrayList<ASymbol>();
		ASymbol selectedSymbol = m_input.getSatelliteSymbol();
		// The stored symbol is added first and selected, so it is shown even if the unused list
		// does not contain it.
		if (selectedSymbol != null) {
			m_satelliteSymbolComboBox.addItem(selectedSymbol);
			m_satelliteSymbolComboBox.setSelectedItem(selectedSymbol);
			currentVisiblesymbols.add(selectedSymbol);
		}
		for (Iterator<ASymbol> i = m_input.getSmartDesignProfile().getUnusedAllowedSatelliteSymbols().iterator(); i.hasNext();) {
			ASymbol symbol = i.next();
			if (!symbol.equals(selectedSymbol) && !currentVisiblesymbols.contains(symbol)) {
				m_satelliteSymbolComboBox.addItem(symbol);
				currentVisiblesymbols.add(symbol);
			}
		}

		// connection selector panel
		m_connectionSelectorPanel.initTablesData();
		
		m_isPageActivating = false;
	}

	public Object getInput() {
		return m_input;
	}

	public void stateChanged() {
		fireStateHasChanged();
	}

	public Collection<AConnection> getAllowedCxns() {
		// In edit mode the allowed connections are computed against the original satellite; when
		// adding, they are computed against the input itself.
		return m_input.getAllowedCxns(getOriginalSatellite());
	}

	/**
	 * Returns the input itself when no original was given, so callers never get null from here.
	 */
	public ASatellite getOriginalSatellite() {
		return m_originalSatellite != null ? m_originalSatellite : m_input;
	}

	public Set<AConnection> getSelectedConnections() {
		return m_input.getSelectedCxns();
	}

	public void moveFromAllowedToSelected(List<AConnection> cxns) {
		m_input.moveFromAllowedToSelected(cxns);
	}

	public void moveFromSelectedToAllowed(List<AConnection> cxns) {
		m_input.moveFromSelectedToAllowed(cxns);
	}
}
