/*
 * Shows a combo box of connection base types above a checkable table of connection occurrences,
 * and filters the table by the selected base type. The owner fills the combo with setCxnTypeNums
 * and then supplies the full set of occurrences with setAllowedCxnsTypeNumsForModels. That set is
 * shared state: each refresh filters it again by the currently selected combo entry. Choosing a
 * new combo entry only notifies the IUpdateData callback. The check-state methods pass straight
 * through to the table.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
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
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

public class AChooseCxnOccPanel extends ALabelPanel implements ItemListener {

	/**
	 * Method data used to look up connection type names and by the table for rendering.
	 */
	protected IMethod m_Method;
	private JComboBox m_CxnTypesComboBox;
	protected ACxnOccCheckableTable m_CxnInfoTable;
	/**
	 * Every connection occurrence allowed for the selected models; the entries are treated as
	 * ACxnOccContent when filtering.
	 */
	private Set m_allAllowedCxnsForSelectedModels;
	private IUpdateData m_UpdateData;

	/**
	 * Type number of the first combo entry, which means no base-type filtering.
	 */
	private static final int ALLSYMBOLSALLOWED = -1;

	public AChooseCxnOccPanel(IResourceBundle res, IMethod method, ASymbolIconProvider symbolIconProv,
			IUpdateData updateData) {
		super(res);
		m_Method = method;
		m_UpdateData = updateData;
		addCxnTypeComboBox();
		addCxnTable(symbolIconProv);
	}

	/**
	 * The listener is removed while the items are rebuilt, so clearing, adding and selecting do
	 * not each trigger an update callback. Index 0 always exists because the item builder always
	 * adds the no-filter entry.
	 */
	public void setCxnTypeNums(int[] cxnTypeNums) {
		m_CxnTypesComboBox.removeItemListener(this);
		m_CxnTypesComboBox.removeAllItems();
		AListBoxItemType[] items = getCxnTypeComboBoxItemsFromCxnTypeNums(cxnTypeNums);
		for (int i = 0; i < items.length; ++i)
			m_CxnTypesComboBox.addItem(items[i]);
		m_CxnTypesComboBox.setSelectedIndex(0);
		m_CxnTypesComboBox.addItemListener(this);
	}

	/**
	 * Builds n+1 items, with the no-filter entry first. For example, {5, 3} gives [no filter, name
	 * of 5, name of 3], and only indexes 1 to the end are sorted by the items' natural order, so
	 * the no-filter entry stays on top.
	 */
	protected AListBoxItemType[] getCxnTypeComboBoxItemsFromCxnTypeNums(int[] cxnTypeNums) {
		
		ATypeNameInfoFactory typeNameInfoFactory = new ATypeNameInfoFactory(m_Method, ALocale.getInterfaceLocale(null));
		
		AListBoxItemType[] items = new AListBoxItemType[cxnTypeNums.length + 1];
		items[0] = new AListBoxItemType(getResourceString("ID_FILTER_WIZARD.CxnOccPage.NoCxnFilter.DBI"),
				ALLSYMBOLSALLOWED);
		for (int i = 0; i < cxnTypeNums.length; ++i) {
			items[(i + 1)] = new AListBoxItemType(typeNameInfoFactory.getCxnTypeNameInfo(cxnTypeNums[i]).getTypeName(),
					cxnTypeNums[i]);
		}
		Arrays.sort(items, 1, items.length);

		return items;
	}

	/**
	 * Reads the current combo selection, so the combo must already be filled by setCxnTypeNums
	 * before this is called.
	 */
	protected void setAllowedCxnsTypeNumsForModels(Set cxnTypeNums) {
		m_allAllowedCxnsForSelectedModels = cxnTypeNums;
		updateConnections();
		updateColumnWidth();
	}

	/**
	 * Pins the first column to a narrow fixed width and stops it being resized; the other columns
	 * keep their sizes.
	 */
	private void updateColumnWidth() {
		TableColumnModel columnModel = m_CxnInfoTable.getColumnModel();
		int sourceSymbolColWith = 7;
		columnModel.getColumn(0).setPreferredWidth(sourceSymbolColWith);
		columnModel.getColumn(0).setResizable(false);
	}

	/**
	 * A null set leaves the rows already in the table untouched; otherwise all rows are replaced.
	 */
	private void setCxnInfosToTable(Set cxnInfos) {
		if (null != cxnInfos) {
			m_CxnInfoTable.getCheckableTableModel().clearRows();
			m_CxnInfoTable.getCheckableTableModel().addRows(m_CxnInfoTable.createCxnItems(cxnInfos));
			m_CxnInfoTable.showTable();
		}		
	}

	protected void checkCxnOccInfos(ArrayList checkedOccInfos) {
		m_CxnInfoTable.checkCxnOccInfos(checkedOccInfos);
	}

	protected void setUndefinedCxnOccInfos(ArrayList occInfos) {
		m_CxnInfoTable.setUndefinedCxnOccInfos(occInfos);
	}

	protected ArrayList getCheckedCxnOccInfos() {
		return m_CxnInfoTable.getCheckedCxnOccInfos();
	}

	protected ArrayList getUncheckedCxnOccInfos() {
		return m_CxnInfoTable.getUncheckedCxnOccInfos();
	}

	/**
	 * State change 1 is ItemEvent.SELECTED; the matching deselect event is ignored, so each combo
	 * change reaches the callback only once.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if ((ie.getSource() == m_CxnTypesComboBox) && (1 == ie.getStateChange())) {
			m_UpdateData.update(true);
		}
	}

	/**
	 * Rows are re-sorted after every refill because the new rows are added in the set's iteration
	 * order.
	 */
	private void updateConnections() {
		setCxnInfosToTable(getCxnsFromCxnBaseType(((AListBoxItemType) m_CxnTypesComboBox.getSelectedItem()).getTypeNum()));		
		m_CxnInfoTable.resortColumn();
	}

	/**
	 * The no-filter value returns the stored set itself, not a copy. Any other value returns a new
	 * HashSet of the entries whose base type matches. For example, entries with base types 3, 3
	 * and 7 filtered by 3 give two entries.
	 */
	protected Set getCxnsFromCxnBaseType(int cxnBaseType) {
		if (ALLSYMBOLSALLOWED == cxnBaseType)
			return m_allAllowedCxnsForSelectedModels;
		else {
			HashSet cxnInfosFromBaseType = new HashSet();
			for (ACxnOccContent info : (Set<ACxnOccContent>) m_allAllowedCxnsForSelectedModels)
				if (info.getCxnBaseTypeNum() == cxnBaseType)
					cxnInfosFromBaseType.add(info);
			return cxnInfosFromBaseType;
		}
	}

	/**
	 * Only the label and combo are laid out here; the item listener is first attached by
	 * setCxnTypeNums.
	 */
	private void addCxnTypeComboBox() {
		m_CxnTypesComboBox = new JComboBox();
		m_CxnTypesComboBox.setName(AConfigurationDialogElementID.COMBOBOX_CXN_TYPES.toString());
		ALabel lblCxnTypes = AControlFactory.createLabelFromText(
				getResourceString("ID_FILTER_WIZARD.CxnOccPage.CxnsInFilter.DBI"),
				getMnemonicString("ID_FILTER_WIZARD.CxnOccPage.CxnsInFilter.DBI"));
		lblCxnTypes.setLabelFor(m_CxnTypesComboBox);

		ARow row = new ARow();
		row.add(lblCxnTypes, AResizing.HORIZONTAL);
		add(row, ASpace.NONE, ASpace.NONE);
		row = new ARow();
		row.add(m_CxnTypesComboBox, AResizing.HORIZONTAL);
		add(row, ASpace.NONE, ASpace.LINESPACE);
	}

	/**
	 * The three header names set the table's columns as source object type, connection base type
	 * and destination object type.
	 */
	private void addCxnTable(ASymbolIconProvider symbolIconProv) {
		m_CxnInfoTable = new ACxnOccCheckableTable(getBundle().getLocale(), m_Method, symbolIconProv);
		m_CxnInfoTable.setName(AConfigurationDialogElementID.TABLE_CXN_TYPES.toString());
		ALabel lblSymbols = AControlFactory.createLabelFromText(
				getResourceString("ID_FILTER_WIZARD.CxnOccPage.InFilterUsedSymbols.DBI"),
				getMnemonicString("ID_FILTER_WIZARD.CxnOccPage.InFilterUsedSymbols.DBI"));
		lblSymbols.setLabelFor(m_CxnInfoTable);
		JScrollPane scrollPane = new JScrollPane(m_CxnInfoTable);
		scrollPane.setPreferredSize(new Dimension(350, 100));
		m_CxnInfoTable.getCheckableTableModel().createTableHeader(
				new String[] { getResourceString("ID_FILTER_WIZARD.CxnOccPage.SourceObjectType.DBI"),
						getResourceString("ID_FILTER_WIZARD.CxnOccPage.CxnBaseType.DBI"),
						getResourceString("ID_FILTER_WIZARD.CxnOccPage.DestinationObjectType.DBI") });
		ARow row = new ARow();
		row.add(lblSymbols, AResizing.HORIZONTAL);
		add(row, ASpace.LINESPACE, ASpace.NONE);
		row = new ARow();
		row.add(scrollPane, AResizing.BOTH);
		add(row, ASpace.NONE, ASpace.LINESPACE);
	}

	/**
	 * Only the table is reported, so a read-only state does not reach the combo box.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents() {
		return new IHasReadOnlyState[] { m_CxnInfoTable };
	}
}
