package com.quadetro.framework.gui.table;

import java.awt.event.KeyEvent;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

/**
 * <p>
 * Provides a JTable, whose content cannot be edited.
 * Therefore this Table don't implement any editing.
 * </p>
 * 
 * @see javax.swing.JTable
 */
public class AReadOnlyTable extends ATable 
	{
	
	
	/**
	 * <p>
	 * Constructs an AReadOnlyTable that is initialized with
	 * the given data model.
	 * </p>
	 * 
	 * @param dm	The data model for the table.
	 */
	public AReadOnlyTable(TableModel dm)
		{
		super(dm);
	  // This runs after super so the table's input maps exist.
	  removeActionsOnEnterAndEscape();	
		}
	
	/**
	 * <p>
	 * Constructs a AReadOnlyTable to display the values in the 
	 * two dimensional array, rowData, with column names, 
	 * columnNames.
	 * </p>
	 *   
	 * @param rowData	The data for the new table.
	 * @param columnNames	Names of each column.
	 * 
	 * @see javax.swing.table.AbstractTableModel#setValueAt
	 */
	public AReadOnlyTable(Object[][] rowData, Object[] columnNames)
		{
		super(rowData, columnNames);
		removeActionsOnEnterAndEscape();	
		}
	
	/* 
	 * 	Removes all actions on enter and escape 
	 */
	private void removeActionsOnEnterAndEscape()
		{
		InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// With these keys bound to no action, Enter and Escape are no longer handled by the table's
		// inherited bindings.
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "none");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");		
		}
	
	/**
	 * <p>
	 * Returns <code>false</code> This ensures that all fields in
	 * this table are not editable. 
	 * </p>
	 * 
	 * @param row 		the row whose value is to be queried
	 * @param column 	the column whose value is to be queries
	 * 
	 * @return false  
	 */
	public boolean isCellEditable(int row, int column) 
		{
		// No cell can be edited, whatever the model reports.
		return false;
		}
	
	}
