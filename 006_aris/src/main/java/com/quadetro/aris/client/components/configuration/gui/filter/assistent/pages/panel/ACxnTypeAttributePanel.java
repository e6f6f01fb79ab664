/*
 * Lets the filter wizard pick connection types from a list and edit attributes of connection
 * definitions. The constructor builds an ACxnHelper that reads the selection back through this
 * panel's ICxnSelectionInfo methods. The list panel carries an information button that uses the
 * helper. The button is enabled only when exactly one type is selected and it is not read-only.
 * The user-input panel offers every user-defined attribute type found in any connection definition
 * type of the method.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnHelper;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ACxnTypeAttributePanel extends AAttributePanel implements
		ICxnSelectionInfo {

	/**
	 * Created lazily by createDataSourcePanel and null until then; getSingleSelectedItem
	 * dereferences it, so the selection getters need it to exist.
	 */
	private ACxnListPanel m_cxnListPanel;
	private ACxnHelper m_cxnHelper;

	public ACxnTypeAttributePanel(AFilterInput input, String label) {
		super(input);
		m_itemAttributesMap = input.getFilterInformation()
				.getCxnDefAttributesMap();
		// Must run before the list panel is built, because the ACxnListPanel constructor hands
		// m_cxnHelper to its information button.
		m_cxnHelper = new ACxnHelper(input, input.getFilterInformation(), this);
		m_cxnListPanel = null;
		createPanels(label);
	}

	protected ADataSourcePanel createDataSourcePanel() {
		// Lazy creation returns the same panel on repeated calls; disabling deselect-all keeps the
		// user from clearing the list selection.
		if(m_cxnListPanel == null){
			m_cxnListPanel = new ACxnListPanel(getBundle(), "ID_FILTER_WIZARD.CxnAttributePage.CxnTypes.DBI");
			this.m_cxnListPanel.setCanDeselectAll(false);
		}
		return m_cxnListPanel;
	}
	
	protected ALabelPanel createPanelForUserInput() {
		IFilterMetaInformation filterMetaInfo = m_input.getFilterInformation();
		IMethod method = filterMetaInfo.getMethod();
		AItemAttributes cxnDefAttributes = filterMetaInfo.getCxnDefAttributes();
		int[] typeNums = cxnDefAttributes.getTypeNums();
		// A set, so an attribute type that appears under several connection types is kept once;
		// for example, types 5 and 7 that both carry user-defined attribute 900 yield {900}.
		Set userTypeAttributes = new HashSet();
		
		for (int index = typeNums.length - 1; index >=0 ; index--) {
			Collection attrList = cxnDefAttributes.getItemAttributeMap().getAttributes(typeNums[index]);
			
			Iterator attrIter = attrList.iterator();
			while(attrIter.hasNext()){
				AAttributeContent attrDef = (AAttributeContent) attrIter.next();
				int attrTypeNum = attrDef.getAttrTypeNum();
				// Only attribute types that the method marks as user-defined are collected; the
				// reverse loop order has no effect on the unordered set.
				if(method.isUserDefinedAttrType(attrTypeNum)){
					userTypeAttributes.add(attrDef.getAttrTypeNum());
				}
			}
		}
		
		return new AUpdateableAttributePanel(m_input, userTypeAttributes);
	}

	protected int getItemKind() {
		return 10008;
	}

	protected Collection getAttrTypeNumsForSelection(int fromTypeNums[]) {
		return getFilterMetaInformation().getAllowedCxnTypeAttributes(
				fromTypeNums, -1);
	}

	protected AListBoxItemType[] getAllItems() {
		return getFactory()
				.createCxnListBoxItemTypes(
						getFilterMetaInformation().getCxnTypes());
	}


	/**
	 * Returns the item only when exactly one is selected; no selection or two selections both give
	 * null.
	 */
	private AListBoxItemType getSingleSelectedItem(){
		AListBoxItem[] selectedItems = m_cxnListPanel.getTypeList()
				.getSelectedItems();
		return 1 == selectedItems.length ? ((AListBoxItemType) selectedItems[0])
				: null;
	}

	public String getCxnTypeName() {
		AListBoxItemType item = getSingleSelectedItem();
		return item == null ? null : item.toString();
	}

	/**
	 * Gives -1 instead of a type number when zero or several types are selected.
	 */
	public int getCxnBaseTypeNum() {
		AListBoxItemType item = getSingleSelectedItem();
		return item == null ? -1 : item.getTypeNum();
	}

	private class ACxnListPanel extends AMethodListBoxLeftPanel implements ListSelectionListener{
		private AInformationButton m_button;
		
		ACxnListPanel(IResourceBundle bundle, String id){
			super(bundle, id);
			m_button =  new AInformationButton(bundle.getString("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"),
					m_cxnHelper);
			m_button.setMnemonic(bundle
					.getMnemonic("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"));
			this.add(m_button, AResizing.NONE);
			this.getTypeList().addListSelectionListener(this);
		}
		
		public void valueChanged(ListSelectionEvent e) {
			// Ignores intermediate events while the selection is still changing, so only the final
			// selection updates the button.
			if(!e.getValueIsAdjusting()){
				int[] selectedOATypes = this.getTypeList()
						.getSelectedTypes();
				// Selecting two types, for example, disables the button, matching the null answers
				// of the selection getters.
				this.m_button.setEnabled(1 == selectedOATypes.length && !m_button.isReadOnly());
			}
			
		}
	}

}
