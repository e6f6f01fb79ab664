/*
 * Wraps an ATypeSelectListBox in a scroll pane as the data-source panel of a filter wizard page
 * and forwards selection, items, sorting and listener calls to that list. Two constructors create
 * the list with the bundle's locale; they differ in its test name and in an optional leading row.
 * The one-argument constructor creates no list, so setListBox must be called before any forwarding
 * method is used. setSingleSelection and setCanDeselectAll restrict how the list may be selected.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class AMethodListBoxLeftPanel extends ADataSourcePanel {

	private ATypeSelectListBox m_typeList;

	public AMethodListBoxLeftPanel(IResourceBundle bundle) {
		super(bundle);
	}

	public AMethodListBoxLeftPanel(IResourceBundle bundle, String listBoxLabelID) {
		super(bundle);
		ATypeSelectListBox typeList = new ATypeSelectListBox(bundle.getLocale());
		typeList.setName(AConfigurationDialogElementID.LISTBOX_TYPES.toString());
		setListBox(listBoxLabelID, typeList);
	}

	/**
	 * Erzeugt das Panel mit verwendung des gegebenen {@link ARow} als erste Zeile.
	 *
	 * @param bundle
	 * @param listBoxLabelID
	 * @param row
	 */
	public AMethodListBoxLeftPanel(IResourceBundle bundle, String listBoxLabelID, ARow row) {
		super(bundle);
		// The row is added before the list, so it becomes the panel's first line above the
		// labelled list.
		add(row);
		ATypeSelectListBox typeList = new ATypeSelectListBox(bundle.getLocale());
		typeList.setName(AConfigurationDialogElementID.LISTBOX_TYPES_FOR_ATTR_ORDER.toString());
		setListBox(listBoxLabelID, typeList);
	}

	public void setListBox(String labelID, ATypeSelectListBox typeList) {
		this.m_typeList = typeList;
		// The label sits above the scroll pane, which grows in both directions; a second call adds
		// another list, while only the latest one receives the forwarded calls.
		add(labelID, ALabelPosition.ABOVE, new JScrollPane(m_typeList), AResizing.BOTH);
	}

	@Override
	public void setSelectedIndex(int selectedTypeIndex) {
		m_typeList.setSelectedIndex(selectedTypeIndex);

	}

	@Override
	public void addListSelectionListener(ListSelectionListener listener) {
		m_typeList.addListSelectionListener(listener);
	}

	@Override
	public void removeListSelectionListener(ListSelectionListener listener) {
		m_typeList.removeListSelectionListener(listener);
	}

	@Override
	public void setItems(AListBoxItemType[] typeItems) {
		m_typeList.setItems(typeItems);
	}

	@Override
	public int[] getSelectedTypes() {
		return m_typeList.getSelectedTypes();
	}

	@Override
	public void sort() {
		m_typeList.sort();
	}

	public ATypeSelectListBox getTypeList() {
		return m_typeList;
	}

	protected void setSingleSelection() {
		// Combined with setCanDeselectAll(false), the list is limited to one type and cannot be
		// emptied by the user.
		m_typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setCanDeselectAll(false);
	}

	protected void setCanDeselectAll(boolean canDeselectAll) {
		m_typeList.setCanDeselectAll(canDeselectAll);
	}
}
