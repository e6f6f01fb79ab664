package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;

import java.awt.event.MouseEvent;

/**
 * This is the common interface for the tables
 * that make up the condition table.
 */
public interface IMTConditionsTable
{
	/**
	 * This method checks whether the table contains invalid
	 * values entered by the user.
	 * 
	 * @return <code>true</code>, if all values considered valid,
	 * otherwise <code>false</code>
	 */
	public boolean isDataValid();
	
	/**
	 * This method returns the model of the table, i.e.
	 * the conditions the user entered.
	 * 
	 * @return the model of the table, i.e. the conditions
	 * the user entered
	 */
	public AMTConditions getConditions();
	
	/**
	 * This method checks whether the table is editable.
	 * 
	 * @return <code>true</code>, if the table is editable,
	 * otherwise <code>false</code>
	 */
	public boolean isEditable();
	
	/**
	 * This method shows the popup for a column header.
	 * 
	 * @param pColumn the column to perform actions on
	 * @param pEvent the event that triggered this popup request
	 */
	public void showHeaderPopup(int pColumn, MouseEvent pEvent);
	
	/**
	 * This method shows the popup for a row.
	 * 
	 * @param pRow the row to perform actions on
	 * @param pEvent the event that triggered this popup request
	 */
	public void showRowPopup(int pRow, MouseEvent pEvent);
	
	/**
	 * This method shows the popup for a single entry.
	 * 
	 * @param pRow the row to perform actions on
	 * @param pColumn the column to perform actions on
	 * @param pEvent the event that triggered this popup request
	 */
	public void showEntryPopup(int pRow, int pColumn, MouseEvent pEvent);
}
