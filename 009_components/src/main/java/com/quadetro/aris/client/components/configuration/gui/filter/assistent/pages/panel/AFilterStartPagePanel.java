/*
 * Lays out the first page of the filter wizard: a description label and radio buttons for manual
 * editing, for creating a filter from the database and, when the subclass allows it, for merging
 * two filters. Subclasses supply the resource IDs and decide whether merging is offered. The
 * constructor calls createPanel, so these abstract methods run before subclass fields are
 * initialised. All buttons share one ButtonGroup with the manual option selected by default.
 * initListener attaches listeners taken from an array indexed by each AFilterMode's number.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;

/**
 * Panel, in dem der {@link AFilterMode} ausgewählt werden kann.
 * 
 * @see AFilterMode
 */
public abstract class AFilterStartPagePanel extends ALabelPanel {

	private ARadioButton m_CreateFilterFromDatabase;
	private ARadioButton m_MergeTwoFilters;
	private ARadioButton m_ManualFilter;

	public AFilterStartPagePanel(IResourceBundle bundle) {
		super(bundle);
		createPanel();
	}

	protected abstract String getDescriptionResourceID();

	protected abstract String getCreateDatabaseResourceID();

	protected abstract String getCreateFilterResourceID();

	protected abstract String getCreateManualID();

	/**
	 * When false, the merge button is never created, grouped or wired and stays null.
	 */
	protected abstract boolean hasFilterMerge();

	/**
	 * The array must have a slot for every AFilterMode number used here; the FILTER slot is read
	 * only when merging is offered.
	 */
	public void initListener(ItemListener[] listeners) {
		m_CreateFilterFromDatabase.addItemListener(listeners[AFilterMode.DATABASE.getMode()]);
		if (hasFilterMerge()) {
			m_MergeTwoFilters.addItemListener(listeners[AFilterMode.FILTER.getMode()]);
		}
		m_ManualFilter.addItemListener(listeners[AFilterMode.MANUAL.getMode()]);
	}

	public ALabelPanel createPanel() {
		createRadioButtons();

		JLabel labelEditFilter = new JLabel(getResourceString(getDescriptionResourceID()));
		add(labelEditFilter, AResizing.HORIZONTAL);
		labelEditFilter.setName(AConfigurationDialogElementID.EDIT_FILTER_LABEL.toString());
		// On screen the buttons appear as manual, database, merge, whatever order they have in the
		// button group.
		add(m_ManualFilter, ASpace.LINESPACE, ASpace.NONE);
		add(m_CreateFilterFromDatabase, ASpace.NONE, ASpace.NONE);
		if (hasFilterMerge()) {
			add(m_MergeTwoFilters, ASpace.NONE, ASpace.NONE);
		}

		fillGap();

		return this;
	}

	private void createRadioButtons() {
		m_ManualFilter = createRadioButton(getCreateManualID(), true);
		m_ManualFilter.setName(AConfigurationDialogElementID.RADIOBUTTON_FILTER_CUSTOMIZE.toString());
		m_CreateFilterFromDatabase = createRadioButton(getCreateDatabaseResourceID(), false);
		m_CreateFilterFromDatabase.setName(AConfigurationDialogElementID.RADIOBUTTON_FILTER_CREATE_AUTOMATICALLY
		        .toString());
		if (hasFilterMerge()) {
			m_MergeTwoFilters = createRadioButton(getCreateFilterResourceID(), false);
			m_MergeTwoFilters.setName(AConfigurationDialogElementID.RADIOBUTTON_FILTER_MERGE.toString());
		}

		ButtonGroup group = new ButtonGroup();
		group.add(m_CreateFilterFromDatabase);
		if (hasFilterMerge()) {
			group.add(m_MergeTwoFilters);
		}
		group.add(m_ManualFilter);
	}

	private ARadioButton createRadioButton(String resourceString, boolean isDefault) {
		ARadioButton button;
		button = new ARadioButton(getResourceString(resourceString));
		// The mnemonic comes from the same resource key as the label text.
		AGuiHelper.setMnemonic(button, getMnemonicString(resourceString));
		button.setSelected(isDefault);
		return button;
	}

}
