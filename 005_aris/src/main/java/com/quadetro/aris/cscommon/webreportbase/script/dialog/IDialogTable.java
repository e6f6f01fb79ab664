package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.awt.Point;

/**
 * A elementary dialog element could be a table.<br /><br />
 * 
 * Table are a further developed type of list.<br /><br />
 * 
 * Optional there can be 0-n headline labels described and visualized, in this case the headlines are inherent part of the table:
 * they can be reordered, resized, ... (the chain between identifer data and visualization is not broken - there is only some display
 * implementation specific but they are under control of the java swing behavour).<br />
 * Note: the label text of headlines don't influence the internal work of our dialogs (it's only combined with some visualisation data in some templates)
 * 
 *<br />
 * (please see also: <code>IDialogElement</code>, <code>IDialogTextField</code>, <code>IDialogSingleSelectElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "Table")
public interface IDialogTable extends IDialogElement, IDialogMultiSelectElement
{

	/**
	 * Adds a new empty row (without any values) at the bottom of the table.
	 *  And the row should be automatically selected.
	 * 
	 */
	void addRow();
	
	/**
	 * This function deletes the entire row at the specified row index.
	 * 
	 * @param rowIndex the related table row index
	 */
	void deleteRow(int rowIndex);
	
	/**
	 * This function returns the a pair of cell position indices [row,column] for the current selected table row/column.
	 * @return the [row,column] table indexes (or table.length = 0 in case any of both values is smaller than 0)
	 */
	Point getSelectedCellIndex();

	/**
	 * Selects the table cell with the specified (row,column) value - if both are greater than 0<br />
	 * <br />
	 * Note, the table implementation let it select the entire row = (row,*) in case the column parameter is smaller
	 * than 0 or greater than the amount of columns parameter value = (* ,column)<br />
	 * 
	 * @param row specified the related table row index
	 * @param column specified the related table column index
	 */
	
	void setSelectedCellIndex(int row, int column);
	
	
	/**
	 * Provide a table data array containing all the entire table content. 
	 * (This set and get definition is needed in cases adding or deleting of cells at the moment is not possible
	 *  but to provide a way to hand over all rows).
	 * @return the table content
	 * 
	 * @throws ScriptingException -- in case of a table is returned linked with a invalid index data
	 * 
	 */
	String[][] getItems();
	
	/**
	 * Sets the data of a report dialog element of type 'table' with the given array of items (i.e. text labels).<br />
	 * <br/>
	 * 
	 * @param items list (items) content
	 * 
	 * @return true =&gt; successful<br />
	 * 
	 */
	boolean setItems(String[][] items);
}
