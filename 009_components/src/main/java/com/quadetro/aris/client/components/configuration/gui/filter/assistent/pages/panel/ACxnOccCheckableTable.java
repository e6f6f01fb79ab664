/*
 * Shows connection occurrences as rows of a checkable table. renderItem reads column 0 as the
 * check cell, columns 1 and 3 as the symbols and column 2 as the connection type. createCxnItems
 * turns ACxnOccContent values into three-cell rows, and getCxnOccInfos turns rows back into
 * occurrences. Checking rows and marking them undefined both go through a map from occurrence to
 * row position. Both renderers call renderItem, which decides and stores each row's enabled state
 * from the method's allowed symbols and the selected model types.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
import com.quadetro.aris.client.common.gui.controls.aris.table.ATableItemType;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.ACheckBoxTableRenderer;
import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ACheckableTableCellItem;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTable;

/* package */class ACxnOccCheckableTable extends ACheckableTable {

	private final IMethod m_method;
	private int[] m_nSelectedModelTypes;
	/**
	 * m_symbolProvider supplies the icons for the source and destination cells.
	 */
	private final ASymbolIconProvider m_symbolProvider;
	private final ATypeNameInfoFactory m_nameInfoFactory;
	/**
	 * m_SymbolNumToNameMap and m_cxnBaseTypeNumToNameMap are lazy name caches, so each symbol or
	 * type name is normally fetched from the method once.
	 */
	private HashMap<Integer, String> m_SymbolNumToNameMap;
	private HashMap<Integer, String> m_cxnBaseTypeNumToNameMap;
	
	public ACxnOccCheckableTable(final Locale locale, 
			final IMethod method, ASymbolIconProvider symbolProvider) {
		super(locale); 
		m_method = method;
		m_symbolProvider = symbolProvider;
		m_SymbolNumToNameMap = new HashMap();
		m_cxnBaseTypeNumToNameMap = new HashMap();
		m_nameInfoFactory = new ATypeNameInfoFactory(method, locale);
		// The field starts as an empty array rather than null, so renderItem can pass it on before
		// setSelectedModelTypes is ever called.
		m_nSelectedModelTypes = new int[0]; //für BPMN20-Modelltyp
		initUserDefSymbolMap();
	}
	
	/**
	 * Pre-fills the name cache with the method's user-defined symbols; getSymbolName adds the
	 * other symbols when they are first asked for.
	 */
	private void initUserDefSymbolMap() {
		Set<Integer> allSymbolsOfMethod = m_method.getAllowedSymbolNums();
		for (Integer integer : allSymbolsOfMethod) {
			if (m_method.isUserDefinedSymbol(integer)) {
				m_SymbolNumToNameMap.put(integer, m_method.getSymbolName(integer));
			}
		}
	}
	
	/**
	 * The array is stored as given, and renderItem reads it each time a row is rendered, so the
	 * new selection applies from the next rendering on.
	 */
	public void setSelectedModelTypes(int[] selectedModelTypes) {
		m_nSelectedModelTypes = selectedModelTypes;
	} 
	
	private ATypeNameInfoFactory getNameInfoFactory() {
		return m_nameInfoFactory;
	}

	/**
	 * Builds one occurrence per item, in the order of getItems. The position in this list is what
	 * getCxnOccInfo2Index uses as the item index for checkItems and setItemsUndefined.
	 */
	public ArrayList getCxnOccInfos() {
		ArrayList items = getItems();
		ArrayList cxnOccInfos = new ArrayList(items.size());
		for (ATableCellItem[] item : (ArrayList<ATableCellItem[]>)items) {
			cxnOccInfos.add(getCxnOccContent(item));
		}
		return cxnOccInfos;
	}

	public void checkCxnOccInfos(ArrayList cxnOccInfos) {
		// Occurrences that match no row are ignored, and fixCheckColumn runs after every check
		// update.
		checkItems(getCxnOccInfoIndices(cxnOccInfos));
		fixCheckColumn();
	}

	protected AItemTableRenderer createAItemTableRenderer() {
		return new AItemTableRenderer() {
			public Component getTableCellRendererComponent(JTable table,
					Object aValue, boolean isSelected, boolean hasFocus,
					int row, int column) {
				super.getTableCellRendererComponent(table, aValue, isSelected,
						hasFocus, row, column);
				// renderItem is called for its side effect of enabling or disabling the row's
				// cells; its return value is not used here.
				renderItem(row);
				return this;
			}

		};
	}

	protected ACheckBoxTableRenderer createACheckBoxTableRenderer() {
		return new ACheckBoxTableRenderer() {
			public Component getTableCellRendererComponent(
					javax.swing.JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				super.getTableCellRendererComponent(table, value, isSelected,
						hasFocus, row, column);
				// The check box is greyed out whenever renderItem finds the row disabled.
				setEnabled(renderItem(row));
				return this;
			};
		};
	}
	
	/**
	 * A row is enabled only when the table is not read-only, columns 1 and 3 hold type items, and
	 * the method allows both symbols. For example, a row with an allowed source but a disallowed
	 * destination is disabled. If a symbol cell is missing, or the table is read-only, the method
	 * returns false without changing any cell.
	 */
	private boolean renderItem(int row) {
		ACheckableTableCellItem cmpItem =  getCheckItem(getValueAt(row, 0));
		ATableItemType cmpSourceItem = getTableItem(getValueAt(row, 1));
		ATableItemType cmpDestinationItem = getTableItem(getValueAt(row, 3));
		if (isReadOnly() || null == cmpSourceItem || null == cmpDestinationItem)
			return false;
		// The allowed symbol set is asked for on every render, so changes in the method show up on
		// the next repaint.
		final Set allowedSymbols = m_method.getAllowedSymbolNums();
		boolean enabled = allowedSymbols.contains(cmpSourceItem.getTypeNum())
			&& allowedSymbols.contains(cmpDestinationItem.getTypeNum());
		// in BPMN2.0 Standard Symbole nicht freigeben
		if (enabled
			&& ABPMN20FilterMethod.containsBPMN20Model(m_method, m_nSelectedModelTypes)) {
			// In a BPMN 2.0 model, one user-defined symbol on either end is enough to keep the row
			// enabled; a row is disabled only when both ends are standard symbols.
			if (!m_method.isUserDefinedSymbol(cmpSourceItem.getTypeNum()) && !m_method.isUserDefinedSymbol(cmpDestinationItem.getTypeNum())) {
				enabled = false;
			}
		}
		cmpSourceItem.setEnabled(enabled);
		cmpDestinationItem.setEnabled(enabled);
		cmpItem.setEnabled(enabled);
		return enabled;
	}

	/**
	 * Any other value, including null, gives null, which renderItem treats as a row it cannot
	 * enable.
	 */
	private ATableItemType getTableItem(Object value) {
		return value instanceof ATableItemType ? (ATableItemType) value : null;
	}
	
	private ACheckableTableCellItem getCheckItem(Object value) {
		return value instanceof ACheckableTableCellItem 
				? (ACheckableTableCellItem) value : null;
	}
	
	public void setUndefinedCxnOccInfos(ArrayList cxnOccInfos) {
		setItemsUndefined(getCxnOccInfoIndices(cxnOccInfos));
	}

	public ArrayList getCheckedCxnOccInfos() {
		return getCxnOccInfos(getCheckedItems());
	}

	public ArrayList getUncheckedCxnOccInfos() {
		return getCxnOccInfos(getUncheckedItems());
	}

	/**
	 * A single row that does not have exactly three cells makes the whole result null instead of
	 * being skipped.
	 */
	private ArrayList getCxnOccInfos(ArrayList items) {
		ArrayList cxnOccInfos = new ArrayList(items.size());
		for (int i = 0; i < items.size();i++) {
			ATableCellItem[] cellItems = (ATableCellItem[]) items.get(i);
			if (0 == cellItems.length || 3 != cellItems.length) {
				return null;
			}
			cxnOccInfos.add(getCxnOccContent(cellItems));
		}
		return cxnOccInfos;
	}

	private ACxnOccContent getCxnOccContent(ATableCellItem[] cellItems) {
		// Only rows of exactly three cells are converted; a row of any other length gives null.
		if (0 == cellItems.length || 3 != cellItems.length) {
			return null;
		}
		ATableItemType cmpItem = (ATableItemType) cellItems[0];
		ATableItemType cmpSourceItem = (ATableItemType) cellItems[1];
		ATableItemType cmpDestinationItem = (ATableItemType) cellItems[2];
		return new ACxnOccContent(cmpSourceItem.getTypeNum(), cmpItem
				.getTypeNum(), cmpDestinationItem.getTypeNum());
	}

	/**
	 * If two rows hold equal occurrences, put overwrites the earlier entry. For example, equal
	 * occurrences in positions 2 and 5 both map to 5.
	 */
	private HashMap getCxnOccInfo2Index() {
		HashMap map = new HashMap();
		ArrayList cxnOccInfos = getCxnOccInfos();
		for (int i = 0; i < cxnOccInfos.size(); i++) {
			map.put((ACxnOccContent) cxnOccInfos.get(i), i);
		}
		return map;
	}

	private int[] getCxnOccInfoIndices(ArrayList cxnOccInfos) {
		HashMap map = getCxnOccInfo2Index();
		// Collecting the indices in a set removes duplicates. The resulting array follows the
		// HashSet's iteration order, not the row order.
		HashSet indexSet = new HashSet(cxnOccInfos.size());
		for (int i = 0; i < cxnOccInfos.size(); i++) {
			Integer index = (Integer) map.get((ACxnOccContent) cxnOccInfos.get(i));
			if (null != index) {
				indexSet.add(index);
			}
		}
		return AArrayConverter.convertIntegerCollection(indexSet);
	}

	/**
	 * Builds one row per occurrence, in the iteration order of the given set. Each row has the
	 * source symbol, the connection type and the destination symbol.
	 */
	protected ArrayList createCxnItems(Set<ACxnOccContent> cxnInfos) {
		ArrayList cmpItems = new ArrayList(cxnInfos.size());
		for (ACxnOccContent cxnInfo : cxnInfos) {
			cmpItems.add(createCxnInfos(cxnInfo));
		}
		return cmpItems;
	}

	protected ATableCellItem[] createCxnInfos(ACxnOccContent cxnInfo) {
		ATableItemType cmpSourceItem = createCxnFellow(cxnInfo.getSourceSymbolTypeNum());
		ATableItemType cmpItem = createCxnItem(cxnInfo.getCxnBaseTypeNum());
		ATableItemType cmpDestinationItem = createCxnFellow(cxnInfo.getDestinationSymbolTypeNum());
		return new ATableCellItem[] { cmpSourceItem, cmpItem,
				cmpDestinationItem };
	}

	protected ATableItemType createCxnFellow(int cxnFellowTypeNum) {
		final Icon symbolIcon = m_symbolProvider.getListBoxIcon(cxnFellowTypeNum);
		return new ATableItemType(getSymbolName(cxnFellowTypeNum), cxnFellowTypeNum,
				symbolIcon, ""); //$NON-NLS-1$
	}

	protected String getToolTipText(int row, int column) {
		// Every cell in a row shows the tooltip of the connection-type cell in column 2. An empty
		// cell gives an empty string.
		ATableCellItem cmpItem = (ATableCellItem) getModel().getValueAt(row, 2);
		return null == cmpItem ? "" : cmpItem.getToolTipText(); //$NON-NLS-1$
	}
	
	protected String getToolTipForType(int cxnBaseTypeNum) {
		// 10008: kind number of connection definitions
		return AListBoxItemFactory.getToolTipText(getNameInfoFactory(), 
				10008, cxnBaseTypeNum, ALocale.getInterfaceLocale(null));
	}

	protected ATableItemType createCxnItem(int cxnBaseTypeNum) {
		return new ATableItemType(getCxnBaseTypeName(cxnBaseTypeNum), cxnBaseTypeNum,
				null, getToolTipForType(cxnBaseTypeNum));
	}
	
	private String getSymbolName(int symbolTypeNum) {
		// A name that is not yet cached is fetched from the method and stored for later calls.
		String result = m_SymbolNumToNameMap.get(symbolTypeNum);
		if (result == null) {
			result = m_method.getSymbolName(symbolTypeNum);
			m_SymbolNumToNameMap.put(symbolTypeNum, result);
		}
		return result;
	}
	
	private String getCxnBaseTypeName(int cxnBaseTypeNum) {
		String result = m_cxnBaseTypeNumToNameMap.get(cxnBaseTypeNum);
		if (result == null) {
			try {
				result = m_method.getCxnBaseTypeTblEntry(cxnBaseTypeNum).CxnBaseTypeActiveName;
				m_cxnBaseTypeNumToNameMap.put(cxnBaseTypeNum, result);
			} catch (AMethodException ex) {
				result = ""; //$NON-NLS-1$
			}
		}
		return result;
	}

}
