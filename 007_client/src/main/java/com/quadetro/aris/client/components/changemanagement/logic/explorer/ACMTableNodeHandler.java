/*
 * Handles the leaf row for one change-management item, wrapping the cell array built by
 * ACMExplorerAccess together with the item's node id. Name, display name, icon and tooltip all
 * come from the first cell, the name column, which is the only cell given an icon. Rows cannot be
 * expanded, edited or renamed (setName always returns FAIL), and changes are never recorded.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultTableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

class ACMTableNodeHandler extends DefaultTableNodeHandler
                          implements INodeHandler
{
  private static final int DEFAULT_COLUMN = 0;
  /**
   * This is the item's own node id from the server; ACMTableDef.isNodeAllowed reads its kind to
   * place the row in a table.
   */
  private INodeId m_nodeId;

  ACMTableNodeHandler(ITableCell[] tableCells, INodeId nodeId)
  {
    super(tableCells);
    m_nodeId = nodeId;
  }

  public boolean canEdit() { return false; }

  public boolean canExpand(){ return( false ); }
  public boolean hasChildren() { return( false ); }
  public boolean isEnabled() { return true; }
  public boolean isIconEnabled(){ return true; }
  public String getDisplayName( AExplorerNode node ){ return getTableCell(DEFAULT_COLUMN).getText(); }
  public Icon getIcon( boolean expanded ){ return getTableCell(DEFAULT_COLUMN).getIcon(); }
  public IIdentifier getID() { return m_nodeId; }
  public IIdentifier getTargetID() { return null; }
  public boolean isChanged(){ return false; }
  public void setChanged( boolean changed ){}
  public RenameReturnValue setName( String name ) { return RenameReturnValue.FAIL; }
  public String getName(){ return getTableCell(DEFAULT_COLUMN).getText(); }
  public String getTooltipText(){ return getTableCell(DEFAULT_COLUMN).getToolTipText(); }
}
