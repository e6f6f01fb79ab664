/*
 * Supplies the cells of one rule row in the rule table. Both cells are built on first request and
 * cached. Column 0 shows the rule name and column 1 the description from the ARuleNodeId's rule
 * info. Each cell takes its tooltip from the node handler instead of its own text. Only the name
 * cell is editable, and its edits are passed to the handler's rename through
 * ASemBaseTableCell.setText.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ARuleNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ARuleNodeId;

public class ARuleTableNodeHandler
  implements ITableNodeHandler
{
  private ARuleNodeHandler m_handler;
  private AResourceProvider m_resourceProvider;
  private ASemBaseTableCell[] m_cells;
  
  public ARuleTableNodeHandler(ARuleNodeHandler handler, AResourceProvider resourceProvider)
  {
    this.m_handler = handler;
    this.m_resourceProvider = resourceProvider;
  }
  
  public ITableCell getTableCell(int column)
  {
    // Indices outside the two defined columns give null rather than an exception.
    if ((column < 0) || (column >= ARuleTableDef.COLUMN_COUNT)) {
      return null;
    }
    if (this.m_cells == null)
    {
      this.m_cells = new ATableCell[ARuleTableDef.COLUMN_COUNT];
      for (int i = 0; i < ARuleTableDef.COLUMN_COUNT; i++) {
        this.m_cells[i] = new ATableCell(i);
      }
    }
    return this.m_cells[column];
  }
  
  private class ATableCell extends ASemBaseTableCell
  {
    public ATableCell(int column) {
      // The handler's id must be an ARuleNodeId, or the cast throws; the description is read once
      // and kept.
      super(ARuleTableNodeHandler.this.m_handler, column); if (column == 1) {
        this.m_sValue = ((ARuleNodeId)ARuleTableNodeHandler.this.m_handler.getID()).getRuleInfo().getDescription();
      }
    }
    
    /**
     * Replaces the base tooltip, which is built from the cell text, with the handler's tooltip, so
     * both columns show the same tooltip.
     */
    public String getToolTipText() {
      return ARuleTableNodeHandler.this.m_handler.getTooltipText();
    }
    
    public boolean canEdit()
    {
      // Only the name column can be edited.
      return this.m_nColumn == 0;
    }
  }
}
