/*
 * Presents one business publisher export table object as a leaf node in an explorer tree: it can't
 * be expanded, edited or deleted. The constructor takes the node name from the export object and
 * builds its identifier, choosing a server-based or a database-based ABPNodeId. Table cells are
 * built lazily on the first getTableCell call and cached. Every cell shares the export object,
 * this handler and the interface locale.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPNodeId;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportARISServerCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportActiveCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportDBNameCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportDTCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportNameCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportWebAppServerCell;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.Locale;

import javax.swing.Icon;

public class ABPServerNodeHandler extends DefaultNodeHandler
  implements IDeleteHandler, ITableNodeHandler
{
  /**
   * Cache filled on the first getTableCell call and then reused; column order is 0 ARIS server, 1
   * database name, 2 export name, 3 DT, 4 active, 5 web app server.
   */
  private ITableCell[] m_tableCells = null;

  private IBPExportTableObject m_Object = null;

  private IIdentifier m_id = null;

  private Icon m_icon;

  private Locale m_InterfaceLocale = null;

  public ABPServerNodeHandler(IBPExportTableObject exportObject, Icon icon, ANodeKind kind, Locale interfaceLocale)
  {
    this.m_Object = exportObject;
    // The node name is the export object's name, read once here, so later renames of the object
    // are not reflected.
    setName(this.m_Object.getName());
    IServerContext serverContext = exportObject.getServerContext();
    IDatabaseContext dbContext = exportObject.getDBContext();
    this.m_icon = icon;
    // exports without a database context are identified via their server
    if (dbContext == ANodeIdFactory.NULL_DATABASE)
      this.m_id = new ABPNodeId(new IObjectId()
      {
        // Only isPermanent is overridden, and it reports the id as permanent.
        public boolean isPermanent()
        {
          return true;
        }
      }
      , kind, this.m_Object.getDBName(), this.m_Object.getName(), this.m_Object.getARISServerName(), this.m_Object.getWebAppServerAddress(), serverContext, this, this.m_Object.isActive());
    else
      this.m_id = new ABPNodeId(new IObjectId()
      {
        // Same permanent object id as the server-based branch; only the ABPNodeId arguments
        // differ.
        public boolean isPermanent()
        {
          return true;
        }
      }
      , kind, this.m_Object.getDBName(), this.m_Object.getName(), this.m_Object.getWebAppServerAddress(), dbContext, this, this.m_Object.isActive());

    // The locale is stored last, but getTableCell, which reads it, is only ever called after
    // construction.
    this.m_InterfaceLocale = interfaceLocale;
  }

  /**
   * The explorer is told this node can't be deleted, so delete below is not expected to run; if it
   * does, it removes nothing and reports success.
   */
  public boolean canDelete()
  {
    return false;
  }

  public boolean delete()
  {
    return true;
  }

  /**
   * No dependent nodes, so nothing else is affected when this node changes.
   */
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
        // All six cells are created in one step from the same export object, handler and locale,
        // so repeated calls return the same cell instances.
        this.m_tableCells = new ITableCell[] { new ABPExportARISServerCell(this.m_Object, this, getInterfaceLocale()), new ABPExportDBNameCell(this.m_Object, this, getInterfaceLocale()), new ABPExportNameCell(this.m_Object, this, getInterfaceLocale()), new ABPExportDTCell(this.m_Object, this, getInterfaceLocale()), new ABPExportActiveCell(this.m_Object, this, getInterfaceLocale()), new ABPExportWebAppServerCell(this.m_Object, this, getInterfaceLocale()) };
      }

      // Valid indexes are 0 to 5; any other index throws ArrayIndexOutOfBoundsException.
      return this.m_tableCells[index];
    }

    // Without an export object there are no cells at all, so every index yields null.
    return null;
  }

  public boolean canEdit() {
    return false;
  }

  public String getTooltipText() {
    // The tooltip shows the export's description, not its name.
    return this.m_Object.getDescription();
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
