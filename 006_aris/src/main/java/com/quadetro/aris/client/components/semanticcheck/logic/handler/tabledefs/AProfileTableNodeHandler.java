/*
 * Supplies the cells of one profile row in the profile table. Cells for all columns of
 * AProfileTableDef are built together on the first request and cached for later calls. Column 0
 * takes the node name from ASemBaseTableCell. Columns 1 and 2 read the AMinimalProfile held by the
 * handler's ASemCheckNodeId: a comma-separated list of item-kind names in the interface locale,
 * and the description. Because values are computed once in the cell constructors, the cached cells
 * keep the values the profile had when they were first built.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;

public class AProfileTableNodeHandler
  implements ITableNodeHandler
{
  private ASemCheckNodeHandler m_handler;
  private AResourceProvider m_resourceProvider;
  private ASemBaseTableCell[] m_cells;
  
  public AProfileTableNodeHandler(ASemCheckNodeHandler handler, AResourceProvider resourceProvider)
  {
    this.m_handler = handler;
    this.m_resourceProvider = resourceProvider;
  }
  
  public ITableCell getTableCell(int column)
  {
    // Indices outside 0..COLUMN_COUNT-1 give null rather than an exception, so callers must be
    // ready for a null cell.
    if ((column < 0) || (column >= AProfileTableDef.COLUMN_COUNT)) {
      return null;
    }
    // All cells are created together on first access and then reused, so every column's value is
    // read at that moment.
    if (this.m_cells == null)
    {
      this.m_cells = new ATableCell[AProfileTableDef.COLUMN_COUNT];
      for (int i = 0; i < AProfileTableDef.COLUMN_COUNT; i++) {
        this.m_cells[i] = new ATableCell(i);
      }
    }
    return this.m_cells[column];
  }
  
  private class ATableCell extends ASemBaseTableCell {
    public ATableCell(int column) {
      super(AProfileTableNodeHandler.this.m_handler, column);
      if (column == 1) {
        // The handler's id must be an ASemCheckNodeId whose object is an AMinimalProfile; any
        // other id or object fails here with a ClassCastException.
        int[] kinds = ((AMinimalProfile)((ASemCheckNodeId)AProfileTableNodeHandler.this.m_handler.getID()).getObject()).getItemKinds();
        StringBuilder sb = new StringBuilder();
        for (int iKind : kinds)
        {
          String name = AContextItem.getNameFromID(AProfileTableNodeHandler.this.m_resourceProvider.getInterfaceLocale(), iKind);
          
          // Each name is followed by ", ", and the final pair is cut off below: kinds named A and
          // B give "A, B, " and then "A, B".
          sb.append(name).append(", ");
        }
        // With no kinds the builder is empty, its length is 0, and the cell text becomes the empty
        // string.
        if (sb.length() >= 2) {
          this.m_sValue = sb.substring(0, sb.length() - 2);
        } else {
          this.m_sValue = sb.toString();
        }
      } else if (column == 2) {
        this.m_sValue = ((AMinimalProfile)((ASemCheckNodeId)AProfileTableNodeHandler.this.m_handler.getID()).getObject()).getDescription();
      }
    }
  }
}
