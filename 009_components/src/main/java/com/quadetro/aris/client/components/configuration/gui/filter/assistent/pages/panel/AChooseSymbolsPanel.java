/*
 * Shows a combo box of object types above a checkable table of symbols, narrowing the table to
 * symbols allowed both for the selected models and for the chosen object type. The owner fills the
 * combo with setObjectTypeNums and then passes the allowed symbols with
 * setAllowedSymbolNumsForModels, which stores them as a set and rebuilds the table. A change of
 * combo selection only calls update(true) on the symbol panel. The check-state methods pass
 * through to the table.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.table.ASymbolTypeCheckableTable;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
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
import java.util.Set;

import javax.swing.table.TableColumnModel;

class AChooseSymbolsPanel extends ALabelPanel implements ItemListener {

	protected IMethod m_Method;
	protected AComboBox m_ObjectTypesComboBox;
	protected ASymbolTypeCheckableTable m_SymbolTable;
	/**
	 * Symbol numbers allowed for the selected models; every table refill is restricted to this
	 * set.
	 */
	private HashSet m_allAllowedSymbolsForSelectedModels;
	private ASymbolPanel m_SymbolPanel;

	/**
	 * Type number of the first combo entry, which shows every allowed symbol.
	 */
	private static final int ALLSYMBOLSALLOWED = -1;

	public AChooseSymbolsPanel(IResourceBundle res, IMethod method, ASymbolIconProvider symbolIconProv,
			ASymbolPanel symbolPanel) {
		super(res);
		m_Method = method;
		m_SymbolPanel = symbolPanel;
		addObjTypeComboBox();
		addSymbolTable(symbolIconProv);
	}

	/**
	 * The listener attached in addObjTypeComboBox is removed first and added again at the end, so
	 * it stays registered once and the rebuild itself fires no update.
	 */
	public void setObjectTypeNums(int[] objectTypeNums) {
		m_ObjectTypesComboBox.removeItemListener(this);
		m_ObjectTypesComboBox.removeAllItems();
		AListBoxItemType[] items = getObjectTypeComboBoxItemsFromObjTypeNums(objectTypeNums);
		for (int i = 0; i < items.length; ++i)
			m_ObjectTypesComboBox.addItem(items[i]);
		m_ObjectTypesComboBox.setSelectedIndex(0);
		m_ObjectTypesComboBox.addItemListener(this);
	}

	/**
	 * The no-filter entry is kept at index 0 by sorting only from index 1. For example, {20, 8}
	 * gives [no filter, name of 20, name of 8] before the tail is sorted by name order.
	 */
	protected AListBoxItemType[] getObjectTypeComboBoxItemsFromObjTypeNums(int[] objTypeNums) {
		AListBoxItemType[] items = new AListBoxItemType[objTypeNums.length + 1];
		items[0] = new AListBoxItemType(
				getResourceString("ID_FILTER_WIZARD.SymbolPage.NoSymbolFilter.DBI"), ALLSYMBOLSALLOWED);
		for (int i = 0; i < objTypeNums.length; ++i) {
			items[(i + 1)] = new AListBoxItemType(m_Method.getObjTypeName(objTypeNums[i]), objTypeNums[i]);
		}
		Arrays.sort(items, 1, items.length);
		return items;
	}

	/**
	 * Reads the current combo selection, so setObjectTypeNums must already have filled the combo.
	 */
	protected void setAllowedSymbolNumsForModels(int[] symbolNums) {
		m_allAllowedSymbolsForSelectedModels = AArrayConverter.getSet(symbolNums);
		updateSymbolNums();
		updateColumnWidth();
	}

	/**
	 * All rows are cleared before the new symbols are set, then the table is re-sorted on its
	 * second column.
	 */
	private void setSymbolsToTable(int[] symbols) {
		m_SymbolTable.getCheckableTableModel().clearRows();
		m_SymbolTable.setItems(symbols);
		m_SymbolTable.showTable();
//		sort
		m_SymbolTable.resortColumn(1);
	}

	protected void checkTypes(int[] symbolNums) {
		m_SymbolTable.checkTypes(symbolNums);
	}

	protected void setUndefinedTypes(int[] symbolNums) {
		m_SymbolTable.setUndefinedTypes(symbolNums);
	}

	protected int[] getCheckedTypes() {
		return m_SymbolTable.getCheckedTypes();
	}

	protected int[] getUncheckedTypes() {
		return m_SymbolTable.getUncheckedTypes();
	}

	/**
	 * State change 1 is ItemEvent.SELECTED, so the paired deselect event does not trigger a second
	 * update.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if ((ie.getSource() == m_ObjectTypesComboBox) && (1 == ie.getStateChange())) {
			m_SymbolPanel.update(true);
		}
	}

	private void updateSymbolNums() {
		setSymbolsToTable(getSymbolsFromObjectType(((AListBoxItemType) m_ObjectTypesComboBox.getSelectedItem())
				.getTypeNum()));
	}

	/**
	 * For a concrete object type, returns the symbols allowed for that type that are also in the
	 * stored model set, in the order the method's set gives them. For example, model symbols {10,
	 * 11, 12} and object symbols {11, 12, 13} give {11, 12}.
	 */
	protected int[] getSymbolsFromObjectType(int objType) {
		if (ALLSYMBOLSALLOWED == objType)
			return AArrayConverter.convertIntegerCollection(m_allAllowedSymbolsForSelectedModels);
		else {
			Set allowedSymbolsFromObj = m_Method.getAllowedSymbolsToObj(objType);
			ArrayList symbolsFromObj = new ArrayList();
			for (Object obj : allowedSymbolsFromObj)
				if (m_allAllowedSymbolsForSelectedModels.contains(obj))
					symbolsFromObj.add(obj);
			return AArrayConverter.convertIntegerCollection(symbolsFromObj);
		}
	}

	/**
	 * Unlike the connection panel, the listener is attached here already; the combo is still
	 * empty, so no event fires at this point.
	 */
	private void addObjTypeComboBox() {
		ALabel lblObjTypes = new ALabel(
				getResourceString("ID_FILTER_WIZARD.SymbolPage.ObjectsInModels.DBI"));
		lblObjTypes.setDisplayedMnemonic(getMnemonicString("ID_FILTER_WIZARD.SymbolPage.ObjectsInModels.DBI"));
		m_ObjectTypesComboBox = new AComboBox();
		m_ObjectTypesComboBox.setName(AConfigurationDialogElementID.COMBOBOX_OBJECT_TYPES.toString());
		lblObjTypes.setLabelFor(m_ObjectTypesComboBox);
		m_ObjectTypesComboBox.addItemListener(this);

		ARow row = new ARow();
		row.add(lblObjTypes, AResizing.HORIZONTAL);
		add(row, ASpace.NONE, ASpace.NONE);
		row = new ARow();
		row.add(m_ObjectTypesComboBox, AResizing.HORIZONTAL);
		add(row, ASpace.NONE, ASpace.LINESPACE);
	}

	private void addSymbolTable(ASymbolIconProvider symbolIconProv) {
		ALabel lblSymbols = new ALabel(getResourceString("ID_FILTER_WIZARD.SymbolPage.InFilterUsedSymbols.DBI"));
		lblSymbols.setDisplayedMnemonic(getMnemonicString("ID_FILTER_WIZARD.SymbolPage.InFilterUsedSymbols.DBI"));
		m_SymbolTable = new ASymbolTypeCheckableTable(getBundle().getLocale(), m_Method, symbolIconProv);
		m_SymbolTable.setName(AConfigurationDialogElementID.TABLE_SYMBOLS_TYPES.toString());
		lblSymbols.setLabelFor(m_SymbolTable);
		AScrollPane scrollPane = new AScrollPane(m_SymbolTable);
		scrollPane.setPreferredSize(new Dimension(350, 100));
		m_SymbolTable.getCheckableTableModel().createTableHeader(
				new String[] { getResourceString(
						"ID_FILTER_WIZARD.SymbolPage.SymbolTableHeader.DBI") });

		ARow row = new ARow();
		row.add(lblSymbols, AResizing.HORIZONTAL);
		add(row, ASpace.LINESPACE, ASpace.NONE);
		row = new ARow();
		row.add(scrollPane, AResizing.BOTH);
		add(row, ASpace.NONE, ASpace.LINESPACE);
	}

	/**
	 * The second column takes the table's preferred width minus the fixed first column. For
	 * example, a preferred width of 300 gives 7 and 293.
	 */
	private void updateColumnWidth() {
		TableColumnModel columnModel = m_SymbolTable.getColumnModel();
		Dimension tablesize = m_SymbolTable.getPreferredSize();
		int sourceSymbolColWith = 7;
		columnModel.getColumn(0).setPreferredWidth(sourceSymbolColWith);
		columnModel.getColumn(1).setPreferredWidth(tablesize.width - sourceSymbolColWith);
		columnModel.getColumn(0).setResizable(false);
	}

	/**
	 * Only the symbol table is reported, so the object type combo stays editable in read-only
	 * mode.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents() {
		return new IHasReadOnlyState[] { m_SymbolTable };
	}
}
