/*
 * Stand-in for JIDE's commercial grid.PropertyTable, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * A table of property names and values.
 */
public class PropertyTable extends JTable {

	/**
	 * Shows all categories expanded. The stand-in's rows have no categories.
	 */
	public void expandAll() {
	}
}
