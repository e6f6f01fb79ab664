/*
 * Provides the explorer tree node for a server, whose children are ADatabase nodes, one per ARIS
 * database context. Loading asks the server access handler to reload ARIS databases, marks the
 * node loaded, and rebuilds the children. Existing database nodes are reused for contexts that are
 * still connected. ensureLoaded(context) reloads only when that context has no node yet.
 * clearCache clears each database node's cache before emptying the children and marking the node
 * unloaded.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.common.images.AServerIcon;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IServer;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;

import javax.swing.Icon;

public class AServer extends AExplorerObject implements IServer {

   private final IServerAccessHandler m_serverAccess;

   public AServer(IServerAccessHandler serverAccess) {
      m_serverAccess = serverAccess;
      m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.SERVER, m_serverAccess);
   }

   public Icon getIcon(boolean isExpanded) {
      return AServerIcon.getIcon(m_serverAccess);
   }

   @Override
   public void ensureLoaded() {
      if (isLoaded()) {
         return;
      }
      reload();
   }

   private void reload() {

      AClientDebug.println(this, "loading...");

      try {
         m_serverAccess.reload(ADatabaseType.ARIS);
         // If m_serverAccess.reload throws, the exception is logged and the node stays unloaded
         // with its old children.
         setLoaded(true);
         setChildren(createDatabaseObjects(m_serverAccess.getDatabaseContexts(ADatabaseType.ARIS)));
      } catch (AServerAccessException e) {
         ADebug.printStackTrace(e);
      }
   }

   private ADatabase[] createDatabaseObjects(IDatabaseContext[] databaseContexts) {
      // reuse existing database nodes for contexts that are still connected
      HashMap databaseContextMap = new HashMap();
      // Current children are keyed by their node's database context. For example, a context that
      // is connected and already has a node keeps that node, while a disconnected context, or one
      // with no existing node, gets a new ADatabase.
      for (AExplorerObject child : m_children) {
         databaseContextMap.put(child.getNodeId().getDatabaseContext(), child);
      }

      ADatabase[] databaseNodes = new ADatabase[databaseContexts.length];
      for (int i = 0; i < databaseContexts.length; i++) {
         databaseNodes[i] = (ADatabase) databaseContextMap.get(databaseContexts[i]);
         if (!databaseContexts[i].isConnected() || databaseNodes[i] == null) {
            databaseNodes[i] = new ADatabase(m_serverAccess, databaseContexts[i]);
         }
      }

      return databaseNodes;
   }

   public void ensureLoaded(IDatabaseContext databaseContext) {
      // getDatabaseNodes loads the server first if needed. A reload follows only when no child
      // matches the given context, so a context that appeared after the last load gets its node.
      IDatabase[] databaseNodes = getDatabaseNodes();
      for (IDatabase databaseNode : databaseNodes) {
         IDatabaseContext databaseContextToCheck = databaseNode.getNodeId().getDatabaseContext();
         if (databaseContextToCheck.equals(databaseContext)) {
            return;
         }
      }

      reload();
   }

   public void sortChildren() {
   }

   public String getDisplayableName() {
      return getOriginalName();
   }

   public String getOriginalName() {
      return m_serverAccess.getServerName();
   }

   public IDatabase[] getDatabaseNodes() {
      ensureLoaded();
      Object[] children = getChildren();
      IDatabase[] databases = new IDatabase[children.length];
      // arraycopy checks each element against IDatabase. Children built by createDatabaseObjects
      // are ADatabase nodes, so they pass.
      System.arraycopy(children, 0, databases, 0, children.length);
      return databases;
   }

   public String getDebugId() {
      return "server: " + getDisplayableName();
   }

   public void clearCache() {
      if (isLoaded()) {
         // Database caches are cleared only while loaded. Inside clearDatabasesCache the
         // ensureLoaded call therefore returns without triggering a reload.
         clearDatabasesCache();
      }
      cleanReferences();
      setLoaded(false);
   }

   private void clearDatabasesCache() {
      IDatabase[] databaseNodes = getDatabaseNodes();
      for (IDatabase databaseNode : databaseNodes) {
         databaseNode.clearCache();
      }
      // With the children emptied, the next reload finds no nodes to reuse and creates fresh
      // ADatabase nodes for every context.
      m_children = new AExplorerObject[0];
   }

}
