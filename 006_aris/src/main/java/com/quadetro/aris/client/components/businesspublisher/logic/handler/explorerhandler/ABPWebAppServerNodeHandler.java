/*
 * Presents one business publisher web application server as a leaf node in an explorer tree: it
 * can't be expanded, edited or deleted. The server address serves as the node name, the tooltip
 * and the single table column. The identifier wraps that same address in a string object id that
 * reports itself as permanent.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPWebAppNodeId;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPWebAppServerAddressCell;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPWebAppServerInfo;

import java.util.Locale;

import javax.swing.Icon;

public class ABPWebAppServerNodeHandler extends DefaultNodeHandler
  implements IDeleteHandler, ITableNodeHandler
{
  /**
   * Holds exactly one cell, so index 0 is the only valid column.
   */
  private ITableCell[] m_tableCells = null;

  private IBPWebAppServerInfo m_Object = null;

  private IIdentifier m_id = null;

  private Icon m_icon;

  private Locale m_InterfaceLocale = null;

  public ABPWebAppServerNodeHandler(IBPWebAppServerInfo serverInfo, Icon icon, ANodeKind kind, IServerContext serverContext, Locale interfaceLocale)
  {
    this.m_Object = serverInfo;
    setName(this.m_Object.getServerAddress());
    this.m_icon = icon;
    // getName() returns the address set just above, so setName must run before this line or the id
    // would wrap a stale name.
    this.m_id = new ABPWebAppNodeId(new AStringObjectId(getName())
    {
      public boolean isPermanent()
      {
        return true;
      }
    }
    , kind, this.m_Object.getServerAddress(), serverContext, this);

    this.m_InterfaceLocale = interfaceLocale;
  }

  public boolean canDelete()
  {
    // Deletion is refused here; delete below removes nothing and just returns true.
    return false;
  }

  public boolean delete()
  {
    return true;
  }

  public AExplorerNode[] getDependedNodes()
  {
    return new AExplorerNode[0];
  }

  public ITableCell getTableCell(int index)
  {
    if (this.m_Object != null)
    {
      if (this.m_tableCells == null)
      {
        // The single address cell is created once, on first use, and then reused.
        this.m_tableCells = new ITableCell[] { new ABPWebAppServerAddressCell(this.m_Object, this) };
      }
      // Any index other than 0 throws ArrayIndexOutOfBoundsException.
      return this.m_tableCells[index];
    }

    return null;
  }

  public boolean canEdit() {
    return false;
  }

  public String getTooltipText() {
    // The tooltip repeats the server address, matching the node name.
    return this.m_Object.getServerAddress();
  }

  public Icon getIcon(boolean selected) {
    return this.m_icon;
  }

  public IIdentifier getID() {
    return this.m_id;
  }

  /**
   * The node has no children and is a leaf.
   */
  public boolean canExpand() {
    return false;
  }

  public Locale getInterfaceLocale()
  {
    return this.m_InterfaceLocale;
  }
}
