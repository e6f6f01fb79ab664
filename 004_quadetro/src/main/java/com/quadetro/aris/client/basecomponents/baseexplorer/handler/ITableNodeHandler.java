package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;

/**
 * Cells are fetched by column index, matching the table's column definitions, one cell per column.
 */
public interface ITableNodeHandler extends IExplorerHandler
{

   /**
    * Liefert die Tabellen-Zelle nach Spaltendefinition der Tabelle
    * 
    * @param columnIndex
    *           - Index der Spalte, zu der die Zelle gehoert
    * @return - Tabellen-Zelle
    */
   public ITableCell getTableCell( int columnIndex );

}
