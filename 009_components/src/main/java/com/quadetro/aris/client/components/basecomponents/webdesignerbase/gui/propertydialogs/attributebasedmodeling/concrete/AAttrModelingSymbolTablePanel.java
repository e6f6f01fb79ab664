/*
 * Shows a three-column table for the symbols of one lane: the symbol name with its icon, a
 * position-dependent flag and a dimension-dependent flag. It also keeps a map from symbol number
 * to that pair of flags. The constructor builds the headers and rows while both attribute type
 * numbers are still null, so the first table has no rows. Callers set the numbers through the
 * setters and then call refreshTable, which saves the edited flags into the map before rebuilding
 * the rows. getCurrentSymbolStates reads the flags back out of the table cells.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.concrete;

import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.AAttributeBasedModelingPropertyPage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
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
import java.util.List;
import java.util.Set;

/**
 * A flag column applies to a symbol only when the chosen attribute type is allowed for that
 * symbol's object type.
 */
public class AAttrModelingSymbolTablePanel extends ALabelPanel implements IHasReadOnlyState
{
	AInputTable m_table;

	private IColumnHeader[] m_columnHeaders;
	private ITableValue[][] m_tableContent;
	private ALane m_lane;
	private ADesignerMethod m_method;    

	/**
	 * Null means no attribute type is chosen: getPossibleSymbols then returns nothing for it, and
	 * isAttributeAvailable returns false.
	 */
	private Integer m_currentPositionATN;
	private Integer m_currentDimensionATN;
	/**
	 * Only stores the value; the table shows the change after the next refreshTable.
	 */
	public void setCurrentPositionATN(Integer currentPositionATN)
	{
		m_currentPositionATN = currentPositionATN;
	}
	public void setCurrentDimensionATN(Integer currentDimensionATN)
	{
		m_currentDimensionATN = currentDimensionATN;
	}

	/**
	 * Kept so that refreshTable can hand newly built rows to the same table.
	 */
	private ADefaultTableDefHandler m_tableDefHandler;

	/**
	 * key: symbolType
	 * Value: positionDependent, dimensionDependent
	 */
	private HashMap<Integer, APair<Boolean,Boolean>> m_currentSymbolInformations;

	public AAttrModelingSymbolTablePanel(IResourceBundle resourceBundle,ALane lane,HashMap<Integer, APair<Boolean,Boolean>> currentSymbolInformations)
	{
		super(resourceBundle);
		m_lane=lane;
		m_method=m_lane.getModel().getMethod();
		m_currentPositionATN = null;
		m_currentDimensionATN = null;
		// The caller's map is stored as it is, so refreshTable writes edited flags straight into
		// the caller's map.
		m_currentSymbolInformations=currentSymbolInformations;

		// Must run before the handler is created, because getTableContent and getColumnHeaders
		// return the arrays that this call fills.
		initTableContent();

		m_table=new AInputTable("ID_ATTRIBUTE_BASED_MODELING_SYMBOL_SELECTION_TABLE");
		m_table.setName(ABaseComponentsDialogElementID.ABD_ATTRIB_DEPENDENT_SYMBOLS_TABLE.toString());

		m_tableDefHandler = new ADefaultTableDefHandler(getTableContent(),getColumnHeaders());
		m_table.registerHandler(m_tableDefHandler);
		m_table.updateData();
		// Sorts on the symbol column; refreshTable reapplies the sort with resort after each
		// rebuild.
		m_table.sort(0,ASortOrder.SORT_METHODICAL);

		add("ID_ATTRIBUTE_BASED_MODELING_SYMBOL_SELECTION_TABLE_TABLE_LABEL.DBI", ALabelPosition.ABOVE,m_table,AResizing.BOTH);

	}

	private void initTableContent()
	{
		m_columnHeaders=new IColumnHeader[3];

		// Header texts come from the designer bundle for the designer component's interface
		// locale, not from the bundle passed to the constructor.
		IResourceBundle designerComponentBundle=ADesignerBundle.getBundle(m_lane.getModel().getDesignerComponent().getInterfaceLocale());
		m_columnHeaders[0]=new ADefaultColumnHeader("ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_SYMBOL",
					designerComponentBundle.getString("ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_SYMBOL.DBI"),
					155,
					APossibleSortOrder.METHODICALLY_SORTABLE,
					true);
		m_columnHeaders[1]=new ADefaultColumnHeader("ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_POSITION",
					designerComponentBundle.getString("ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_POSITION.DBI"),
					40,
					APossibleSortOrder.ALPHABETICALLY_SORTABLE,
					true);
		m_columnHeaders[2]=new ADefaultColumnHeader("ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_DIMENSION",
					designerComponentBundle.getString("ID_APROPERTY_DIALOG_LANE_ATTRIBUTEBASED_SYMBOL_TABLE_COLUMN_HEADER_DIMENSION.DBI"),
					60,
					APossibleSortOrder.ALPHABETICALLY_SORTABLE,
					true);
		// Both attribute type numbers are null at this point, so this builds a zero-row array.
		m_tableContent = getTableValues(getPossibleSymbols(m_currentPositionATN),getPossibleSymbols(m_currentDimensionATN));
	}

	public void refreshTable()
	{
		// Must come before the rebuild, because getTableValues takes its initial flag values from
		// the map; without this step, unsaved edits would be lost.
		updateCurentSymbolInformationsFromTableValues();
		m_tableContent = getTableValues(getPossibleSymbols(m_currentPositionATN),getPossibleSymbols(m_currentDimensionATN));
		m_tableDefHandler.setData(m_tableContent);
		m_table.updateData();
		m_table.resort();
	}

	public boolean isReadOnly()
	{
		return m_table.isReadOnly();
	}

	public void setReadOnly(boolean readOnly)
	{
		m_table.setReadOnly(readOnly);
	}

	/**
	 * The first argument lists the symbols allowed for the position attribute, the second those
	 * for the dimension attribute. Their union gives one row per symbol: position {A,B} and
	 * dimension {B,C} give three rows, A, B and C. Row order follows the HashSet, and the later
	 * sort fixes the order.
	 */
	private ITableValue[][] getTableValues(Integer[] possibleSymbols, Integer[] altPossibleSymbols)
	{
		Integer positonAttributeTypeNum = m_currentPositionATN;
		Integer[] possibleSymbolsWithdimension = altPossibleSymbols;


		Set<Integer> allSymbols=new HashSet<Integer>();

		for (Integer symbolNum : possibleSymbolsWithdimension)
		{
			allSymbols.add(symbolNum);
		}
		for (Integer symbolNum : possibleSymbols)
		{
			allSymbols.add(symbolNum);
		}
		List<Integer> symbolList = new ArrayList<Integer>(allSymbols);
		ITableValue[][] returnValue=new ITableValue[allSymbols.size()][3];
		for (int row=0;row<allSymbols.size();row++)
		{
			try
			{
				SymbolTbl symbolTable=m_method.getSymbolTbl(symbolList.get(row));

				AStringValue symbolCell=new AStringValue(symbolTable.SymbolName);
				// The symbol number is stored as the cell's order number;
				// updateCurentSymbolInformationsFromTableValues and getCurrentSymbolStates later
				// read it back as the map key.
				int orderNum=symbolTable.SymbolNum;
				symbolCell.setOrderNum(orderNum);

				AWMFIcon symbolIcon=AWMFIcon.getIcon(m_method.getFullMethod(), 
													 12,
													 AMetafileCache.getMetafileForObjOccWithSymbol(orderNum, m_lane.getModel().getIMethod()),
													 false, false);
				symbolCell.setIcon(symbolIcon);
				symbolCell.setEditable(false);

				returnValue[row][0]=symbolCell;

				// When the attribute type is not allowed for the symbol, the cell shows false and
				// is locked; otherwise it shows the stored flag, or false if the map has no entry.
				boolean isPresentInPositonList=isAttributeAvailable(orderNum,positonAttributeTypeNum);
				ABooleanValue positionDependentFlagCell=new ABooleanValue(isPresentInPositonList==true?isAttributeDependant(orderNum, true):Boolean.FALSE);
				positionDependentFlagCell.setEditable(isPresentInPositonList);
				
				boolean isPresentInDimensionList=isAttributeAvailable(orderNum,m_currentDimensionATN);
				ABooleanValue dimensionDependentFlagCell=new ABooleanValue(isPresentInDimensionList==true?isAttributeDependant(orderNum, false):Boolean.FALSE);
				dimensionDependentFlagCell.setEditable(isPresentInDimensionList);
				
								
				returnValue[row][1]=positionDependentFlagCell;
				returnValue[row][2]=dimensionDependentFlagCell;

			}
			catch (AMethodException e)
			{
				// A symbol that the method cannot resolve still gets a row, with a placeholder
				// name and two false flags.
				e.printStackTrace();
				returnValue[row][0]=new AStringValue("METHOD_ERROR");
				returnValue[row][1]=new ABooleanValue(Boolean.FALSE);
				returnValue[row][2]=new ABooleanValue(Boolean.FALSE);			
			}
		}
		return returnValue;
	}
	
	/**
	 * Starts from the stored pair, or (false,false) when none is stored, and overrides only the
	 * flags whose cells are editable. A flag in a locked column therefore keeps its stored value
	 * instead of taking the false shown in the cell. Example: stored (true,true) with a locked
	 * dimension column stays (cell value, true).
	 */
	private void updateCurentSymbolInformationsFromTableValues()
	{
		for (ITableValue[] currentRow : m_tableContent)
		{
			AStringValue symbolCell=(AStringValue)currentRow[0];
			ABooleanValue positionCell=(ABooleanValue)currentRow[1];
			ABooleanValue dimensionCell=(ABooleanValue)currentRow[2];

			APair<Boolean, Boolean> oldEntry=m_currentSymbolInformations.get(symbolCell.getOrderNum());
			Boolean positionFlag=Boolean.FALSE;
			Boolean dimensionFlag=Boolean.FALSE;

			if (oldEntry!=null)
			{
				positionFlag=oldEntry.getFirst();
				dimensionFlag=oldEntry.getSecond();
			}
		
			if(positionCell.isEditable())
			{
				positionFlag=(Boolean)positionCell.getValue();
			}
			if(dimensionCell.isEditable())
			{
				dimensionFlag=(Boolean)dimensionCell.getValue();
			}

			APair<Boolean, Boolean> newEntry = new APair<Boolean, Boolean>(positionFlag,
																		   dimensionFlag);
			m_currentSymbolInformations.put(symbolCell.getOrderNum(), newEntry);
		}
	}

	// If no information is available, return false
	private boolean isAttributeDependant (int symbolNum, boolean isPosition)
	{
		APair<Boolean, Boolean> pair=m_currentSymbolInformations.get(symbolNum);
		if (pair == null)
		{
			return false;
		};
		// The first element of the pair is the position flag; the second is the dimension flag.
		return isPosition?pair.getFirst():pair.getSecond();
	}

	private boolean isAttributeAvailable(int symbolNum, Integer attrTypeNum)
	{
		if (attrTypeNum==null)
		{
			return false;
		}
		else
		{
			try
			{
				SymbolTbl symbolTable = m_method.getSymbolTbl(symbolNum);
				int objTypeNum = symbolTable.ObjTypeNum;
				// The check is true only when the attribute type number appears in the allowed
				// attribute types for the symbol's object type.
				boolean isAllowed=m_method.getAttributeMethod().getAllowedAttrTypeNums(10009, objTypeNum).contains(attrTypeNum);
				return isAllowed;
			}
			catch (AMethodException e)
			{
				e.printStackTrace();
				// A method error counts as not available, so the cell stays false and locked.
				return false;
			}
		}
	}

	
	
	public ITableValue[][] getTableContent()
	{
		return m_tableContent;
	}

	public IColumnHeader[] getColumnHeaders()
	{
		return m_columnHeaders;
	}
	
	/**
	 * Filters the lane's possible symbols: a symbol stays only if the attribute type is allowed
	 * for its object type and the symbol is allowed for the model type and lane type. A symbol
	 * that raises a method error is skipped.
	 */
	public Integer[] getPossibleSymbols (Integer attrTypeNum)
	{
		if (attrTypeNum==null)
		{
			return new Integer[0];
		};
		Integer[] allSymbols=AAttributeBasedModelingPropertyPage.getPossibleSymbolsInLane(m_method, m_lane);

		List<Integer> possibleSymbols=new ArrayList<Integer>();

		for (Integer symbolNum : allSymbols)
		{
			try
			{
				SymbolTbl symbolTable = m_method.getSymbolTbl(symbolNum);
				int objTypeNum = symbolTable.ObjTypeNum;
				boolean isAttrSupported=m_method.getAttributeMethod().isAllowedAttr(10009, objTypeNum, attrTypeNum);
				boolean otherChecksOK=m_method.getLaneMethod().isAllowedLaneSymbol(m_lane.getModel().getTypeNum(), m_lane.getTypeNum(), symbolNum);
				if (isAttrSupported && otherChecksOK)
				{
					possibleSymbols.add(symbolNum);
				}
			}
			catch (AMethodException e)
			{
				e.printStackTrace();
			}
		}
		return possibleSymbols.toArray(new Integer[possibleSymbols.size()]);
	}

	/**
	 * Unlike the update method, this reads every cell, including locked ones, so a locked column
	 * reports false. It covers only the rows now in the table, builds a new map and leaves
	 * m_currentSymbolInformations unchanged.
	 */
	public HashMap<Integer, APair<Boolean, Boolean>> getCurrentSymbolStates() {
		HashMap<Integer, APair<Boolean,Boolean>> currentSymbolInformations=new HashMap<Integer, APair<Boolean,Boolean>>();
		for (ITableValue[] currentRow : m_tableContent) {
			AStringValue symbolCell=(AStringValue)currentRow[0];
			ABooleanValue positionCell=(ABooleanValue)currentRow[1];
			ABooleanValue dimensionCell=(ABooleanValue)currentRow[2];


			int symbolType=symbolCell.getOrderNum();
			Boolean positionFlag=(Boolean)positionCell.getValue();
			Boolean dimensionFlag=(Boolean)dimensionCell.getValue();

			APair<Boolean, Boolean> currentFlags = new APair<Boolean, Boolean>(positionFlag,dimensionFlag);

			currentSymbolInformations.put(symbolType, currentFlags);

		}

		return currentSymbolInformations;
	}
}
