package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.Icon;

/**
 * panel that allows the user to select the databases, he wants to convert, at
 * the source machine
 */
public class ASourceDatabasePanel extends AConverterPanel {

	/** list of all source databases */
	private ASelectListBox m_databaseList;

	/**
	 * Controls are built in createControls() and laid out in createPanel(); this constructor only
	 * passes the input on.
	 */
	public ASourceDatabasePanel(IConverterActionInput in) {
		super(in);
	}

	/**
	 * creates the control
	 */
	protected void createControls() {
		m_databaseList = new ASelectListBox(getActionInput().getBundle().getLocale());
	}

	/**
	 * called, when panel is activated.
	 */

	public void activatePage() {
		super.activatePage();

		// set multiple selection mode
		m_databaseList.setSelectionMode(2);
		// create model entries
		AListBoxItem[] items = getDatabaseListItems();
		// set model entries
		m_databaseList.setItems(items);

		// Selection is restored only after the items are set, because only items already in the
		// list can be selected.
		m_databaseList.activate(true);
		// as some databases can be already selected, scan all previous setting
		// and mark them as selected
		AListBoxItem[] selected = getItemsToSelect(items);
		m_databaseList.setSelectedItems(selected);

	}

	/** create panel */
	protected void createPanel() {
		add("ASOURCEDBDIALOG.INSTRUCTION.DBI",
			ALabelPosition.ABOVE_EXTRA_SPACE,
			new AScrollPane(m_databaseList),
			AResizing.BOTH);
		fillGap();
	}

	/**
	 * save all selected databases
	 * 
	 * @return always true
	 */
	public boolean saveDataToModel() {
		AListBoxItem[] selectedDBs = m_databaseList.getSelectedItems();
		// Names are stored, not items. The TreeSet sorts them and drops duplicates, and a null
		// selection leaves it empty, which clears the model's source databases.
		TreeSet sortedSelection = new TreeSet();
		if (null != selectedDBs) {
			for (int i = 0; i < selectedDBs.length; i++)
				sortedSelection.add(selectedDBs[i].toString());
		}
		// Replaces the whole previous selection, so a database the user deselects is removed from
		// the model.
		getDataModel().setSourceDatabases(sortedSelection);
		return true;
	}

	/**
	 * create model entries for this list box
	 */
	private AListBoxItem[] getDatabaseListItems() {
		Icon databaseIcon = getDatabaseIcon();
		Collection databases = getDataModel().getAllSourceDatabases();
		Collection items = new ArrayList(databases.size());
		for (Iterator it = databases.iterator(); it.hasNext();) {
			String database = (String) it.next();
			items.add(new AListBoxItem(database, databaseIcon));
		}
		// Items keep the iteration order of the model's collection of all source databases.
		return (AListBoxItem[]) items.toArray(new AListBoxItem[items.size()]);
	}

	/**
	 * create list of items to select, i.e. the items whose database is already
	 * set as source database in the data model.
	 */
	private AListBoxItem[] getItemsToSelect(AListBoxItem[] items) {
		Collection selection = new ArrayList();
		Collection sourceDatabases = getDataModel().getSourceDatabases();
		for (int i = 0; i < items.length; i++) {
			AListBoxItem item = items[i];
			// Matches by toString(), the same value saveDataToModel stores, so a saved selection
			// is found again on the next activation.
			if (sourceDatabases.contains(item.toString()))
				selection.add(item);
		}
		return (AListBoxItem[]) selection.toArray(new AListBoxItem[selection.size()]);
	}

	private static Icon getDatabaseIcon() {
		return AIconType.DATABASE_SIGNED_OFF.getIcon();
	}

}
