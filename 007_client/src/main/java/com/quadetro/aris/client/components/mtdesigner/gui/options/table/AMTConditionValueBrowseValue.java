/*
 * Table cell value that is changed only through its browse button: the text field is made
 * read-only, and a click asks the owning AMTConditionsInputTable to choose an element and item for
 * this value. It remembers its row and column, an element name and GUID, an item name and API
 * name, and an attribute type base name, and joins GUID and API name into the form written as XML.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.awt.Color;

/**
 * This class is a implementation of table value for use in a dialogs. It holds an attribute type base name (mAttrBaseName).
 */
public class AMTConditionValueBrowseValue extends ABrowseValue
{
	int mRow;
	int mColumn;
	
	AAbstractTableValue mElementValue;
	AMTConditionsInputTable mTable;
	String mElementName;
	String mItemNAme;
	String mElementGUID;
	String mItemAPIName;
	String mAttrBaseName;
	AMTVariableConditionBrowseRenderer mTableCellRenderer;
	Color mTextFieldBgColor;
	/** 
	 * Creates a new browse value
	 * 
	 * @param value
	 */
	public AMTConditionValueBrowseValue( Object value, AMTConditionsInputTable table, int row, int column, AAbstractTableValue combo, String  para, Color textFieldBgC )
	{
		// The attribute type base name comes from para and the renderer background from
		// textFieldBgC.
		super(value);
		mRow = row;
		mColumn = column;
		mElementValue = combo;
		mTable = table;
		mAttrBaseName = para;
		mTextFieldBgColor = textFieldBgC;
		setTextFieldEditable(false);
	}
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.value.implementation.ABrowseValue#getCellRenderer()
	 */
	public AMTVariableConditionBrowseRenderer getCellRenderer()
	{
		// Fetched on the first request with the background color current at that moment, then
		// reused.
		if(mTableCellRenderer == null)
			mTableCellRenderer =  AMTVariableConditionBrowseRenderer.getInstance(mTextFieldBgColor);
		return mTableCellRenderer;
	}

	public String onButtonClick()
	{
		// The table receives this value to update it; the value is read only after that call
		// returns.
		mTable.getComparableElementAndItem(this);
		return (String)super.getValue();
	}
	public void setAttrTypeBaseName(String attrTypeBaseName)
	{
		mAttrBaseName = attrTypeBaseName;
	}
	public String getAttrTypeBaseName()
	{
		return mAttrBaseName;
	}
	/**
	 * Called to keep the stored position in step when the value moves to another cell.
	 */
	public void updatePosition( int row, int column )
	{
		mRow = row;
		mColumn = column; 
	}
	/**
	 * @return TextField tablecellcolor
	 */
	public Color getTextFieldBackgroundColor()
	{
		return mTextFieldBgColor;
	}
	/**
	 * @param textFieldBgC for set tablecellcolor
	 */
	public void setTextFieldBackgroundColor( Color textFieldBgC )
	{
		 mTextFieldBgColor = textFieldBgC;
	}

	public Object getValue()
	{
		// A stored value that is exactly the one-character marker string is replaced by an empty
		// string, so later calls also return empty.
		if(super.getValue() != null &&  "\u007F".equals(super.getValue().toString()) && super.getValue().toString().length() == 1)
		{
			super.setValue("");
		}
		return super.getValue();
	}
	
	public String getXMLValue()
	{
		// For example GUID "g1" and API name "n" give "g1#n"; an unset part appears as "null".
		return mElementGUID+"#"+mItemAPIName;
	}
	public void setValue(String value)
	{
		super.setValue(value);
	}
	public String getElementName()
	{
		return mElementName;
	}

	public void setElementName( String mElementName )
	{
		this.mElementName = mElementName;
	}

	public String getItemNAme()
	{
		return mItemNAme;
	}

	public void setItemName( String mItemNAme )
	{
		this.mItemNAme = mItemNAme;
	}

	public String getElementGUID()
	{
		return mElementGUID;
	}

	public void setElementGUID( String mElementIdValue )
	{
		this.mElementGUID = mElementIdValue;
	}

	public String getItemAPIName()
	{
		return mItemAPIName;
	}

	public void setItemAPIName( String mItemIdValue )
	{
		this.mItemAPIName = mItemIdValue;
	}
}
