package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;

import java.util.Locale;

/**
 * Check list box showing filters.
 */
public class AFilterCheckListBox extends ACheckListBox {
	
	private AGUIDInformation[] m_guidInformation;
	
	public AFilterCheckListBox(
		Locale locale) {
		
		super(locale);
	}
	
	/**
	 * Sets the data for the filters this list box should contain.
	 * @param guidInformation	data to be added
	 */
	public void init(AGUIDInformation[] guidInformation) {
		// With a null array the current items stay as they are. getCheckedFilters needs a non-null
		// array from an earlier call.
		if (guidInformation==null) {
			return;
		}
		m_guidInformation = guidInformation;
		AGUIDCheckeableItem[] items = new AGUIDCheckeableItem[m_guidInformation.length];
		for (int i=0; i<m_guidInformation.length; i++) {
			items[i] = new AGUIDCheckeableItem(
				m_guidInformation[i].getName(), m_guidInformation[i]);
		}
		setItems(items);
		// Index 0 exists only for a non-empty list.
		if (items.length > 0) {
			setSelectedIndex(0);
		}
	}
	
	/**
	 * Returns copy of the full filter data of the selected filters.
	 * @return copy of the filters selected by the user
	 */
	public AGUIDInformation[] getCheckedFilters() {
		// All flags are cleared first so entries the user unchecked end up false. The shared
		// objects passed to init are changed before they are cloned.
		for (int i = 0; i < m_guidInformation.length; i++) {
			m_guidInformation[i].setChecked(false);
		}
		ACheckableItem[] view = getCheckedItems();
		for (int i = 0; i < view.length; i++) {
			AGUIDCheckeableItem item = (AGUIDCheckeableItem) view[i];
			item.m_info.setChecked(true);
		}
		return AGUIDInformation.clone(m_guidInformation);
	}
	
	/**
	 * Internal implementation: extends ACheckableItem
	 */
	static class AGUIDCheckeableItem extends ACheckableItem {
		
		private AGUIDInformation m_info;
		
		public AGUIDCheckeableItem(String name, AGUIDInformation info) {
			super(name, 
				AIconType.FILTER.getIcon());
			m_info = info;
			// The initial check mark comes from the flag stored in the filter data.
			setChecked(info.isChecked());
		}
		
		public String toString() {
			return m_info.getName();
		}
	}
}
