/*
 * Lists the database names from the filter input as a single-selection list, each with the
 * signed-off database icon, under a request label. The constructor builds the list once through
 * createPanel, and getDatabaseName reads the current choice back.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.Icon;

public class AChooseDatabasePagePanel extends ALabelPanel {

	private AFilterInput m_Input;
	private ASelectListBox m_databaseList;

	public AChooseDatabasePagePanel(AFilterInput input) {
		super(input.getBundle());
		m_Input = input;


		createPanel();
	}

	/**
	 * Adds the list with the resource key from getRequestID as its label, so a subclass can change
	 * the label by overriding that method. Returns this panel.
	 */
	public ALabelPanel createPanel() {
		m_databaseList = new ASelectListBox(m_Input.getBundle().getLocale());
		// single selection
		m_databaseList.setSelectionMode(0);
		m_databaseList.setItems(getDatabaseListItems());
		m_databaseList.activate(true);
		m_databaseList.setName(AConfigurationDialogElementID.LISTBOX_DATABASE_LIST.toString());

		add(getRequestID(), ALabelPosition.ABOVE_EXTRA_SPACE, new AScrollPane(m_databaseList), AResizing.BOTH);

		return this;
	}

	/**
	 * Yields the empty string unless exactly one item is selected, so callers can treat an empty
	 * result as no choice.
	 */
	public String getDatabaseName() {
		AListBoxItem[] selected = m_databaseList.getSelectedItems();
		return (selected.length == 1) ? selected[0].toString() : ""; //$NON-NLS-1$
	}

	protected String getRequestID() {
		return "ID_NEWFILTER_WIZARD.ChooseDatabasePage.Request.DBI"; //$NON-NLS-1$
	}

	/**
	 * One item per name, in the order getDatabaseNames returns them; an empty array gives an empty
	 * list.
	 */
	private AListBoxItem[] getDatabaseListItems() {
		final String[] databaseNames = m_Input.getFilterInformation().getDatabaseNames();
		AListBoxItem[] items = new AListBoxItem[databaseNames.length];
		for (int i = 0; i < databaseNames.length; i++)
			items[i] = new AListBoxItem(databaseNames[i], getDatabaseIcon());
		return items;
	}

	private Icon getDatabaseIcon() {
		return AIconType.DATABASE_SIGNED_OFF.getIcon();
	}
}
