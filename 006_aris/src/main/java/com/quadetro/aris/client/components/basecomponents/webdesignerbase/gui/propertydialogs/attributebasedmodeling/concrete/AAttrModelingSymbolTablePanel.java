/*
 * Shows a table of the lane's candidate symbols, each with a position and a dimension check box,
 * so the user can mark which symbols depend on the chosen position and dimension attribute types.
 * The caller passes in a map from symbol number to a (position, dimension) pair, and the panel
 * reads and writes that map. Both attribute types start as null, so the table built in the
 * constructor has no rows. Callers must set the attribute types and then call refreshTable to fill
 * it. getCurrentSymbolStates reads the result back from the visible rows.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.concrete;

import com.quadetro.aris.client.common.gui.images.AWMFIcon;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.AAttributeBasedModelingPropertyPage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class AAttrModelingSymbolTablePanel extends ALabelPanel implements
		IHasReadOnlyState {

	/**
	 * Sorted by the name column in the constructor and re-sorted after each refresh, because rows
	 * are built in hash-set order.
	 */
	AInputTable m_table;
	private IColumnHeader m_columnHeaders[];
	/**
	 * Each row holds three cells: an AStringValue name cell whose order number is the symbol
	 * number, then the position and dimension ABooleanValue cells.
	 */
	private ITableValue m_tableContent[][];
	private ALane m_lane;
	private ADesignerMethod m_method;

	private Integer m_currentPositionATN;
	private Integer m_currentDimensionATN;
	
	/**
	 * Kept so refreshTable can hand the rebuilt rows to the table.
	 */
	private ADefaultTableDefHandler m_tableDefHandler;
	
	/**
	 * Owned by the caller and changed in place by refreshTable. A key is a symbol number, the
	 * first Boolean is position and the second is dimension.
	 */
	private HashMap<Integer, APair<Boolean, Boolean>> m_currentSymbolInformations;

	/**
	 * Takes effect only on the next refreshTable call.
	 */
	public void setCurrentPositionATN(Integer currentPositionATN) {
		m_currentPositionATN = currentPositionATN;
	}

	public void setCurrentDimensionATN(Integer currentDimensionATN) {
		m_currentDimensionATN = currentDimensionATN;
	}

	public AAttrModelingSymbolTablePanel(IResourceBundle bundle, ALane lane,
			HashMap<Integer, APair<Boolean, Boolean>> currentSymbolInformations) {
		super(bundle);

		m_lane = lane;
		m_method = lane.getModel().getMethod();
		m_currentPositionATN = null;
		m_currentDimensionATN = null;
		m_currentSymbolInformations = currentSymbolInformations;

		// Must run before the handler is built, because the handler takes the headers and rows
		// that this call creates.
		initTableContent();

		m_table = new AInputTable(
				"ID_ATTRIBUTE_BASED_MODELING_SYMBOL_SELECTION_TABLE");

		ADefaultTableDefHandler tableDefHandler = new ADefaultTableDefHandler(
				getTableContent(), getColumnHeaders());
		m_tableDefHandler = tableDefHandler;

		m_table.registerHandler(tableDefHandler);
		m_table.updateData();
		m_table.sort(0, ASortOrder.SORT_METHODICAL);
		add("ID_ATTRIBUTE_BASED_MODELING_SYMBOL_SELECTION_TABLE_TABLE_LABEL.DBI",
				ALabelPosition.ABOVE, m_table, AResizing.BOTH);

	}

	private void initTableContent() {

		m_columnHeaders = new IColumnHeader[3];

		IResourceBundle bundle = ADesignerBundle.getBundle(m_lane.getModel()
				.getDesignerComponent().getInterfaceLocale());

		IColumnHeader symbolNameColumnHeader = new ADefaultColumnHeader(
				"ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_SYMBOL",
				bundle.getString(
						"ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_SYMBOL.DBI"),
				155, APossibleSortOrder.METHODICALLY_SORTABLE,
				true);
		m_columnHeaders[0] = symbolNameColumnHeader;

		IColumnHeader symbolPositionColumnHeader = new ADefaultColumnHeader(
				"ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_POSITION",
				bundle.getString(
						"ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_POSITION.DBI"),
				40, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
				true);
		m_columnHeaders[1] = symbolPositionColumnHeader;

		IColumnHeader symbolDimensionColumnHeader = new ADefaultColumnHeader(
				"ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_DIMENSION",
				bundle.getString(
						"ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_DIMENSION.DBI"),
				60, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
				true);
		m_columnHeaders[2] = symbolDimensionColumnHeader;

		// Both attribute types are still null here, so getPossibleSymbols gives two empty arrays
		// and the table starts with zero rows.
		m_tableContent = getTableValues(getPossibleSymbols(m_currentPositionATN), getPossibleSymbols(m_currentDimensionATN));

	}
	
	
	/**
	 * The order matters: the check box values of the old rows are saved into the shared map first.
	 * The rows are then rebuilt from the current attribute types, and the new cells read their
	 * values back from that map.
	 */
	public void refreshTable(){
		updateCurentSymbolInformationsFromTableValues();
		m_tableContent = getTableValues(getPossibleSymbols(m_currentPositionATN), getPossibleSymbols(m_currentDimensionATN));
		m_tableDefHandler.setData(m_tableContent);
		m_table.updateData();
		m_table.resort();
		
	}
	public boolean isReadOnly() {
		return m_table.isReadOnly();
	}

	public void setReadOnly(boolean readOnly) {
		m_table.setReadOnly(readOnly);
	}

	/**
	 * Builds one row per symbol found in either array. A symbol in both arrays gets one row,
	 * because the union is collected in a HashSet.
	 */
	private ITableValue[][] getTableValues(Integer[] possibleSymbolsForPosition, Integer[] possibleSymbolsForDimension){
		
		HashSet<Integer> bothAttrCompatibleSymbols = new HashSet<Integer>();
		
		for(Integer dimensionATNCompatSymbol : possibleSymbolsForDimension){
			bothAttrCompatibleSymbols.add(dimensionATNCompatSymbol);
		}
		
		for(Integer positionATNCompatSymbol : possibleSymbolsForPosition){
			bothAttrCompatibleSymbols.add(positionATNCompatSymbol);
		}
		
		ArrayList<Integer> symbolArrayList = new ArrayList<Integer>(bothAttrCompatibleSymbols);
		
		ITableValue tableValuesArray[][] = new ITableValue[bothAttrCompatibleSymbols
		                                                   .size()][3];
		
		for (int i = 0; i < bothAttrCompatibleSymbols.size(); i++) {
			SymbolTbl symbolTbl;
			try {
				symbolTbl = m_method.getSymbolTbl(symbolArrayList.get(i));

				AStringValue symbolValue = new AStringValue(symbolTbl.SymbolName);
				int orderNum = symbolTbl.SymbolNum;
				symbolValue.setOrderNum(orderNum);
				symbolValue.setIcon(AWMFIcon.getIcon(m_method.getFullMethod(),
						12, AMetafileCache
								.getMetafileForObjOccWithSymbol(orderNum,
										m_lane.getModel().getIMethod()), false,
						false));
				symbolValue.setEditable(false);

				tableValuesArray[i][0] = symbolValue;

				// A symbol whose object type does not allow the position attribute shows false,
				// and that cell cannot be edited. Its stored value stays in the map and is not
				// shown.
				boolean positionAvailable = isAttributeAvailable(orderNum, m_currentPositionATN);
				
				ABooleanValue positionValue = new ABooleanValue(
						positionAvailable ? isAttributeDependant(orderNum, true) : false);
				positionValue.setEditable(positionAvailable);

				boolean dimensionAvailable = isAttributeAvailable(orderNum,
						m_currentDimensionATN);
				ABooleanValue dimensionValue = new ABooleanValue(
						dimensionAvailable ? isAttributeDependant(orderNum,
								false) : false);
				dimensionValue.setEditable(dimensionAvailable);

				tableValuesArray[i][1] = positionValue;
				tableValuesArray[i][2] = dimensionValue;

			} catch (AMethodException e) {
				e.printStackTrace();
				tableValuesArray[i][0] = new AStringValue("METHOD_ERROR");
				tableValuesArray[i][1] = new ABooleanValue(false);
				tableValuesArray[i][2] = new ABooleanValue(false);
			}

		}
		
		return tableValuesArray;
		
	}
	
	/**
	 * Only editable cells overwrite the stored value. A cell that cannot be edited keeps the
	 * earlier stored Boolean, or false if the symbol has no entry. Example: symbol 5 stored as
	 * (true, false). If the new position type is not allowed for it, its position cell shows false
	 * and cannot be edited, so on the next refresh the stored first value stays true.
	 */
	private void updateCurentSymbolInformationsFromTableValues(){
		
		for (ITableValue[] row : m_tableContent){
			
			AStringValue symbolValue = (AStringValue) row[0];
			ABooleanValue positionValue = (ABooleanValue) row[1];
			ABooleanValue dimensionValue = (ABooleanValue) row[2];
			
			APair<Boolean, Boolean> tmpPair = m_currentSymbolInformations.get(symbolValue.getOrderNum());
			
			Boolean tmpPositionBool = false;
			Boolean tmpDimensionBool = false;
			
			if(tmpPair!= null){
				tmpPositionBool = tmpPair.getFirst();
				tmpDimensionBool = tmpPair.getSecond();
			}
			
			Boolean positionBooleanToUse = positionValue.isEditable() ? (Boolean) positionValue.getValue() : tmpPositionBool;
			Boolean dimensionBooleanToUse = dimensionValue.isEditable() ? (Boolean) dimensionValue.getValue() : tmpDimensionBool;
			
			APair<Boolean, Boolean> pair = new APair<Boolean, Boolean>(positionBooleanToUse, dimensionBooleanToUse);
			
			m_currentSymbolInformations.put(symbolValue.getOrderNum(), pair);
			
			
		}
		
	}

	/**
	 * Returns false for a symbol that has no entry in the map. The position flag picks which half
	 * of the pair is returned.
	 */
	private boolean isAttributeDependant(int symbolOrderNum, boolean position) {

		APair<Boolean, Boolean> pair = m_currentSymbolInformations
				.get(symbolOrderNum);
		if (pair == null) {
			return false;
		}

		return position ? pair.getFirst() : pair.getSecond();

	}

	/**
	 * A null attribute type, or a failure to read the symbol, counts as not available. Otherwise
	 * the result is whether the type is among the allowed attribute types for the symbol's object
	 * type.
	 */
	private boolean isAttributeAvailable(int symbolOrderNum,
			Integer attributeTypeNum) {
		
		if(attributeTypeNum == null){
			return false;
		}

		try {
			SymbolTbl symbol = m_method.getSymbolTbl(symbolOrderNum);

			int objTypeNum = symbol.ObjTypeNum;

			ArrayList<Integer> usableAttrTypeNums = m_method
					.getAttributeMethod().getAllowedAttrTypeNums(
							10009, objTypeNum);

			if (usableAttrTypeNums.contains(attributeTypeNum)) {
				return true;
			} else {
				return false;
			}

		} catch (AMethodException e) {
			e.printStackTrace();
			return false;
		}

	}

	public ITableValue[][] getTableContent() {
		return m_tableContent;
	}

	public IColumnHeader[] getColumnHeaders() {
		return m_columnHeaders;
	}

	/**
	 * Returns an empty array for a null type. Otherwise it keeps the lane's possible symbols whose
	 * object type allows the attribute and that the lane type allows. A symbol whose data cannot
	 * be read is skipped.
	 */
	public Integer[] getPossibleSymbols(Integer attrTypeNum) {

		if(attrTypeNum == null){
			return new Integer[0];
		}
		
		Integer[] compatibleSymbols = AAttributeBasedModelingPropertyPage
				.getPossibleSymbolsInLane(m_method, m_lane);
		ArrayList<Integer> positionAttrCompatSymbols = new ArrayList<Integer>();

		for (Integer symbolNum : compatibleSymbols) {

			SymbolTbl symbol;
			try {
				symbol = m_method.getSymbolTbl(symbolNum);

				int objTypNum = symbol.ObjTypeNum;

				boolean attrCompat = m_method.getAttributeMethod()
						.isAllowedAttr(10009,
								objTypNum, attrTypeNum);

				boolean laneCompat = m_method.getLaneMethod()
						.isAllowedLaneSymbol(m_lane.getModel().getTypeNum(),
								m_lane.getTypeNum(), symbolNum);

				if (attrCompat && laneCompat) {
					positionAttrCompatSymbols.add(symbolNum);
				}

			} catch (AMethodException e) {

				e.printStackTrace();
			}

		}
		return positionAttrCompatSymbols.toArray(new Integer[positionAttrCompatSymbols.size()]);
		
	}
	
	/**
	 * Builds a new map from the visible cells only. Unlike refreshTable, cells that cannot be
	 * edited report their shown false here, not the value stored earlier.
	 */
	public HashMap<Integer, APair<Boolean, Boolean>> getCurrentSymbolStates(){
		HashMap<Integer, APair<Boolean, Boolean>> returnMap = new HashMap<Integer, APair<Boolean, Boolean>>();
		
		for (ITableValue[] row : m_tableContent){
			
			AStringValue symbolValue = (AStringValue) row[0];
			ABooleanValue positionValue = (ABooleanValue) row[1];
			ABooleanValue dimensionValue = (ABooleanValue) row[2];

			int symbolOrderNum = symbolValue.getOrderNum();
			
			Boolean positionBool = (Boolean) positionValue.getValue();
			Boolean dimensionBool = (Boolean) dimensionValue.getValue();
			APair<Boolean, Boolean> pair = new APair<Boolean, Boolean>(
					positionBool, dimensionBool);
			returnMap.put(symbolOrderNum, pair);
			
		}
		
		
		return returnMap;
	}

}
