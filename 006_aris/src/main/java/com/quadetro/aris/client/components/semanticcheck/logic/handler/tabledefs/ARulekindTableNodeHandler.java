/*
 * Supplies the cells of one rule-kind row in the rule-kind table. Both cells are built on the
 * first request and cached. Column 0 takes the node name from ASemBaseTableCell, and column 1 the
 * description of the AMinimalRuleKind held by the handler's ASemCheckNodeId. Each cell's tooltip
 * comes from the node handler rather than from the cell text. Only the name column is editable.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;

public class ARulekindTableNodeHandler
  implements ITableNodeHandler
{
  private ASemCheckNodeHandler m_handler;
  private AResourceProvider m_resourceProvider;
  private ASemBaseTableCell[] m_cells;
  
  public ARulekindTableNodeHandler(ASemCheckNodeHandler handler, AResourceProvider resourceProvider)
  {
    this.m_handler = handler;
    this.m_resourceProvider = resourceProvider;
  }
  
  public ITableCell getTableCell(int column)
  {
    // Indices outside the two defined columns give null rather than an exception.
    if ((column < 0) || (column >= ARulekindTableDef.COLUMN_COUNT)) {
      return null;
    }
    // Both cells are created together on the first call and reused afterwards, so the description
    // is the one present at that time.
    if (this.m_cells == null)
    {
      this.m_cells = new ATableCell[ARulekindTableDef.COLUMN_COUNT];
      for (int i = 0; i < ARulekindTableDef.COLUMN_COUNT; i++) {
        this.m_cells[i] = new ATableCell(i);
      }
    }
    return this.m_cells[column];
  }
  
  private class ATableCell extends ASemBaseTableCell
  {
    public ATableCell(int column) {
      super(ARulekindTableNodeHandler.this.m_handler, column); if (column == 1) {
    	  // The id must be an ASemCheckNodeId whose object is an AMinimalRuleKind; anything else
    	  // makes one of these casts throw ClassCastException.
    	  ASemCheckNodeId id = (ASemCheckNodeId)ARulekindTableNodeHandler.this.m_handler.getID();
        AMinimalRuleKind ruleKind = (AMinimalRuleKind) id.getObject();
        this.m_sValue = ruleKind.getDescription();
      }
    }
    
    /**
     * Overrides the base tooltip built from the cell text, so both columns show the handler's
     * tooltip.
     */
    public String getToolTipText() {
      return ARulekindTableNodeHandler.this.m_handler.getTooltipText();
    }
    
    public boolean canEdit()
    {
      return this.m_nColumn == 0;
    }
  }
}
