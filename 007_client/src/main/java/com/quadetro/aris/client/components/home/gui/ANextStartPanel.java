/*
 * Builds a home-screen panel whose combo box lets the user choose which module to start with next
 * time, listing only modules the module controller allows. The constructor gathers resource-key
 * and module-name pairs into a flat list and folds them into a two-column array. createPanel fills
 * the combo with localized labels, and loadData restores the stored choice from the registry. An
 * item listener writes the chosen module name back under the architect or designer key, but only
 * once loadData has set m_isLoaded.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

class ANextStartPanel extends AOvalPanel {
	private final AHomeComponent					 m_component;
	/**
	 * Stays false until the end of loadData, so item events fired while the combo is filled and
	 * its stored selection restored are not written back to the registry.
	 */
	private boolean												 m_isLoaded	= false;

	private final AComboBox								 m_combo	 = new AComboBox();
	/**
	 * Row i holds the resource key in column 0 and the module name in column 1, and row i is combo
	 * index i; loadData and setProperty both depend on that match.
	 */
	private final String[][]							m_comboBoxEntries;

	public ANextStartPanel(final String caption,
			final AHomeComponent component) {
		super(caption);
		m_component = component;
		final IModuleController controller = component.getContainer()
				.getModuleController();
		// pairs of resource key and module name
		final ArrayList<String> list = new ArrayList<String>();
		// Each allowed module adds exactly two entries, key then name, so the list size is always
		// even.
		if (controller.isModuleAllowed(AModuleType.HOME.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.HOME.DBI");
			list.add(AModuleType.HOME.getModuleName());
		}
		if (controller.isModuleAllowed(AModuleType.EXPLORER.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.EXPLORER.DBI");
			list.add(AModuleType.EXPLORER.getModuleName());
		}
		if (controller.isModuleAllowed(AModuleType.DESIGNER.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.DESIGNER.DBI");
			list.add(AModuleType.DESIGNER.getModuleName());
		}
		if (controller.isModuleAllowed(AModuleType.BRDESIGNER.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.RULES.DBI");
			list.add(AModuleType.BRDESIGNER.getModuleName());
		}

		if (controller.isModuleAllowed(AModuleType.MATRIXMODELLER
				.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.MATRIXEDITOR.DBI");
			list.add(AModuleType.MATRIXMODELLER.getModuleName());
		}
		if (controller.isModuleAllowed(AModuleType.ADMINISTRATION
				.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.ADMINISTRATION.DBI");
			list.add(AModuleType.ADMINISTRATION.getModuleName());
		}
		if (controller
				.isModuleAllowed(AModuleType.SCRIPTEDITOR.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.SCRIPTEDITOR.DBI");
			list.add(AModuleType.SCRIPTEDITOR.getModuleName());
		}
		if (controller.isModuleAllowed(AModuleType.SIMULATION.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.SIMULATION.DBI");
			list.add(AModuleType.SIMULATION.getModuleName());
		}
		if (controller
				.isModuleAllowed(AModuleType.DIALOGEDITOR.getModuleName())) {
			list.add("HOME.NEXT_START_PANEL.DialogEditor.DBI");
			list.add(AModuleType.DIALOGEDITOR.getModuleName());
		}
		// Example: three allowed modules give a list of six, a 3x2 array, and i = 0, 2, 4 filling
		// rows 0, 1, 2. With no module allowed the array has zero rows and the combo stays empty.
		m_comboBoxEntries = new String[list.size() / 2][2];
		for (int i = 0; i < list.size() - 1; i += 2) {
			m_comboBoxEntries[i / 2][0] = list.get(i);
			m_comboBoxEntries[i / 2][1] = list.get(i + 1);
		}
		m_combo.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent event) {
				if (m_isLoaded) {
					saveData();
				}
			}
		});

		// Must follow the array fill, because createPanel adds combo items and restores the
		// selection from m_comboBoxEntries.
		setPanel(createPanel());
		setPreferredSize(new Dimension(340, 100));
	}

	@Override
	public void updateUI() {
		super.updateUI();
		setBackground(ALookAndFeel.getHomeBackground());
	}

	private ALayoutablePanel createPanel() {
		final ALayoutablePanel panel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		// Labels are added in row order, so the combo index maps straight back to the module name
		// in the same row.
		for (int index = 0; index < m_comboBoxEntries.length; index++)
			m_combo.addItem(getResourceBundle(m_comboBoxEntries[index][0]));

		// Runs after the items exist so setSelectedIndex has entries to select.
		loadData();
		final ARow row = new ARow();
		row.add(m_combo, AResizing.HORIZONTAL);
		panel.add(row);

		panel.add(createGapPanel());
		return panel;
	}

	/**
	 * Architect is checked before designer; a component with neither role stores nothing.
	 */
	private void saveData() {
		if (m_component.isArchitect())
			setProperty(AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT);
		else if (m_component.isDesigner())
			setProperty(AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER);
	}

	/**
	 * A null value, which comes from having neither role, or a name that matches no row, leaves
	 * the current selection as it is; m_isLoaded is set in every case.
	 */
	private void loadData() {
		String s = null;
		if (m_component.isArchitect())
			s = getProperty(AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT);
		else if (m_component.isDesigner())
			s = getProperty(AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER);

		for (int len = m_comboBoxEntries.length, index = 0; index < len; index++)
			if (m_comboBoxEntries[index][1].equals(s)) {
				m_combo.setSelectedIndex(index);
				break;
			}

		m_isLoaded = true;
	}

	/**
	 * The Home module name is the default, so with nothing stored the Home entry is selected if it
	 * is allowed.
	 */
	private String getProperty(final AUserPropertyType propertyType) {
		return ARegistry.getInstance().getStringProperty(
				AUserSectionType.HOME, propertyType,
				AModuleType.HOME.getModuleName());
	}

	/**
	 * Looks up the module name of the selected row; it runs only from item events after loading.
	 */
	private void setProperty(final AUserPropertyType propertyType) {
		ARegistry.getInstance()
				.setProperty(AUserSectionType.HOME, propertyType,
						m_comboBoxEntries[m_combo.getSelectedIndex()][1]);
	}

	private String getResourceBundle(final String key) {
		return m_component.getBundle().getString(key);
	}
}
