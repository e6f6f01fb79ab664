/*
 * Lets the user pick symbols for a filter. A combo box of object types narrows a checkable symbol
 * table to the symbols of one object type, and its leading entry shows every symbol allowed for
 * the selected models. setObjectTypeNums fills the combo box and must run before
 * setAllowedSymbolNumsForModels, which stores the allowed symbols and fills the table for the
 * current selection. A selection change calls update(true) on the owning ASymbolPanel. Check
 * states pass through the table as arrays of symbol numbers.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.table.ASymbolTypeCheckableTable;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.table.TableColumnModel;

class AChooseSymbolsPanel extends ALabelPanel implements ItemListener {

	protected IMethod m_Method;
	
	protected AComboBox m_ObjectTypesComboBox;
	
	protected ASymbolTypeCheckableTable m_SymbolTable;
	
	/**
	 * Allowed symbol numbers for the selected models; null until setAllowedSymbolNumsForModels
	 * runs.
	 */
	private HashSet m_allAllowedSymbolsForSelectedModels;
	
	private ASymbolPanel m_SymbolPanel;
	
	/**
	 * Type number of the leading 'no symbol filter' combo entry.
	 */
	private final static int ALLSYMBOLSALLOWED = -1;

	public AChooseSymbolsPanel(IResourceBundle bundle, IMethod method, 
			ASymbolIconProvider symbolIconProvider, ASymbolPanel symbolPanel) {
		super(bundle);
		m_Method = method;
		// m_SymbolPanel must be set before addSymbolTable runs, because that method asks it for
		// all model types.
		m_SymbolPanel = symbolPanel;
		addObjTypeComboBox();
		addSymbolTable(symbolIconProvider);
	}
	
	public void setObjectTypeNums(int[] objectTypesNums) {
		// The listener is already attached at construction, so it is removed while the items are
		// replaced; otherwise adding items and selecting index 0 would trigger
		// m_SymbolPanel.update.
		m_ObjectTypesComboBox.removeItemListener(this);
		m_ObjectTypesComboBox.removeAllItems();
		AListBoxItemType[] objTypesNames = getObjectTypeComboBoxItemsFromObjTypeNums(objectTypesNums);
		for (int i = 0; i < objTypesNames.length; i++) {
			m_ObjectTypesComboBox.addItem(objTypesNames[i]);
		}
		m_ObjectTypesComboBox.setSelectedIndex(0);
		m_ObjectTypesComboBox.addItemListener(this);
	}

	protected AListBoxItemType[] getObjectTypeComboBoxItemsFromObjTypeNums(int[] objTypesNums) {
		AListBoxItemType[] typesNames = new AListBoxItemType[objTypesNums.length+1];
		typesNames[0] = new AListBoxItemType(getResourceString("ID_FILTER_WIZARD.SymbolPage.NoSymbolFilter.DBI"), -1);
		for (int i = 0; i < objTypesNums.length; i++) {
			typesNames[i+1] = new AListBoxItemType(m_Method.getObjTypeName(objTypesNums[i]), objTypesNums[i]);
		}
		// Sorting starts at index 1, so the 'no symbol filter' entry at index 0 stays first and
		// the object type names follow in AListBoxItemType's natural order.
		Arrays.sort(typesNames, 1, typesNames.length);
		return typesNames;
	}	

	protected void setAllowedSymbolNumsForModels(int[] allowedSymbolsNums) {
		// Requires setObjectTypeNums to have run, because the table is filled from the combo box's
		// current selection.
		m_allAllowedSymbolsForSelectedModels = AArrayConverter.getSet(allowedSymbolsNums);
		updateSymbolNums();
		updateColumnWidth();
	}
	
	private void setSymbolsToTable(int[] symbolsNums) {
		// The rows are cleared before the new symbols are set, so no rows from a previously
		// selected object type remain; afterwards the table is re-sorted on column 1.
		m_SymbolTable.getCheckableTableModel().clearRows();
		m_SymbolTable.setItems(symbolsNums);
		m_SymbolTable.showTable();
		m_SymbolTable.resortColumn(1);
	}	

	protected void checkTypes(int[] symbolsNums) {
		m_SymbolTable.checkTypes(symbolsNums);
	}

	protected void setUndefinedTypes(int[] undefinedSymbolsNums) {
		m_SymbolTable.setUndefinedTypes(undefinedSymbolsNums);
	}

	protected int[] getCheckedTypes() {
		return m_SymbolTable.getCheckedTypes();
	}

	protected int[] getUncheckedTypes() {
		return m_SymbolTable.getUncheckedTypes();
	}
	
	// interface ItemListener:	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events from the combo box count, so each selection change triggers one
		// update and not a second one for the deselection.
		if ((e.getSource() == m_ObjectTypesComboBox) && 
			(e.getStateChange() == ItemEvent.SELECTED)) {
			m_SymbolPanel.update(true);
		}
	}	

	private void updateSymbolNums() {
		int objType = ((AListBoxItemType)m_ObjectTypesComboBox.getSelectedItem()).getTypeNum();
		int[] symbols = getSymbolsFromObjectType(objType);
		setSymbolsToTable(symbols);
	}

	protected int[] getSymbolsFromObjectType(int objType) {
		if (ALLSYMBOLSALLOWED == objType) { // all objTypes allowed
			// With the 'no symbol filter' entry selected, every symbol allowed for the models is
			// shown.
			int [] symbols = AArrayConverter.convertIntegerCollection(m_allAllowedSymbolsForSelectedModels);
			return symbols;
		}
		else {
			// Intersects the method's symbols for this object type with the symbols allowed for
			// the models, keeping the iteration order of the method's set. For example, symbols
			// {1, 2, 3} for the type and {2, 3, 9} for the models give 2 and 3.
			Set allowedSymbolsToObj = m_Method.getAllowedSymbolsToObj(objType);
			ArrayList returnedSymbols = new ArrayList();
			Iterator allowedSymbolsIter = allowedSymbolsToObj.iterator();
			while (allowedSymbolsIter.hasNext()) {
				Object symbol = allowedSymbolsIter.next();
				// contains relies on equals, so both sets must hold the same element type for
				// symbols to match.
				if (m_allAllowedSymbolsForSelectedModels.contains(symbol)) {
					returnedSymbols.add(symbol);
				}
			}
			int [] symbols = AArrayConverter.convertIntegerCollection(returnedSymbols);
			return symbols;
		}
	}
	
	private void addObjTypeComboBox() {
		ALabel objTypeLabel = new ALabel(getResourceString("ID_FILTER_WIZARD.SymbolPage.ObjectsInModels.DBI"));
		objTypeLabel.setDisplayedMnemonic(getMnemonicString("ID_FILTER_WIZARD.SymbolPage.ObjectsInModels.DBI"));
		m_ObjectTypesComboBox = new AComboBox();
		objTypeLabel.setLabelFor(m_ObjectTypesComboBox);
		m_ObjectTypesComboBox.addItemListener(this);
        
        ARow row = new ARow();
        row.add(objTypeLabel, AResizing.HORIZONTAL);
        this.add(row, ASpace.NONE, ASpace.NONE);
        ARow row1 = new ARow();
        row1.add(m_ObjectTypesComboBox, AResizing.HORIZONTAL);
        this.add(row1, ASpace.NONE, ASpace.LINESPACE);
	}
	
	private void addSymbolTable(ASymbolIconProvider symbolIconProvider) {
		
        ALabel symbolListLabel = new ALabel(getResourceString("ID_FILTER_WIZARD.SymbolPage.InFilterUsedSymbols.DBI"));
        symbolListLabel.setDisplayedMnemonic(getMnemonicString("ID_FILTER_WIZARD.SymbolPage.InFilterUsedSymbols.DBI"));
		m_SymbolTable = new ASymbolTypeCheckableTable(getBundle().getLocale(), 
				m_Method, symbolIconProvider, m_SymbolPanel.getAllModelTypes());
		symbolListLabel.setLabelFor(m_SymbolTable);
		
       	AScrollPane scrollPane = new AScrollPane(m_SymbolTable);
		scrollPane.setPreferredSize(new Dimension(350, 100));
		m_SymbolTable.getCheckableTableModel().createTableHeader(
				new String[]{getResourceString("ID_FILTER_WIZARD.SymbolPage.SymbolTableHeader.DBI")});
        ARow row = new ARow();
        row.add(symbolListLabel, AResizing.HORIZONTAL);
        this.add(row, ASpace.LINESPACE, ASpace.NONE);
        ARow row1 = new ARow();
        row1.add(scrollPane, AResizing.BOTH);
        this.add(row1, ASpace.NONE, ASpace.LINESPACE);
	}
	
	private void updateColumnWidth() {
		TableColumnModel columnModel = m_SymbolTable.getColumnModel();
		Dimension tableWidth = m_SymbolTable.getPreferredSize();
		columnModel.getColumn(0).setPreferredWidth(7);
		// The second column takes the table's preferred width minus the first column's width; a
		// preferred width of 350 gives columns of 7 and 343.
		columnModel.getColumn(1).setPreferredWidth(tableWidth.width - 7);
		columnModel.getColumn(0).setResizable(false);
	}

	public IHasReadOnlyState[] getReadOnlyComponents() {
		// Only the symbol table is reported as having a read-only state; the object type combo box
		// is not included.
		return new IHasReadOnlyState[]{m_SymbolTable};
	}
}
