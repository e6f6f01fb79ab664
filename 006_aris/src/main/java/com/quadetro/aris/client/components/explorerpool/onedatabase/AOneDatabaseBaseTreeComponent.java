/*
 * Abstract base for a one-database explorer tree. When the component starts, it registers a
 * component handler. It then picks the first connected ARIS database found on a connected server
 * and attaches a root-node handler for it to the tree's root. After that it expands the root's
 * group-node children and fires a document change. Steps run in that order inside one try block,
 * so a failure stops the rest of startup without rethrowing.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AGroupNodeHandler;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.components.explorerpool.common.handler.AOneDBExplorerComponentHandler;
import com.quadetro.aris.client.components.explorerpool.common.handler.AOneDatabaseRootNodeHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;

import java.util.LinkedList;

import javax.swing.tree.TreePath;

public abstract class AOneDatabaseBaseTreeComponent extends AClientExplorerTreeComponent {
  public AOneDatabaseBaseTreeComponent(IClientContainer container, IClientComponent component) {
    super(container, component);
  }

  public int getComponentId() {
    // AOneDatabaseTableComponent.getTreeComponentId returns the same value, 68.
    return 68; // base tree component
  }

  protected String getTitleResKey() {
    return "ONEDATABASE_EXPLORERTREE.Title.TAB";
  }

  protected String getTooltipResKey() {
    return "ONEDATABASE_EXPLORERTREE.Title.TTP";
  }

  protected String getHelpResKey() {
    return "HID_ONEDATABASE_EXPLORERTREE.HLP";
  }

  protected AHelpSetType getHelpType() {
    return AHelpSetType.DESIGNER;
  }

  /**
   * Returns an empty array, so this tree declares no used help sets, unlike the table component,
   * which returns EXPLORER_ONEDB.
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[0];
  }

  /**
   * The identifier is ignored; the initial path is always an empty list.
   */
  protected LinkedList createInitialPath(INodeId identifier) {
    return new LinkedList();
  }

  public void startApp() {
    // The superclass starts first; every later step in this method reads m_explorerComp and its
    // tree component.
    super.startApp();

    registerHandler(new AOneDBExplorerComponentHandler(this, m_explorerComp));

    try {
      ATreeComponent tc = m_explorerComp.getTreeComponent();
      ATreeNode root = (ATreeNode) tc.getModel().getRoot();

      // set active root and register the root handler for the first connected database
      IDatabaseContext connectedDBContext = getDBContext();
      // If no connected database is found, getDBContext returns null and the root handler is built
      // with that null context.
      initRootNode(connectedDBContext);

      // expand all group nodes
      int rootChildrenCount = root.getChildCount();
      // Only direct children of the root are checked, so group nodes are expanded one level deep
      // and deeper groups stay collapsed.
      for (int i = 0; i < rootChildrenCount; i++) {
        ATreeNode rootNode = (ATreeNode) root.getChildAt(i);
        if (((AExplorerNode) rootNode.getUserObject()).getNodeHandler() instanceof AGroupNodeHandler) {
          // Builds the path root → child, because expandPath needs the full path from the root,
          // not just the child node.
          tc.expandPath((new TreePath(root)).pathByAddingChild(rootNode));
        }
      }
      // Fired last, after the root handler was registered and marked changed and the groups were
      // expanded.
      m_explorerComp.getDocument().fireDocumentChanged();
    } catch (Exception ex) {
      ADebug.printStackTrace(ex);
    }
  }

  /**
   * Scans servers in the order the network returns them and skips servers that are not connected
   * or that return a null ARIS context array. It returns the first connected context and null if
   * there is none. Example: servers [A disconnected, B connected with contexts x (disconnected), y
   * (connected)] gives y.
   */
  private IDatabaseContext getDBContext() throws AServerAccessException {
    ANetwork network = ANetwork.getNetwork(getContainer());
    IServerContext[] servers = network.getServers();
    for (int i = 0; i < servers.length; i++) {
      if (servers[i].isConnected()) {
        IDatabaseContext[] dbContexts = servers[i].getDatabaseContexts(ADatabaseType.ARIS);
        if (dbContexts != null) {
          for (IDatabaseContext dbc : dbContexts) {
            if (dbc.isConnected()) {
              return dbc;
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * Makes the root visible and attaches a new AOneDatabaseRootNodeHandler for the given context,
   * which may be null, to the root's explorer node.
   */
  private void initRootNode(IDatabaseContext dbc) {
    ATreeComponent tc = m_explorerComp.getTreeComponent();
    tc.setRootVisible(true);

    // register root handler
    ATreeNode root = (ATreeNode) tc.getModel().getRoot();
    AExplorerNode rootNode = (AExplorerNode) root.getUserObject();
    AOneDatabaseRootNodeHandler rh = new AOneDatabaseRootNodeHandler(dbc);
    rootNode.registerHandler(rh);
    // Flags the new handler as changed before startApp fires the document change event.
    rh.setChanged(true);
  }
}
