package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

/**
 * Anzuzeigender Text einer Tabellenzelle.
 */
public interface ITableCellText extends Comparable {
	/**
	 * Liefert den Text.
	 */
	public String getTableText();

	/**
	 * Setzt den Text. 
	 */
	public void setTableText(String text);
}
