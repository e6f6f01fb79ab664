/*
 * Shows a condition set as read-only text, one table row per line, in a single untitled column.
 * The constructor stores the conditions and calls initTable, which passes each top-level condition
 * through getConditionRow to fill mConditionStringsRows. updateTable then copies those rows into
 * mValues and registers a table handler and a selection handler. getValueString sets the shared
 * mIsConditionOK flag, and the row built right after it reads that flag, so each row carries
 * whether its variable reference resolved. Editing is turned off and the popup hooks do nothing.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTComplexCondition;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTSimpleCondition;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.IMTCondition;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * Table for String Representation 
 *
 */
public class AMTConditionStringTable extends AMTConditionsTable
{
	AMTConditions mConditions;
	/**
	 * Display rows in order; a complex condition adds one entry per sub-item, so this list can be
	 * longer than the number of top-level conditions.
	 */
	ArrayList<AMTConditionsStringValue> mConditionStringsRows;
	ADefaultColumnHeader[] mHeader = new ADefaultColumnHeader[1];
	/**
	 * Written by getValueString and read when the following row object is created; false marks a
	 * row whose variable reference is not OK.
	 */
	private boolean mIsConditionOK;
	private final String mQuoteString = "\"";

	public AMTConditionStringTable ( String strLabel, AMTConditions conditions, INodeId nodeId, AMTDesignerComponent component, IMethod currentMethod )
	{
		super(strLabel, component, currentMethod, true);
		mConditions = conditions;
		mNodeId = nodeId;
		mConditionStringsRows = new ArrayList<AMTConditionsStringValue>();
		// One column with an empty title, width 145, not sortable.
		ADefaultColumnHeader header = new ADefaultColumnHeader("IDEMPTY", "", 145, APossibleSortOrder.NOT_SORTABLE, true);
		mHeader[0] = header;
		mIsConditionOK = true;
		initTable();
	}

	public boolean isDataValid()
	{
		return true;
	}

	public AMTConditions getConditions()
	{
		return mConditions;
	}

	private void initTable()
	{
		// Preliminary size of one row per top-level condition, or an empty array when there are
		// none; updateTable replaces it once rows exist.
		if(mConditions != null && mConditions.getConditionItems() != null)
			mValues = new AAbstractTableValue[mConditions.getConditionItems().length][1];
		else
			mValues = new AAbstractTableValue[0][0];
		mConditionStringsRows = getValuesByConditions(mConditions);
		updateTable();
	}

	private ArrayList<AMTConditionsStringValue> getValuesByConditions ( AMTConditions conditions )
	{
		ArrayList<AMTConditionsStringValue> resultValues = new ArrayList<AMTConditionsStringValue>();
		if(conditions == null)
			return resultValues;
		// Rows are appended to mConditionStringsRows as a side effect; i becomes the 1-based
		// number shown in front of each top-level condition.
		for(int i = 0; i < conditions.getConditionItems().length; i++)
		{
			getConditionRow(conditions.getConditionItems()[i], i, true, false);
		}
		return mConditionStringsRows;
	}

	/**
	 * With returnValue false a simple condition's row is appended to mConditionStringsRows; with
	 * true it is returned in element 0 so a complex parent can add its own prefix. A complex
	 * condition appends one row per sub-item itself.
	 */
	private AMTConditionsStringValue[] getConditionRow ( IMTCondition item, int rowNr, boolean countRow, boolean returnValue )
	{
		AMTConditionsStringValue[] tValues = new AMTConditionsStringValue[1];
		if(item instanceof AMTSimpleCondition)
		{
			AMTSimpleCondition tCondition = (AMTSimpleCondition) item;
			String tRowString = "";
			if(countRow)
				tRowString += String.valueOf(rowNr + 1) + ". ";
			tRowString += mQuoteString + mColumnTypeValues[tCondition.getType()] + " : "; // type
			tRowString += tCondition.getElement().getElementTypeName() + " "; // element value
			tRowString += tCondition.getComparator() + " "; // comparator
			// getValueString runs here, before the row object is built, so mIsConditionOK already
			// reflects this condition's value.
			tRowString += getValueString(tCondition.getType(), tCondition.getValue(), tCondition.getElement().getElementBaseTypeNum(), tCondition.getElement().getElementTypeNum())
			    + mQuoteString; // value
			AMTConditionsStringValue value = new AMTConditionsStringValue(tRowString, mIsConditionOK);
			if(returnValue)
				tValues[0] = value;
			else
				mConditionStringsRows.add(value);
		}
		else
			if(item instanceof AMTComplexCondition)
			{
				AMTComplexCondition tCondition = (AMTComplexCondition) item;
				tValues = new AMTConditionsStringValue[tCondition.getItems().length];
				for(int j = 0; j < tCondition.getItems().length; j++)
				{
					String tRowString = "";
					// Only the first sub-item gets the row number; each later one starts with
					// three spaces, the complex condition's operator and two spaces instead.
					if(j != 0 && j < tCondition.getItems().length)
						tRowString += "   " + tCondition.getOperator() + "  ";
					AMTConditionsStringValue[] tempConditionRowValues = getConditionRow(tCondition.getItems()[j], rowNr, j == 0, true);
					tRowString += tempConditionRowValues[0];
					// The row flag comes from the last getValueString call made while building
					// this sub-item.
					mConditionStringsRows.add(new AMTConditionsStringValue(tRowString, mIsConditionOK));
				}
			}
		return tValues;
	}
	private String getValueString( int columnType,String value, int baseType, int typeNum )
	{
		// Reset for every value so an earlier unresolved reference does not mark this row.
		mIsConditionOK = true;
		String retValue = "";
		// column type 0 holds a fixed value, otherwise a variable reference
		if(columnType == 0)
		{
			// A fixed value is converted using the element's base type and type number; when
			// conversion gives null the raw string is shown.
			Object objValue = getObjectValue(baseType, typeNum ,value);
			if(objValue != null)
				retValue = objValue.toString();
			else
				retValue = value;
		}
		else
		{
			AMTVariableConditionValue variableObject = getVariableConditionObject(value);
			if(variableObject != null)
			{
				// An unresolved variable still shows its item name after a dot but flags the row;
				// a null variable object leaves the text empty.
				if(!variableObject.isOK())
				{
					retValue =	 "." + variableObject.getItemName();
					mIsConditionOK = false;
				}
				else
					retValue = variableObject.getName() + "." + variableObject.getItemName();
			}
		}
		return retValue;
	}

	public void updateTable()
	{
		// With no rows the array from initTable is kept and no handlers are registered.
		if(mConditionStringsRows == null || mConditionStringsRows.size() == 0)
			return;
		getTableValues();
		// The handler receives the rebuilt values, the one-column header and the locale of the
		// component's bundle.
		AMTConditionsTableHandler tHandler = new AMTConditionsTableHandler(mValues, mHeader, mComponent.getBundle().getLocale());
		tHandler.setAutoResize(4);
		registerHandler(tHandler);
		getTable().getControl().registerHandler(new AMTConditionsTableSelectionHandler(AMTConditionStringTable.this));
	}

	private void getTableValues()
	{
		mValues = new AAbstractTableValue[mConditionStringsRows.size()][1];
		for(int i = 0; i < mConditionStringsRows.size(); i++)
			mValues[i][0] = mConditionStringsRows.get(i);
	}

	public boolean isEditable()
	{
		return false;
	}

	public void showHeaderPopup( int col, MouseEvent event )
	{
		
	}

	public void showRowPopup( int row, MouseEvent event )
	{
		
	}

	public void showEntryPopup( int row, int col, MouseEvent event )
	{
		
	}

}
