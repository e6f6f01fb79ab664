package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.common.method.logic.AMethodException;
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
 * This class is the list value for the operator type column
 * of the condition table.
 */
public class AMTConditionsTypeListValue extends AListValue
{
	int mRow;
	int mColumn;
	private int mSelection;
	private String[] mListOfOperators;
	AAbstractTableValue[][] mRowValues;
	AMTConditionsInputTable mConditionTable;
	boolean mIsTableMapping;
	
	/**
	 * Creates the list value for a cell at the given position.
	 * <br>
	 * In conjunction with the editor {@link AMTConditionListEditor}
	 * selecting an entry of this list changes the values of the
	 * comparator and value cells of the same row: the first entry
	 * sets the value cell to a plain text value, the second one
	 * to an {@link AMTConditionValueBrowseValue}.
	 */
	public AMTConditionsTypeListValue(String[] pListOfOperators, int pSelection, int pRow,
			int pColumn, AAbstractTableValue[][] pRowValues, AMTConditionsInputTable pConditionTable, boolean pTableMapping)
	{
		super(pListOfOperators, pSelection);
		initList(pListOfOperators, pRow, pColumn);
		mSelection = pSelection;
		mRowValues = pRowValues;
		mConditionTable = pConditionTable;
		mIsTableMapping = pTableMapping;
	}

	/**
	 * Creates the list value without a known position;
	 * row and column are set to -1.
	 */
	public AMTConditionsTypeListValue(String[] pListOfOperators, int pSelection,
			AAbstractTableValue[][] pRowValues, AMTConditionsInputTable pConditionTable, boolean pTableMapping)
	{
		super(pListOfOperators, pSelection);
		initList(pListOfOperators, -1, -1);
		mSelection = pSelection;
		mRowValues = pRowValues;
		mConditionTable = pConditionTable;
		mIsTableMapping = pTableMapping;
	}
	
	/**
	 * The value is not editable in a table mapping.
	 */
	public boolean isEditable()
	{
		return !mIsTableMapping;
	}

	/**
	 * Returns the currently selected operator.
	 */
	public String getValue()
	{
		// The constructors store pSelection unchecked; only setSelection limits it to 0 or 1, so
		// the index must be valid for the list passed in.
		return mListOfOperators[mSelection];
	}

	/**
	 * A list value can only get 0 (first selection)
	 * and 1 (second selection). All other selections
	 * are illegal values and will therefore be ignored.
	 */
	public void setSelection(int pSelection)
	{
		if(pSelection==0 || pSelection==1)
		{
			mSelection = pSelection;
		}
	}

	/**
	 * This method initializes the list.
	 * 
	 * @param pListOfItems list values for the list to display
	 * @param pRow the row of the table in which this cell sits
	 * @param pColumn the column of the table in which this cell sits
	 */
	private void initList(Object[] pListOfItems, int pRow, int pColumn)
	{
		// The cast succeeds because both constructors pass their String[] argument through.
		mListOfOperators = (String[])pListOfItems;
		mRow = pRow;
		mColumn = pColumn;
	}
	
	/**
	 * Sets the row and the column in which this cell sits.
	 * 
	 * @param pRow the row of the table in which this cell sits
	 * @param pColumn the column of the table in which this cell sits
	 */
	public void updatePosition(int pRow, int pColumn)
	{
		mRow = pRow;
		mColumn = pColumn;
	}
	
	public TableCellEditor getCellEditor()
	{
		// The editor is created once and reused; it stays bound to the condition table given at
		// construction.
		if (m_editor == null)
		{
			m_editor = new AMTConditionListEditor(mConditionTable, this);
		}
		return m_editor;
	}
	
	/**
	 * This class represents an editor for this cell value.
	 * It does so by returning a {@link AComboBox},
	 * but with an {@link ItemListener} attached to it
	 * which will change the values of the other cells
	 * after this cell&apos;s value has changed.
	 */
	private class AMTConditionListEditor extends AListEditor
	{
		int mEditRow;
		int mEditColumn;
		AComboBox mComboBox;
		AMTConditionsInputTable mConditionTable;
		JTable mTable;
		AMTConditionsTypeListValue mListValue;
		
		/**
		 *  Constructor for this class.
		 * @param pConditionTable
		 * @param pListValue
		 */
		public AMTConditionListEditor(AMTConditionsInputTable pConditionTable, AMTConditionsTypeListValue pListValue)
		{
			mConditionTable = pConditionTable;
			mListValue = pListValue;
		}

		public Component getTableCellEditorComponent(final JTable pTable, Object pValue,
				boolean pIsSelected, final int pRow, final int pColumn)
		{
			mEditRow = pRow;
			mEditColumn = pColumn;
			mTable = pTable;

			// A new listener is added each time this method runs.
			mComboBox = (AComboBox)super.getTableCellEditorComponent(pTable,
					pValue, pIsSelected, pRow, pColumn);
			
			// This listener will change the values of the other columns.
			mComboBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					if(e.getStateChange()==ItemEvent.SELECTED)
					{
						// The table values are fetched at selection time and shadow the field of
						// the same name, so edits go to the table's current array.
						AAbstractTableValue[][] mRowValues = mConditionTable.getTableValues();
						// Cells of a row sit at fixed offsets from this column. With this column
						// at 2, the element is at 3, the comparator at 4 and the value at 5.
						AAbstractTableValue currValue = mRowValues[mEditRow][mEditColumn + 1];
						// Stays -1 when the row holds no element with element info, and that -1 is
						// passed to getCellComparatorForElement.
						int elemOAG = -1;
						
						// Items other than the first two entries leave the row's cells unchanged.
						if(e.getItem().equals(mListOfOperators[0]))
						{
							if (currValue!=null && currValue instanceof AMTConditionsElementBrowseValue
									&& ((AMTConditionsElementBrowseValue)currValue).getElementInfo()!=null)
							{
								elemOAG = ((AMTConditionsElementBrowseValue)currValue).getElementInfo().getElementBaseTypeNum();
							}
							
							// The value cell becomes a plain text value
							mRowValues[mEditRow][mEditColumn+3] = new AStringValue("");
							// Set the comparator for the element
							mRowValues[mEditRow][mEditColumn+2] = mConditionTable.getCellComparatorForElement(elemOAG, 0);
							
							// Save the selected value, too
							mListValue.setSelection(0);
						}
						else if(e.getItem().equals(mListOfOperators[1]))
						{
							// The attribute type of the element that appears in this row
							String type = null;
							if (currValue!=null && currValue instanceof AMTConditionsElementBrowseValue
									&& ((AMTConditionsElementBrowseValue)currValue).getElementInfo()!=null)
							{
								elemOAG = ((AMTConditionsElementBrowseValue)currValue).getElementInfo().getElementBaseTypeNum();
								try
								{
									type = mConditionTable.getMethod().getAttrBaseTypeTblEntry(elemOAG).a_APIName;
								}
								catch (AMethodException exc)
								{
									// On failure the type stays null and the browse value is
									// created without an attribute type.
									IClientLogger.Logger.severe(exc, "");
								}
							}
							
							// The value cell becomes a browse value
							mRowValues[mEditRow][mEditColumn+3] = new AMTConditionValueBrowseValue("", mConditionTable, mEditRow, mEditColumn+3, null, type, null);
							// The second argument matches the selected entry, here 1, as it is 0
							// in the first branch.
							mRowValues[mEditRow][mEditColumn+2] = mConditionTable.getCellComparatorForElement(elemOAG, 1);
							
							// Save the selected value, too
							mListValue.setSelection(1);
						}
						
						// Only if this editor is part of the condition table, the 
						// current value can be set and then the table has to be updated
						if (!mTable.equals(mConditionTable.getTable()))
						{
							return;
						}
						// Puts this instance, with its updated selection, back into its own cell
						// before the table is refreshed.
						mRowValues[mEditRow][mEditColumn] = mListValue;
						
						// After this change, we will tell the table to use the updated rows
						mConditionTable.setTableValues(mRowValues);
						mConditionTable.updateTable();
					}
				}
			});
		
			return mComboBox;
		}

	}

}
