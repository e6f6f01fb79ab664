/*
 * Builds the connection-definition version of the filter wizard's assignment page. The constructor
 * takes the connection-definition model map from the filter meta information and creates an
 * updateable assigned-models panel. It then creates an ACxnHelper that is given this panel as its
 * ICxnSelectionInfo. createDataSourcePanel supplies an inner type list with an information button,
 * and the button's enabled state follows the list selection. getCxnTypeName and getCxnBaseTypeNum
 * answer the helper's queries from whatever single item is selected in that list.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnHelper;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AConnectionAssignmentPanel extends AAssignmentPanel implements ICxnSelectionInfo {

	private ACxnListPanel m_cxnListPanel;
	private ACxnHelper m_cxnHelper;

	public AConnectionAssignmentPanel(AFilterInput filterInput, String resID) {
		super(filterInput);
		m_AssignedModelsMap = m_FilterMetaInformation.getCxnDefAssignedModelsMap();
		m_AssignedModelsPanel = new AUpdateableAssignedModelsPanel(getBundle());
		// Passing this as the ICxnSelectionInfo lets the helper read the current type name and
		// base type number from this page's list selection.
		m_cxnHelper = new ACxnHelper(filterInput, filterInput.getFilterInformation(), this);
		// The lazy check in createDataSourcePanel then builds the list panel on its first call and
		// returns the same instance on later calls.
		m_cxnListPanel = null;
		createPanels(resID);
	}

	protected int getItemKindNum() {
		// kind number of connection definitions
		return 10008;
	}

	protected AListBoxItemType[] getAllItems() {
		// Only connection types that have assignable models are offered: the filtered set of type
		// numbers is turned into an int array and then into list box items.
		HashSet cxnKindNums = getTypeNumsWithAssignableModels(m_FilterMetaInformation.getCxnTypes());
		return getFactory().createCxnListBoxItemTypes(
				AArrayConverter.convertIntegerCollection(cxnKindNums));
	}

	protected ADataSourcePanel createDataSourcePanel() {
		if (m_cxnListPanel == null)
			m_cxnListPanel = new ACxnListPanel(getBundle(),
					"ID_FILTER_WIZARD.ConnectionAssignmentPage.Types.DBI"); //$NON-NLS-1$
		return m_cxnListPanel;
	}

	/**
	 * Yields an item only when exactly one is selected, so zero or several selections give null.
	 * getCxnTypeName then returns null and getCxnBaseTypeNum returns -1. The list panel must
	 * already exist, which means createDataSourcePanel has to have run.
	 */
	private AListBoxItemType getSingleSelectedItem() {
		AListBoxItem[] selectedItems = m_cxnListPanel.getTypeList()
				.getSelectedItems();
		return 1 == selectedItems.length ? (AListBoxItemType) selectedItems[0]
				: null;
	}

	public String getCxnTypeName() {
		AListBoxItemType selectedItem = getSingleSelectedItem();
		return null == selectedItem ? null : selectedItem.toString();
	}

	public int getCxnBaseTypeNum() {
		AListBoxItemType selectedItem = getSingleSelectedItem();
		return null == selectedItem ? -1 : selectedItem.getTypeNum();
	}

	private class ACxnListPanel extends AMethodListBoxLeftPanel implements
			ListSelectionListener {

		private AInformationButton m_button;

		ACxnListPanel(IResourceBundle bundle, String resID) {
			super(bundle, resID);
			m_button = new AInformationButton(bundle
					.getString("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"), //$NON-NLS-1$
					m_cxnHelper);
			m_button.setMnemonic(bundle
					.getMnemonic("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN")); //$NON-NLS-1$
			add(m_button, AResizing.NONE);
			// The listener is registered after the button is built, so valueChanged always finds
			// m_button set.
			getTypeList().addListSelectionListener(this);
		}

		public void valueChanged(ListSelectionEvent ev) {
			// Intermediate events are skipped while the selection is still being dragged, so the
			// button is only updated once the selection settles.
			if (ev.getValueIsAdjusting()) {
				return;
			}
			int[] selectedTypeNums = getTypeList().getSelectedTypes();
			// The button is enabled under the same exactly-one rule that getSingleSelectedItem
			// uses, and a read-only button stays disabled.
			m_button.setEnabled(1 == selectedTypeNums.length
					&& !m_button.isReadOnly());
		}

	}
}
