/*
 * Marker controller for table headers, adding no members to the base contract.
 */
package com.quadetro.framework.gui.table.controller;

public interface ITableHeaderController extends ITableController {
	
}
