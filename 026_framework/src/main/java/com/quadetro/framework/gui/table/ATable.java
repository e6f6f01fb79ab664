package com.quadetro.framework.gui.table;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * 
 * <p>
 * Provides a Table to display data with no editability.
 * Therefore it has a default row selection.
 * </p>
 */
public class ATable extends ASortableTable
	{
		
	/**
	 * <p>
	 * Constructs a default ATable that is initialized with
	 * a default data model, a default column model, and a default
	 * selection model.
	 * </p>
	 * 
	 * @see #createDefaultDataModel
	 * @see #createDefaultColumnModel
	 * @see #createDefaultSelectionModel
	 */
	public ATable()
		{
		// The implicit ASortableTable() call has already run that class's init. This init sets up
		// only the row selection.
		init();
		}
	
	/**
	 * 	Gets its data from the specified TableModel.
	 * 	@param dm The model from which to take data.
	 */
	public ATable(TableModel dm)
		{
		super(dm);
		init();
		}
	
	/**
	 * <p>
	 * Constructs a ATable that is initialized with
	 * the specified data model and column model.
	 * </p>
	 * 
	 * @param dm	The data model for the table
	 * @param cm	The column model for the table
	 */
	public ATable(TableModel dm, TableColumnModel cm) 
		{
		super(dm, cm);
		init();
		}
	
	/**
	 * <p>
	 * Constructs a ATable that is initialized with
	 * the specified data model, column model, and selection model.
	 * </p>
	 * 
	 * @param dm	The data model for the table
	 * @param cm	The column model for the table
	 * @param sm	The row selection model for the table
	 */
	
	public ATable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) 
		{
		super(dm, cm, sm);
		init();
		}
	
	/**
	 * <p>
	 * Constructs a ATable with numRows and numColumns of empty cells
	 * using DefaultTableModel.
	 * </p>
	 * 
	 * @param numRows		Number of rows the table holds
	 * @param numColumns	Number of columns the table holds
	 */
	public ATable(int numRows, int numColumns)
		{
		super(numRows, numColumns);
		init();
		}
	
	/**
	 * <p>
	 * Constructs a ATable to display the values in the 
	 * two dimensional array, rowData, with column names, 
	 * columnNames.
	 * </p>
	 * 
	 * @param rowData		The data for the new table
	 * @param columnNames	Names of each column
	 * 
	 * @see #createDefaultDataModel
	 */
	public ATable(Object[][] rowData, Object[] columnNames)
		{
		super(rowData, columnNames);
		init();
		}
	
	
	/**
	 * This method is private, so it does not replace ASortableTable.init. Both run for every
	 * constructor.
	 */
	private void init()
		{
		// Selection works on whole rows, matching the read-only display.
		setRowSelectionAllowed(true);
		}
	}
