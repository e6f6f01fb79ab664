/*
 * Lets the user pick connection occurrences for a filter. A combo box narrows a checkable table of
 * connections to one connection base type, and its leading entry shows them all. setCxnTypeNums
 * fills the combo box and must run before setAllowedCxnsTypeNumsForModels, which stores the
 * allowed connections and fills the table from the current combo selection. A change of the combo
 * selection only notifies the IUpdateData callback. Check states are read and written through the
 * table as lists of connection occurrence information.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

public class AChooseCxnOccPanel extends ALabelPanel implements ItemListener {

	protected IMethod m_Method;
	
	private JComboBox m_CxnTypesComboBox;
	
	protected ACxnOccCheckableTable m_CxnInfoTable;
	
	/**
	 * Connections allowed for the selected models, held as ACxnOccContent elements; null until
	 * setAllowedCxnsTypeNumsForModels is called.
	 */
	private Set m_allAllowedCxnsForSelectedModels;
	
	private IUpdateData m_UpdateData;
	
	/**
	 * Type number of the leading 'no filter' combo entry, matched in getCxnsFromCxnBaseType.
	 */
	private final static int ALLSYMBOLSALLOWED = -1;


	public AChooseCxnOccPanel(IResourceBundle bundle, IMethod method, ASymbolIconProvider symbolIconProvider, IUpdateData updateData) {
		super(bundle);
		m_Method = method;
		m_UpdateData = updateData;
		
		addCxnTypeComboBox();
		addCxnTable(symbolIconProvider);
	}
	
	public void setCxnTypeNums(int[] cxnTypes) {
		// The listener is detached while the items are replaced, so adding items and selecting
		// index 0 fire no update. It is attached only in this method, so the combo box reports
		// selections only after the first call.
		m_CxnTypesComboBox.removeItemListener(this);
		m_CxnTypesComboBox.removeAllItems();
		AListBoxItemType[] cxnNames = getCxnTypeComboBoxItemsFromCxnTypeNums(cxnTypes);
		for (int i = 0; i < cxnNames.length; i++) {
			m_CxnTypesComboBox.addItem(cxnNames[i]);
		}
		// Index 0 is the 'no filter' entry, even when the type array is empty.
		m_CxnTypesComboBox.setSelectedIndex(0);
		m_CxnTypesComboBox.addItemListener(this);
	}

	protected AListBoxItemType[] getCxnTypeComboBoxItemsFromCxnTypeNums(int[] cxnsTypeNums) {
		ATypeNameInfoFactory nameInfoFactory = new ATypeNameInfoFactory(m_Method, ALocale.getInterfaceLocale(null));
		// One extra slot holds the 'no filter' entry, with type number -1, at index 0.
		AListBoxItemType[] typesNames = new AListBoxItemType[cxnsTypeNums.length+1];
		typesNames[0] = new AListBoxItemType(getResourceString("ID_FILTER_WIZARD.CxnOccPage.NoCxnFilter.DBI"), -1);
		for (int i = 0; i < cxnsTypeNums.length; i++) {
		    String typeName = nameInfoFactory.getCxnTypeNameInfo(cxnsTypeNums[i]).getTypeName();
			typesNames[i+1] = new AListBoxItemType(typeName, cxnsTypeNums[i]);
		}
		// Sorting starts at index 1 so the 'no filter' entry stays first, and the rest follow
		// AListBoxItemType's natural order. For input [7, 3] the array is built as [no filter,
		// name of 7, name of 3] and is then sorted from the second slot.
		Arrays.sort(typesNames, 1, typesNames.length);

		return typesNames;
	}	
	
	protected void setAllowedCxnsTypeNumsForModels(Set allowedCxnTypesForModels) {
		m_allAllowedCxnsForSelectedModels = allowedCxnTypesForModels;
		// The table is filled from the combo box's current selection, so the combo box must
		// already hold items; with no selection, getTypeNum is called on null.
		updateConnections();
		updateColumnWidth();
	}
	
	private void updateColumnWidth() {
		TableColumnModel columnModel = m_CxnInfoTable.getColumnModel();
		// The first column gets a fixed width of 7 and cannot be resized; this is applied again
		// after every refill of the table.
		columnModel.getColumn(0).setPreferredWidth(7);
		columnModel.getColumn(0).setResizable(false);
	}
	
	private void setCxnInfosToTable(Set cxnInfos) {
		// A null set leaves the table unchanged; this happens when the 'no filter' entry is
		// selected before any allowed set was stored.
		if (null != cxnInfos) {
			m_CxnInfoTable.getCheckableTableModel().clearRows();
			m_CxnInfoTable.getCheckableTableModel().addRows(m_CxnInfoTable.createCxnItems(cxnInfos));
			m_CxnInfoTable.showTable();
		}

	}	

	protected void checkCxnOccInfos(ArrayList cxnsOccInfos) {
		m_CxnInfoTable.checkCxnOccInfos(cxnsOccInfos);
	}

	protected void setUndefinedCxnOccInfos(ArrayList undefinedCxnsOccInfos) {
		m_CxnInfoTable.setUndefinedCxnOccInfos(undefinedCxnsOccInfos);
	}

	protected ArrayList getCheckedCxnOccInfos() {
		return m_CxnInfoTable.getCheckedCxnOccInfos();
	}

	protected ArrayList getUncheckedCxnOccInfos() {
		return m_CxnInfoTable.getUncheckedCxnOccInfos();
	}
	
	// interface ItemListener:	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// A selection change also raises a DESELECTED event for the old item, so reacting only to
		// SELECTED calls the callback once per change.
		if ((e.getSource() == m_CxnTypesComboBox) && 
			(e.getStateChange() == ItemEvent.SELECTED)) {
			m_UpdateData.update(true);
		}
	}	

	private void updateConnections() {
		int cxnType = ((AListBoxItemType)m_CxnTypesComboBox.getSelectedItem()).getTypeNum();
		Set cxns = getCxnsFromCxnBaseType(cxnType);
		setCxnInfosToTable(cxns);
		m_CxnInfoTable.resortColumn();
	}

	protected Set getCxnsFromCxnBaseType(int cxnBaseType) {
		if (ALLSYMBOLSALLOWED == cxnBaseType) { // all base types allowed
			// Returns the stored set itself rather than a new set, so changes to the result change
			// the stored set.
			return m_allAllowedCxnsForSelectedModels;
		}
		else {
			HashSet returnedCxns = new HashSet();
			// Keeps only the connections whose base type number matches; on this path the allowed
			// set must be non-null.
			Iterator allCxnsIter = m_allAllowedCxnsForSelectedModels.iterator();
			while (allCxnsIter.hasNext()) {
				ACxnOccContent cxn = (ACxnOccContent)allCxnsIter.next();
				if (cxn.getCxnBaseTypeNum() == cxnBaseType) {
					returnedCxns.add(cxn);
				}
			}
			return returnedCxns;
		}
	}
	
	private void addCxnTypeComboBox() {
		m_CxnTypesComboBox = new JComboBox();
        ALabel label = AControlFactory.createLabelFromText(getResourceString("ID_FILTER_WIZARD.CxnOccPage.CxnsInFilter.DBI"), 
                getMnemonicString("ID_FILTER_WIZARD.CxnOccPage.CxnsInFilter.DBI"));
        label.setLabelFor(m_CxnTypesComboBox);
        ARow row = new ARow();
        row.add(label, AResizing.HORIZONTAL);
        this.add(row, ASpace.NONE, ASpace.NONE);
        ARow row1 = new ARow();
        row1.add(m_CxnTypesComboBox, AResizing.HORIZONTAL);
        this.add(row1, ASpace.NONE, ASpace.LINESPACE);
	}
	
	private void addCxnTable(ASymbolIconProvider symbolIconProvider) {
		m_CxnInfoTable = new ACxnOccCheckableTable(getBundle().getLocale(), m_Method, symbolIconProvider);
		
        ALabel label = AControlFactory.createLabelFromText(getResourceString("ID_FILTER_WIZARD.CxnOccPage.InFilterUsedSymbols.DBI"), 
                getMnemonicString("ID_FILTER_WIZARD.SymbolPage.InFilterUsedSymbols.DBI"));
        label.setLabelFor(m_CxnInfoTable);
		
       	JScrollPane scrollPane = new JScrollPane(m_CxnInfoTable);
		scrollPane.setPreferredSize(new Dimension(350, 100));
		// The three header columns are source object type, connection base type and destination
		// object type.
		m_CxnInfoTable.getCheckableTableModel().createTableHeader(
				new String[]{getResourceString("ID_FILTER_WIZARD.CxnOccPage.SourceObjectType.DBI"), 
						getResourceString("ID_FILTER_WIZARD.CxnOccPage.CxnBaseType.DBI"),
						getResourceString("ID_FILTER_WIZARD.CxnOccPage.DestinationObjectType.DBI")});
        ARow row = new ARow();
        row.add(label, AResizing.HORIZONTAL);
        this.add(row, ASpace.LINESPACE, ASpace.NONE);
        ARow row1 = new ARow();
        row1.add(scrollPane, AResizing.BOTH);
        this.add(row1, ASpace.NONE, ASpace.LINESPACE);
	}

	public IHasReadOnlyState [] getReadOnlyComponents() {
		// Only the table is reported as having a read-only state; the combo box is not included.
		return new IHasReadOnlyState[]{m_CxnInfoTable};
	}
}
