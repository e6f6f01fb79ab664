/*
 * Produces the locked-items meta node below a workspace database node, answering both tree and
 * table child requests the same way. Each qualifying request builds a fresh node with its handler.
 * It also records the new node id in a static map keyed by database context, which the static
 * getMetaNode(IDatabaseContext) reads. All provider instances share that map, which only gains or
 * overwrites entries.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.ExpandVetoException;

/**
 * Erzeugt den Meta-Knoten für gesperrte Elemente unterhalb einer Workspace-Datenbank.
 */
public class ALockingMetaNodeProvider implements INodeProviderHandler {
  private final IResourceBundle m_bundle;

  /** To remember the meta node id for each Database */
  private static final Map<IDatabaseContext, INodeId> NODE_MAP = new HashMap<IDatabaseContext, INodeId>();

  /**
   * Konstruktor
   * 
   * @param bundle Resourcen
   */
  public ALockingMetaNodeProvider(IResourceBundle bundle) {
    m_bundle = bundle;
  }

  @Override
  public AExplorerNode[] getTableChildren(IIdentifier nodeID) throws ExpandVetoException {
    // Table and tree requests share one path, so the meta node appears in both views.
    return getMetaNode(nodeID);
  }

  @Override
  public AExplorerNode[] getTreeChildren(IIdentifier parent) throws ExpandVetoException {
    return getMetaNode(parent);
  }

  /**
   * Returns at most one node. The meta node is produced only for an INodeId of kind DATABASE in a
   * workspace version context whose server is not in ESR mode. Any other identifier, including
   * values that are not INodeId, yields an empty array.
   */
  private AExplorerNode[] getMetaNode(IIdentifier nodeID) {
    if (nodeID instanceof INodeId) {
      INodeId node_Id = (INodeId) nodeID;
      // Keine Funktionen bei den ESR-Services
      if (node_Id.getServerContext().getServerMode() == AServerMode.ESR)
        return new AExplorerNode[0];

      // Meta-Knoten nur an der Datenbank im Workspace
      if (node_Id.getKind() == ANodeKind.DATABASE
          && node_Id.getDatabaseContext().getVersionContext().isWorkspace()) {
        // A new node and handler are built on every expansion, so repeated calls return distinct
        // node objects.
        AExplorerNode meta = new AExplorerNode();
        // Zusätzliche Ebene unter Datenbank Workspace
        INodeId metaId =
            ANodeIdFactory.createNodeId(
                ANodeIdFactory.createNodeId(ANodeKind.META_LOCKEDITEMS, node_Id.getDatabaseContext()),
                m_bundle.getString("ID_EXPLORER_LOCK_META_NODE_NAME.DBI"));


        // A later call for the same database context replaces the stored id, so the static lookup
        // returns the id from the most recent expansion.
        NODE_MAP.put(metaId.getDatabaseContext(), metaId);
        // mit dem Handler erhält eine Node ein Aussehen und ein Verhalten

        meta.registerHandler(new ALockingMetaNodeHandler(metaId, m_bundle));

        // Neuen Knoten zurückgeben
        return new AExplorerNode[] {meta};

      }
    }
    return new AExplorerNode[0];

  }


  @Override
  public AExplorerSection getSection() {
    return AExplorerSection.SECTION_LOCK;
  }

  /**
   * Returns null for a database context whose meta node has not yet been produced by the instance
   * method.
   */
  public static INodeId getMetaNode(IDatabaseContext dbContext) {
    return NODE_MAP.get(dbContext);
  }


}
