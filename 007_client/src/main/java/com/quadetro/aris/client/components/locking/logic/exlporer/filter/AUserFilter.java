/*
 * Shows the locking users in a combo box headed by a blank entry and returns the node id of the
 * chosen user. update swaps in a new user list by rebuilding the combo contents.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer.filter;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
 * AUserFilter implementiert eine Filterkompente zur Filterung Einträge der Sperren nach dem Benutzer.
 */
public class AUserFilter extends ABaseComboFilter<ILockingUser> {
	AUserFilter(IResourceBundle aResourceBundle, List<ILockingUser> values) {
		super(aResourceBundle.getString("ID_LOCK_USER_FILTER.DBI"), "", values);
	}

	@Override
	protected void init() {
		// The blank entry comes first; while it is selected the filter is invalid and
		// getSelectedItem returns null.
		m_comboBox.addItem(m_dummyItem);
		if (m_itemList != null && m_itemList.size() > 0) {
			// Sorts the caller's list in place by the users' natural order.
			Collections.sort(m_itemList);

			for (ILockingUser user : m_itemList) {
				m_comboBox.addItem(user);
			}
		}
	}

	public INodeId getSelectedItem() {
		Object obj = m_comboBox.getSelectedItem();
		if (obj instanceof ILockingUser) {
			ILockingUser user = (ILockingUser) obj;
			return user.getNodeId();
		}
		return null;
	}

	public void update(List<ILockingUser> values) {
		m_itemList = values;
		// Setting a fresh model empties the combo box, so init can refill it without duplicating
		// entries.
		m_comboBox.setModel(new DefaultComboBoxModel<>());
		init();
	}

}
