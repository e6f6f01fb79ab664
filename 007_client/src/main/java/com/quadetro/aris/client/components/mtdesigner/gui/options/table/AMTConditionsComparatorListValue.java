/*
 * Combo-box cell for choosing a condition comparator in an AMTConditionsInputTable row. It keeps
 * the operator strings, its row and column, and the owning table; its editor is created once per
 * value and, when a comparator is selected, rebuilds neighbouring cells of the same row. It relies
 * on the row layout of type list two columns to the left, element browse value one to the left and
 * value cell one to the right.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * This class is a implementation of table value for use in a list.
 */
public class AMTConditionsComparatorListValue extends AListValue
{
	public static final String COMPARATOR_EQUAL = "=";
	public static final String COMPARATOR_LESS = "<";
	public static final String COMPARATOR_GREATER = ">";
	public static final String COMPARATOR_NOT_EQUAL = "!=";
	/**
	 * These two entries are resource keys; the editor compares a selection against their bundle
	 * text.
	 */
	public static final String COMPARATOR_IS_MAITAINED = "MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI";
	public static final String COMPARATOR_NOT_MAITAINED = "MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI";
	/**
	 * A single space stands for no comparator and is the first entry of the default list.
	 */
	public static final String COMPARATOR_EMPTY = " ";
	int m_row;
	int m_column;
	private String[] m_listOfOperators;
	AMTConditionsInputTable mConditionTable;
	/**
	 * 
	 * @param row
	 * @param column
	 * @param cTable
	 */
	public AMTConditionsComparatorListValue( int row, int column, AMTConditionsInputTable cTable )
	{
		// Default order: empty, equal, not equal, less, greater, maintained, not maintained.
		this(new String[]{ COMPARATOR_EMPTY,COMPARATOR_EQUAL,COMPARATOR_NOT_EQUAL,COMPARATOR_LESS,COMPARATOR_GREATER,COMPARATOR_IS_MAITAINED, COMPARATOR_NOT_MAITAINED }, row, column, cTable);
	}
	
	/**
	 * 
	 * @param strings
	 */
	public AMTConditionsComparatorListValue( Object[] strings, AMTConditionsInputTable cTable )
	{
		// Position -1 means unknown until updatePosition is called.
		super(strings);
		mConditionTable = cTable;
		initList(strings, -1, -1);
	}

  /**
   * Creates a new list value
   * 
   * @param strings
   */
  public AMTConditionsComparatorListValue( Object[] strings, int row, int column, AMTConditionsInputTable cTable )
  {
	super(strings);
	mConditionTable = cTable;
    initList(strings, row, column);
  }

  @Override
public boolean isEditable() {
    return true;
  }
  private void initList(Object[] otherArray, int row, int column){
	  // The array must really be a String[], otherwise this cast throws ClassCastException.
	  String[] temp = (String[])otherArray;
	  m_listOfOperators = temp;
	  m_row = row;
	  m_column = column;
  }

  public void updatePosition(int row, int column){
	  m_row = row;
	  m_column = column; 
  }

  /**
   * Selects the entry equal to comparator; with no match the selection is unchanged, and a null
   * comparator throws NullPointerException.
   */
  public void setComparatorValue(String comparator)
  {
	for(int i = 0; i< m_listOfOperators.length; i++)
		if(comparator.equals(m_listOfOperators[i]))
			setSelectedIndex(i);
  }

  public TableCellEditor getCellEditor() {
	  // Created on first use and returned for every later edit of this value.
	  if (m_editor == null) {
		  m_editor = new AMTConditionComparatorListEditor(mConditionTable, this);     
	  }
	  return m_editor;
  }
  private class AMTConditionComparatorListEditor extends AListEditor
  {
	  int mRowA;
	  int mColumnA;
	  AComboBox mComboBox;
	  AMTConditionsInputTable mConditionTable;
	  JTable mTable;
	  AMTConditionsComparatorListValue mListValue;
  
		public AMTConditionComparatorListEditor( AMTConditionsInputTable cTable, AMTConditionsComparatorListValue listValue )
		{
			mConditionTable  = cTable;
			mListValue = listValue;
		}

	public Component getTableCellEditorComponent( javax.swing.JTable table,  Object value,boolean isSelected,int rowIndex,int columnIndex )
	{
		mRowA = rowIndex;
		mColumnA = columnIndex;
		mTable = table;
		mComboBox = (AComboBox) super.getTableCellEditorComponent(table, value,isSelected, rowIndex, columnIndex);
		mComboBox.addItemListener(new ItemListener(){
			public void itemStateChanged( ItemEvent e )
			{
				// Only selection events count, not the deselect event for the previous item.
				if(e.getStateChange() != ItemEvent.SELECTED)
					return;
				AAbstractTableValue[][] tempValues = mConditionTable.getTableValues();
				if(e.getItem().equals(mConditionTable.getBundle().getString(COMPARATOR_IS_MAITAINED)) ||
					e.getItem().equals(mConditionTable.getBundle().getString(COMPARATOR_NOT_MAITAINED)))
				{
					// Maintained checks need no value, so the value cell becomes empty read-only
					// text.
					AStringValue value  = new AStringValue("");
					value.setEditable(false);
					tempValues[mRowA][mColumnA+1] = value;
				}
				else{
					AAbstractTableValue tempValue = tempValues[mRowA][mColumnA -1];
					String elemName = "";
					int elementBaseTypeNum;
					int elementTypeNum;
					// Stays -1 when the element cell has no element info.
					int baseType = -1;
					int typeNum = -1;
					if(tempValue != null && tempValue instanceof AMTConditionsElementBrowseValue && 
							((AMTConditionsElementBrowseValue)tempValue).getElementInfo()!= null)
					{
						elementBaseTypeNum = ((AMTConditionsElementBrowseValue)tempValue).getElementInfo().getElementBaseTypeNum();
						elementTypeNum = ((AMTConditionsElementBrowseValue)tempValue).getElementInfo().getElementTypeNum();
						baseType = elementBaseTypeNum;
						typeNum = elementTypeNum;
						elemName = ((AMTConditionsElementBrowseValue)tempValue).getElementInfo().getElementTypeName();
					}
					// The comparator cell is rebuilt for the element's base type.
					tempValues[mRowA][mColumnA] = mConditionTable.getCellComparatorForElement(baseType, 0);
					// Type index 1 is treated as a variable reference and gets a browse cell with
					// a read-only text field; any other index gets a fixed-value cell typed by the
					// element.
					if( tempValues[mRowA][mColumnA-2] instanceof AMTConditionsTypeListValue &&
					  ((AMTConditionsTypeListValue)tempValues[mRowA][mColumnA-2]).getSelectedIndex() == 1)
					{
						tempValues[mRowA][mColumnA+1] = mConditionTable.getCellVariableValueForElement("",mRowA,mColumnA,elemName);
						((AMTConditionValueBrowseValue)tempValues[mRowA][mColumnA+1]).setTextFieldEditable(false);
					}
					else
						tempValues[mRowA][mColumnA+1] = mConditionTable.getCellFixedValueForElement(baseType, typeNum);
					
				}
				// Changes are pushed back only when the editing table is the condition table's
				// current table.
				if(!mTable.equals(mConditionTable.getTable()))
				{
					return;
				}
				else
				{
					// This list value goes back into its own cell, replacing the comparator cell
					// built above, before the table is reloaded.
					tempValues[mRowA][mColumnA] = mListValue;
					mConditionTable.setTableValues(tempValues);
					mConditionTable.updateTable();
				}
			}});
		return mComboBox;
	}
  }
}
