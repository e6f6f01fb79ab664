/*
 * Supplies the locked-items table definitions to the explorer. Only identifiers of kind
 * META_LOCKEDITEMS get tables: a model table followed by an object table. The pair is created on
 * the first request for a database context and cached per context in an instance map. Later
 * requests for the same database therefore reuse the same definitions. Other identifiers get an
 * empty array.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.locking.logic.exlporer.modeltable.AModelTableDef;
import com.quadetro.aris.client.components.locking.logic.exlporer.objecttable.AObjectTableDef;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

/**
 * BaseExplorer Table Definitions Handler for locked items.
 * 
 */
public class ALockingTableDefHandler implements ITableDefHandler {

  private IResourceBundle m_bundle;
  private IClientComponent m_component;

  /**
   * Cache keyed by database context, with the model table as the first element and the object
   * table as the second. Entries are added but never removed.
   */
  private HashMap<IDatabaseContext, ATypedPair<ITableDef, ITableDef>> m_tableDefMap;


  /**
   * Konstruktor
   * 
   * @param bundle Resourcen
   * @param component Zugriff auf die Client-Komponente
   */
  public ALockingTableDefHandler(IResourceBundle bundle, IClientComponent component) {
    m_bundle = bundle;
    m_component = component;
    m_tableDefMap = new HashMap<IDatabaseContext, ATypedPair<ITableDef, ITableDef>>();
  }

  @Override
  public ITableDef[] getTableDefs(IIdentifier nodeId) {
    // getKind maps identifiers that are not INodeId to UNKNOWN, so they fall through to the empty
    // result.
    if (getKind(nodeId) == ANodeKind.META_LOCKEDITEMS) {
      // die Tabelle liefern
      return getTables(nodeId);
    }
    return new ITableDef[] {};
  }


  /**
   * Rückgabe der Tabellen als Pair(First: Model, Second: Object)
   * 
   * @param nodeId Node ID
   * @return ITableDefs
   */
  private ITableDef[] getTables(IIdentifier nodeId) {

    if (nodeId instanceof INodeId) {
      INodeId clientNodeId = (INodeId) nodeId;

      // The lookup uses only the database context. For example, if a second node id with the same
      // context arrives, it gets the tables built from the first node id.
      ATypedPair<ITableDef, ITableDef> tablePair = m_tableDefMap.get(clientNodeId.getDatabaseContext());
      if (tablePair == null) {
        // neue Tabellen für die Datenbank erstellen
        tablePair =
            new ATypedPair<ITableDef, ITableDef>(new AModelTableDef(m_component, m_bundle, clientNodeId),
                new AObjectTableDef(m_component, m_bundle, clientNodeId));
        m_tableDefMap.put(clientNodeId.getDatabaseContext(), tablePair);
      }
      // A fresh array on each call, but it holds the cached instances, always in model-then-object
      // order.
      return new ITableDef[] {tablePair.getFirst(), tablePair.getSecond()};
    }
    return new ITableDef[] {};
  }

  /**
   * Liefert die Knoten-Art
   * 
   * @param nodeId Node_Id
   * @return ANodeKind Knoten-Art
   */
  private ANodeKind getKind(IIdentifier nodeId) {
    // A plain IIdentifier that is not an INodeId yields UNKNOWN instead of failing on the cast.
    return nodeId instanceof INodeId ? ((INodeId) nodeId).getKind() : ANodeKind.UNKNOWN;
  }
}
