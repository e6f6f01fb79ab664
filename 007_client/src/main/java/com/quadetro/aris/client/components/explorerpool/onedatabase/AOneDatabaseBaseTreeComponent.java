/*
 * Shared base for the one-database explorer trees. initApp registers a one-database component
 * handler. startApp then installs a root node handler bound to the first connected ARIS database
 * it finds and expands each group node directly under the root. Finally it fires a document
 * change. Both steps work on the inherited explorer component, whose tree model root must already
 * exist when startApp runs.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.logic.AUserCancelException;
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

  public AOneDatabaseBaseTreeComponent(IClientContainer container, IClientComponent clientListener) {
    super(container, clientListener);
  }
  
  public int getComponentId() {
    // The table component's getTreeComponentId returns this same value, which is how that table is
    // tied to these trees.
    return 68;
  }

  @Override
  protected String getTitleResKey() {
    return "ONEDATABASE_EXPLORERTREE.Title.TAB";
  }

  @Override
  protected String getTooltipResKey() {
    return "ONEDATABASE_EXPLORERTREE.Title.TTP";
  }  

  @Override
  protected String getHelpResKey() {
    return "HID_ONEDATABASE_EXPLORERTREE.HLP";
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.explorercomponents.AExplorerTreeComponent#getHelpType()
   */
  @Override
  protected AHelpSetType getHelpType() {
    return AHelpSetType.DESIGNER;
  }

  public AHelpSetType[] getUsedHelpSets() {
    // Returns an empty array; the help set actually used comes from getHelpType.
    return new AHelpSetType[0];
  }

  @Override
  protected LinkedList createInitialPath(INodeId startupId) {
    // Returns an empty path whatever startupId is, so no start node is opened from it.
    return new LinkedList();
  } 

  @Override
  public void initApp() throws AUserCancelException {
    super.initApp();
    // register one database explorer handler
    AOneDBExplorerComponentHandler handler = new AOneDBExplorerComponentHandler(this, m_explorerComp);
    // Registered only after the base initialisation has finished.
    registerHandler(handler);
  }
  
  @Override
  public void startApp() {
    super.startApp();
    // Any exception here, including a server access failure inside getDBContext, is printed and
    // swallowed, so startApp always returns normally.
    try {
      // force the first group nodes to be expanded
      ATreeComponent treeComponent = m_explorerComp.getTreeComponent();
      TreePath rootPath;
      // The root is read before initRootNode, and the loop below walks the children of this same
      // node object.
      ATreeNode rootNode = (ATreeNode) treeComponent.getModel().getRoot();
      // set any connected database context
      initRootNode(getDBContext());
      // The child count is read once before the loop. Only direct children of the root are looked
      // at; deeper levels stay collapsed.
      for (int i = 0, n = rootNode.getChildCount(); i < n; i++) {
        ATreeNode childNode = (ATreeNode) rootNode.getChildAt(i);
        AExplorerNode explorerNode = (AExplorerNode) childNode.getUserObject();
        if (explorerNode.getNodeHandler() instanceof AGroupNodeHandler) {
          // Builds a two-step path, root then child, which is the form expandPath needs to open
          // that child.
          rootPath = new TreePath(rootNode);
          rootPath = rootPath.pathByAddingChild(childNode);
          treeComponent.expandPath(rootPath);
        }
      }
      // Fired after the handler swap and the expansions, so listeners see the final state.
      m_explorerComp.getDocument().fireDocumentChanged();
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
  }
  
  /**
   * Scans servers in the order the network returns them and, within the first matching server, its
   * ARIS databases in order. The first connected database wins. For example, if server A is
   * connected but none of its databases is, the search moves on to server B.
   */
  private IDatabaseContext getDBContext() throws AServerAccessException {
    IServerContext[] servers = ANetwork.getNetwork(getContainer()).getServers();
    for (int i = 0; i < servers.length; i++) {
      if (servers[i].isConnected()) {
        IDatabaseContext[] dbContexts = servers[i].getDatabaseContexts(ADatabaseType.ARIS);
        // A null database list is skipped rather than iterated.
        if (dbContexts != null) {
          for (IDatabaseContext db : dbContexts) {
            if (db.isConnected()) {
              return db;
            }
          }
        }
      }
    }
    
    // Reached when no connected server has a connected ARIS database.
    return null;
  }

  private void initRootNode(IDatabaseContext db) {
    ATreeComponent treeComponent = m_explorerComp.getTreeComponent();
    // The root is made visible so the database root node itself appears above the group nodes.
    treeComponent.setRootVisible(true);
    ATreeNode rootNode = (ATreeNode) treeComponent.getModel().getRoot();
    AExplorerNode rootExplorerNode = (AExplorerNode) rootNode.getUserObject();
    
    AOneDatabaseRootNodeHandler rootNodeHandler = new AOneDatabaseRootNodeHandler(db);
    rootExplorerNode.registerHandler(rootNodeHandler);
    // The new handler is flagged as changed; startApp follows this with fireDocumentChanged.
    rootNodeHandler.setChanged(true);
  }

}
