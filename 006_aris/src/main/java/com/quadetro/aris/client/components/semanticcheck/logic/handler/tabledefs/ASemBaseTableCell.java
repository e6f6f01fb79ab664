/*
 * Base cell for the semantic-check tables. Column 0 takes its text and icon from the node handler.
 * Subclasses fill m_sValue for the other columns in their own constructors. Sorting compares cell
 * texts with a collator, and editing renames the node through the handler.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

class ASemBaseTableCell
  implements ITableCell, Comparable
{
  protected String m_sValue;
  protected int m_nColumn;
  private INodeHandler m_iNodeHandler;
  
  public ASemBaseTableCell(INodeHandler iNodeHandler, int column)
  {
    this.m_nColumn = column;
    this.m_iNodeHandler = iNodeHandler;
    // Only column 0 is filled here; other columns stay null unless a subclass constructor sets
    // m_sValue.
    if (column == 0) {
      this.m_sValue = iNodeHandler.getName();
    }
  }
  
  public boolean canEdit() {
    return false;
  }
  
  public Icon getIcon()
  {
    // Only the name column carries the node icon; all other columns return null.
    return this.m_nColumn == 0 ? this.m_iNodeHandler.getIcon(false) : null;
  }
  
  public String getText()
  {
    return this.m_sValue;
  }
  
  public String getToolTipText()
  {
    return ATooltipHelper.createTooltip(this.m_sValue);
  }
  
  public boolean setText(String name) {
    // Reports true only when the handler's rename returns SUCCESS; any other result counts as a
    // failed edit.
    return INodeHandler.RenameReturnValue.SUCCESS == this.m_iNodeHandler.setName(name);
  }
  
  public String toString()
  {
    return this.m_sValue;
  }
  
  public int compareTo(Object compareTo)
  {
    // Compares against the other object's toString, which for another cell is its value, so
    // sorting follows the collator's locale order.
    return ATextHelper.getCollator().compare(this.m_sValue, compareTo.toString());
  }
}
