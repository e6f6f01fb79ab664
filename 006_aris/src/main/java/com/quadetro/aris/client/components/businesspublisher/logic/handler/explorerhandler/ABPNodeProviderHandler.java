/*
 * Builds the child nodes that the explorer tree and table show for the publishing section,
 * choosing the children by the kind of the node being expanded. getTreeChildren and
 * getTableChildren dispatch on ANodeKind. A server yields one meta publishing node, which yields a
 * script node and a web app list node. The web app list yields one node per available web app
 * server, and a database yields one exports node. Exports and web app servers are fetched through
 * the business publisher server proxy while a wait cursor is shown. A failed export fetch returns
 * null after an error message or a prompt to add a web app server, and the table view sorts export
 * lists with the two static comparators.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLogin;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.client.serverproxy.businesspublisher.identification.IBPNodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.ExpandVetoException;

public class ABPNodeProviderHandler
  implements INodeProviderHandler
{
  /**
   * Supplies the localized labels, the login per node, the parent frame for cursors and dialogs,
   * the error display and the interface locale to every expansion below.
   */
  private ABusinessPublisherComponent m_ClientComponent;
  
  private Map<String, ABPLogin> m_VisitedServerMap = new HashMap();
  
  public ABPNodeProviderHandler(ABusinessPublisherComponent clientComponent)
  {
    this.m_ClientComponent = clientComponent;
  }
  
  /**
   * Children for the tree view; kinds without a branch here get an empty array.
   */
  public AExplorerNode[] getTreeChildren(IIdentifier identifier)
    throws ExpandVetoException
  {
    INodeId id;

    // The instanceof test is false for null too, so a null identifier also ends here with no
    // children.
    if (!(identifier instanceof INodeId)) {
      return new AExplorerNode[0];
    }
    id = (INodeId)identifier;
    if (id == null) {
      return new AExplorerNode[0];
    }
    if (id.getKind() == ANodeKind.SERVER) {
      return expandServerChilds(id);
    }
    if (id.getKind() == ANodeKind.META_Publishing)
    {
      // The node's login must be authenticated before anything is built; otherwise null is
      // returned instead of an empty array and no server call is made.
      if (!this.m_ClientComponent.getLogin(id).isAuthenticated(id)) {
        return null;
      }
      return expandMetaPublishNode(id);
    }
    // Unlike the publishing and exports branches, the web app list is fetched without an
    // authentication check.
    if (id.getKind() == ANodeKind.BP_SRV_WEBAPPS) {
      return expandServerWebAppList(id.getServerContext());
    }
    if (id.getKind() == ANodeKind.BP_SRV_EXPORTS)
    {
      if (!this.m_ClientComponent.getLogin(id).isAuthenticated(id)) {
        return null;
      }
      // The cast assumes every id of this kind implements IBPNodeId; its node name is passed on as
      // the web app server whose exports are listed.
      return expandServerExports(id.getServerContext(), ((IBPNodeId)id).getNodeName());
    }
    if (id.getKind() == ANodeKind.DATABASE) {
      // A disconnected database shows no exports node.
      if (id.getDatabaseContext().isConnected()) {
        return expandDatabase(id.getDatabaseContext());
      }
      return new AExplorerNode[0];
    }
    
    return new AExplorerNode[0];
  }
  
  /**
   * Children for the table view: the tree cases minus server exports, plus sorted export lists and
   * two kinds that are passed to getTreeChildren.
   */
  public AExplorerNode[] getTableChildren(IIdentifier identifier)
    throws ExpandVetoException
  {
    INodeId id;

    if (!(identifier instanceof INodeId)) {
      return new AExplorerNode[0];
    }
    id = (INodeId)identifier;
    if (id == null) {
      return new AExplorerNode[0];
    }
    if (id.getKind() == ANodeKind.SERVER) {
      return expandServerChilds(id);
    }
    if (id.getKind() == ANodeKind.META_Publishing)
    {
      if (!this.m_ClientComponent.getLogin(id).isAuthenticated(id)) {
        return null;
      }
      return expandMetaPublishNode(id);
    }
    if (id.getKind() == ANodeKind.BP_SRV_WEBAPPS) {
      return expandServerWebAppList(id.getServerContext());
    }
    if (id.getKind() == ANodeKind.DATABASE) {
      if (id.getDatabaseContext().isConnected()) {
        return expandDatabase(id.getDatabaseContext());
      }
      return new AExplorerNode[0];
    }
    if (id.getKind() == ANodeKind.BP_DB_EXPORTS)
    {
      if (!this.m_ClientComponent.getLogin(id).isAuthenticated(id)) {
        return null;
      }
      // Database exports are sorted by handler name before they are returned.
      AExplorerNode[] dbExportNodes = expandDatabaseExports(id.getDatabaseContext());
      // null when the exports could not be loaded
      if (dbExportNodes != null) {
        Arrays.sort(dbExportNodes, getCompareDBExportsByNameAsc());
      }
      return dbExportNodes;
    }
    if (id.getKind() == ANodeKind.BP_SRV_WEBAPP_ITEM)
    {
      // Unlike BP_SRV_EXPORTS in the tree view, this branch has no authentication check; the
      // exports are sorted by database, then by name.
      AExplorerNode[] serverExportNodes = expandServerExports(id.getServerContext(), ((IBPNodeId)id).getNodeName());
      // null when the exports could not be loaded
      if (serverExportNodes != null) {
        Arrays.sort(serverExportNodes, getCompareServerExportsByNameAsc());
      }
      return serverExportNodes;
    }
    if (id.getKind() == ANodeKind.META_EVALUATIONROOT) {
      // getTreeChildren has no branch for this kind or for META_WEBPUBLISHER_SCRIPT below, so both
      // return an empty array.
      return getTreeChildren(id);
    }
    if (id.getKind() == ANodeKind.META_WEBPUBLISHER_SCRIPT) {
      return getTreeChildren(id);
    }
    return new AExplorerNode[0];
  }
  
  /**
   * Orders nodes by the name of their handler using ATextHelper.compareStrings; returned as a raw
   * Comparator for Arrays.sort.
   */
  public static Comparator getCompareDBExportsByNameAsc()
  {
    return new Comparator()
    {
      public int compare(Object first, Object second)
      {
        AExplorerNode firstNode = (AExplorerNode)first;
        AExplorerNode secondNode = (AExplorerNode)second;
        // If either node is null the pair counts as equal, so nulls stay wherever the sort leaves
        // them.
        if ((firstNode != null) && (secondNode != null)) {
          return ATextHelper.compareStrings(firstNode.getNodeHandler().getName(), secondNode.getNodeHandler().getName());
        }
        return 0;
      }
    };
  }
  
  /**
   * Orders server export nodes first by database and then by handler name; each handler ID must be
   * both an IBPNodeId and an INodeId.
   */
  public static Comparator getCompareServerExportsByNameAsc()
  {
    return new Comparator()
    {
      public int compare(Object first, Object second)
      {
        AExplorerNode firstNode = (AExplorerNode)first;
        AExplorerNode secondNode = (AExplorerNode)second;
        if ((firstNode != null) && (secondNode != null))
        {
          // Equal DB names fall back to the node name: two exports in database "A" named "x" and
          // "b" give "b" before "x".
          if (ATextHelper.compareStrings(((IBPNodeId)firstNode.getNodeHandler().getID()).getDBName(), ((IBPNodeId)secondNode.getNodeHandler().getID()).getDBName()) == 0) {
            return ATextHelper.compareStrings(firstNode.getNodeHandler().getName(), secondNode.getNodeHandler().getName());
          }
          // Different DB names are ordered by the database name of the node's database context,
          // not by the DB name compared just above.
          return ATextHelper.compareStrings(((INodeId)firstNode.getNodeHandler().getID()).getDatabaseContext().getDatabaseName(), ((INodeId)secondNode.getNodeHandler().getID()).getDatabaseContext().getDatabaseName());
        }
        return 0;
      }
    };
  }
  
  /**
   * A connected server gets exactly one meta publishing node; a null or disconnected server
   * context gets none.
   */
  private AExplorerNode[] expandServerChilds(INodeId id)
  {
    IServerContext serverContext = id.getServerContext();
    if ((serverContext != null) && (serverContext.isConnected()))
    {
      // The label comes from the component's string table, and the kind META_Publishing routes
      // this node's own expansion back to the publishing branch.
      ABPNodeHandler handler = new ABPNodeHandler(this.m_ClientComponent.getString("ID_META_PUBLISHER_NODE.TRI"), AIconType.BP_WEBAPPS.getIcon(), AIconType.BP_WEBAPPS_OPEN.getIcon(), ANodeKind.META_Publishing, serverContext);
      AExplorerNode node = new AExplorerNode();
      node.registerHandler(handler);
      return new AExplorerNode[] { node };
    }
    return new AExplorerNode[0];
  }
  
  /**
   * Builds the script node and then the web app list node, both bound to the same server context;
   * nothing is built unless that context is connected.
   */
  private AExplorerNode[] expandMetaPublishNode(INodeId id)
  {
    IServerContext serverContext = id.getServerContext();
    if ((serverContext != null) && (serverContext.isConnected()))
    {
      ABPNodeHandler scriptHandler = new ABPNodeHandler(this.m_ClientComponent.getString("ID_META_PUBLISHER_SCRIPT_NODE.TRI"), AIconType.BP_WEBAPPS.getIcon(), AIconType.BP_WEBAPPS_OPEN.getIcon(), ANodeKind.META_WEBPUBLISHER_SCRIPT, serverContext);
      AExplorerNode scriptNode = new AExplorerNode();
      scriptNode.registerHandler(scriptHandler);
      
      ABPNodeHandler webAppsHandler = new ABPNodeHandler(this.m_ClientComponent.getString("ID_EXPORT_NODENAME_WEBAPP_SRV.DBI"), AIconType.BP_WEBAPPS.getIcon(), AIconType.BP_WEBAPPS_OPEN.getIcon(), ANodeKind.BP_SRV_WEBAPPS, serverContext);
      AExplorerNode webAppsNode = new AExplorerNode();
      webAppsNode.registerHandler(webAppsHandler);
      
      return new AExplorerNode[] { scriptNode, webAppsNode };
    }
    return new AExplorerNode[0];
  }
  
  /**
   * A database always yields exactly one exports node, without a server call; its exports are
   * loaded only when the table asks for BP_DB_EXPORTS.
   */
  private AExplorerNode[] expandDatabase(IDatabaseContext context)
  {
    AExplorerNode[] nodes = new AExplorerNode[1];
    nodes[0] = new AExplorerNode();
    
    ABPNodeHandler handler = new ABPNodeHandler(this.m_ClientComponent.getString("ID_EXPORT_NODENAME_EXPORTS.DBI"), AIconType.BP.getIcon(), AIconType.BP_OPEN.getIcon(), ANodeKind.BP_DB_EXPORTS, context);
    handler.setToExpand(false);
    nodes[0].registerHandler(handler);
    return nodes;
  }
  
  /**
   * Returns one node per export of the database, or null on any failure; each catch resets the
   * wait cursor itself because there is no finally block.
   */
  private AExplorerNode[] expandDatabaseExports(IDatabaseContext context)
  {
    try
    {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), true);
      
      // The proxy is taken from the database's server context, so the export list is fetched
      // through that server.
      ABPExportTableObject[] exportInfos = AServerProxyFactory.getBPServerProxy(context.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER)).getDatabaseExportInfos(context);
      
      AExplorerNode[] nodes = new AExplorerNode[exportInfos.length];
      for (int i = 0; i < exportInfos.length; i++)
      {
        nodes[i] = new AExplorerNode();
        
        nodes[i].registerHandler(new ABPDatabaseNodeHandler(exportInfos[i], AIconType.BP_EXPORT.getIcon(), ANodeKind.BP_DB_EXPORT_ITEM, context, this.m_ClientComponent.getInterfaceLocale()));
      }
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      return nodes;
    }
    catch (ABPWebServerConnectionFailedException connectionFailed) {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      this.m_ClientComponent.showErrorMessage(this.m_ClientComponent.getString("ID_WEBSERVER_CONNECTION.ERROR.Export.STR"));
    }
    catch (ABPNoWebAppServerAvailableException noWebAppServer)
    {
      // Offers to register a web app server for this database's server; the node id is created and
      // passed to addWebAppSrv only when the dialog returns 0. Here the wait cursor stays on until
      // the dialog closes.
      if (AOptionPane.showConfirmDialog(this.m_ClientComponent.getParentFrame(), this.m_ClientComponent.getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.STR"), this.m_ClientComponent.getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.TITLE.STR"), 2) == 0)
      {
        INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.BP_DB_EXPORTS, context.getServerContext());
        this.m_ClientComponent.addWebAppSrv(nodeId);
      }
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
    }
    catch (Exception exception)
    {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      this.m_ClientComponent.showErrorMessage(exception.getMessage());
    }
    // Reached only after a caught exception; getTableChildren skips sorting when it gets null.
    return null;
  }
  
  /**
   * Same pattern as the database export fetch, but the exports are listed per named web app server
   * and their handlers get no database context.
   */
  private AExplorerNode[] expandServerExports(IServerContext context, String webAppServerName)
  {
    try
    {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), true);
      
      ABPExportTableObject[] exportInfos = AServerProxyFactory.getBPServerProxy(context.getProxy(AServerProxyType.BUSINESSPUBLISHER)).getServerExportInfos(webAppServerName);
      
      AExplorerNode[] nodes = new AExplorerNode[exportInfos.length];
      for (int i = 0; i < exportInfos.length; i++)
      {
        nodes[i] = new AExplorerNode();
        
        nodes[i].registerHandler(new ABPServerNodeHandler(exportInfos[i], AIconType.BP_EXPORT.getIcon(), ANodeKind.BP_SRV_EXPORT_ITEM, this.m_ClientComponent.getInterfaceLocale()));
      }
      
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      return nodes;
    }
    catch (ABPNoWebAppServerAvailableException noWebAppServer)
    {
      // Unlike the database variant, the cursor is reset before the dialog is shown.
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      if (AOptionPane.showConfirmDialog(this.m_ClientComponent.getParentFrame(), this.m_ClientComponent.getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.STR"), this.m_ClientComponent.getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.TITLE.STR"), 2) == 0)
      {
        // The id created here has kind BP_SRV_WEBAPP_ITEM and uses the server context, whereas the
        // database variant uses BP_DB_EXPORTS.
        INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.BP_SRV_WEBAPP_ITEM, context);
        this.m_ClientComponent.addWebAppSrv(nodeId);
      }
    }
    catch (ABPWebServerConnectionFailedException connectionFailed)
    {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      this.m_ClientComponent.showErrorMessage(this.m_ClientComponent.getString("ID_WEBSERVER_CONNECTION.ERROR.Export.STR"));
    }
    catch (Exception exception)
    {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      this.m_ClientComponent.showErrorMessage(exception.getMessage());
    }
    return null;
  }
  
  /**
   * Lists the web app servers known to the server; this method returns an empty array rather than
   * null on every failure.
   */
  private AExplorerNode[] expandServerWebAppList(IServerContext context)
  {
    try
    {
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), true);
      
      ABPWebAppServerInfo[] webAppServers = AServerProxyFactory.getBPServerProxy(context.getProxy(AServerProxyType.BUSINESSPUBLISHER)).getAvailableWebAppServers();
      
      AExplorerNode[] nodes = new AExplorerNode[webAppServers.length];
      for (int i = 0; i < webAppServers.length; i++)
      {
        nodes[i] = new AExplorerNode();
        
        // Each node has kind BP_SRV_WEBAPP_ITEM, so expanding it in the table lists that server's
        // exports.
        nodes[i].registerHandler(new ABPWebAppServerNodeHandler(webAppServers[i], AIconType.BP_WEBAPP_SRV_ITEM.getIcon(), 
          ANodeKind.BP_SRV_WEBAPP_ITEM, context, this.m_ClientComponent.getInterfaceLocale()));
      }
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      return nodes;
    }
    catch (ABPNoWebAppServerAvailableException noWebAppServer)
    {
      // No available web app server is not an error here: the list is just empty and no message is
      // shown.
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
      return new AExplorerNode[0];
    }
    catch (Exception exception)
    {
      // Any other failure shows a fixed message instead of the exception text, and then the method
      // falls through to the empty array below.
      this.m_ClientComponent.showErrorMessage(this.m_ClientComponent.getString("ID_WEBAPPSERVER_LIST.ERROR.ExistingWebAppServer.STR"));
      AGuiHelper.setWaitCursor(this.m_ClientComponent.getParentFrame(), false);
    }
    return new AExplorerNode[0];
  }
  
  /**
   * Places every node built by this handler in the WP section of the explorer.
   */
  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_WP;
  }
}
