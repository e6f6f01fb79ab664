/*
 * Shows an array of AGUIDInformation entries as a checkable filter list and writes the user's
 * check marks back into those same entries. init wraps each entry in an AGUIDCheckeableItem that
 * starts with the entry's own checked flag. getCheckedFilters then clears every entry, sets the
 * flag on those whose items are checked and returns a clone of the array. Both methods share the
 * stored array, so init must have run with a non-null array before getCheckedFilters is called.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;

import java.util.Locale;

public class AFilterCheckListBox extends ACheckListBox {

	private AGUIDInformation[] m_guidInformation;

	public AFilterCheckListBox(Locale localeForFilterEditing) {
		super(localeForFilterEditing);
	}

	/**
	 * A null array leaves the list's current items and the stored array untouched. Each item wraps
	 * the very AGUIDInformation object from the array, so check states can later be written back
	 * into these objects.
	 */
	public void init(AGUIDInformation[] aGuidInformations) {
		if (aGuidInformations == null) {
			return;
		}
		m_guidInformation = aGuidInformations;
		AGUIDCheckeableItem[] bufferItems = new AGUIDCheckeableItem[aGuidInformations.length];
		for (int i = 0; i < aGuidInformations.length; i++) {
			bufferItems[i] = new AGUIDCheckeableItem(aGuidInformations[i].getName(), aGuidInformations[i]);
		}
		setItems(bufferItems);
		if (bufferItems.length > 0) {
			// With an empty array nothing is selected.
			this.setSelectedIndex(0);
		}
	}

	public AGUIDInformation[] getCheckedFilters() {
		// Every flag is cleared first, so entries whose items are unchecked in the list end up
		// false; the clone is made after the update and therefore reflects the list at this
		// moment.
		for (int i = 0; i < m_guidInformation.length; i++) {
			m_guidInformation[i].setChecked(false);
		}
		ACheckableItem[] checkedItems = getCheckedItems();
		for (int i = 0; i < checkedItems.length; i++) {
			AGUIDCheckeableItem guid = (AGUIDCheckeableItem) checkedItems[i];
			guid.m_info.setChecked(true);
		}
		return AGUIDInformation.clone(m_guidInformation);
	}

	static class AGUIDCheckeableItem extends ACheckableItem {

		private AGUIDInformation m_info;

		public AGUIDCheckeableItem(String aName, AGUIDInformation info) {
			super(aName, AIconType.FILTER.getIcon());
			m_info = info;
			setChecked(info.isChecked());
		}

		@Override
		public String toString() {
			return m_info.getName();
		}
	}
}
