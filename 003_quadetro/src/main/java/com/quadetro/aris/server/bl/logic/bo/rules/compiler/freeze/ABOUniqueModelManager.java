/*
 * Registry of models reached during a freeze run, keyed by OID. putUniqueModel puts the same node
 * into the unique and mini-simulation maps, while putUniqueModelWithContaintNodes can store
 * different nodes there plus the contained nodes. The getter variants turn a map into ABOModelInfo
 * entries flagged by membership in a caller's selection, and clear empties all three maps between
 * runs.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphNode;

import java.util.HashMap;
import java.util.HashSet;

public class ABOUniqueModelManager {

  private HashMap<IOID, ABOGraphNode> m_UniqueModels                 = new HashMap<IOID, ABOGraphNode>();
  private HashMap<IOID, ABOGraphNode[]> m_UniqueModelsWithContaintNodes = new HashMap<IOID, ABOGraphNode[]>();
  private HashMap<IOID, ABOGraphNode> m_MiniSimUniqueModels = new HashMap<IOID, ABOGraphNode>();

  public ABOGraphNode getUniqueModel(IOID oid) {
    return m_UniqueModels.get(oid);
  }

  public ABOGraphNode[] getUniqueModelWithContaintNodes(IOID oid) {
    return m_UniqueModelsWithContaintNodes.get(oid);
  }

  public ABOGraphNode putUniqueModel(IOID oid, ABOGraphNode model) {
    m_MiniSimUniqueModels.put(oid, model);
    // Returns the node previously stored for this OID, or null; a repeated OID replaces the
    // earlier node.
    return m_UniqueModels.put(oid, model);
  }

  public ABOGraphNode[] putUniqueModelWithContaintNodes(ABOGraphNode miniSimModelNode, ABOGraphNode modelForOOM,
      ABOGraphNode[] containNodes) {
    // All three entries use the mini-simulation node's OID as key, so modelForOOM is stored under
    // that OID even if its own OID differs.
    m_MiniSimUniqueModels.put(miniSimModelNode.getBOObject().getOID(), miniSimModelNode);
    m_UniqueModels.put(miniSimModelNode.getBOObject().getOID(), modelForOOM);
    return m_UniqueModelsWithContaintNodes.put(miniSimModelNode.getBOObject().getOID(), containNodes);
  }

  public ABOModelInfo[] getUniqueModels() {
    // An empty selection makes isSelection false for every entry.
    return getUniqueModelsIntern(new HashSet());
  }

  public ABOModelInfo[] getUniqueModels(IBOGraphNode[] fromModelNodes) {
    HashSet selectedModels = new HashSet(fromModelNodes.length);
    for (IBOGraphNode graphModel : fromModelNodes) {
      selectedModels.add(graphModel.getBOObject().getOID());
    }
    return getUniqueModelsIntern(selectedModels);

  }

  private ABOModelInfo[] getUniqueModelsIntern(HashSet<IOID> selectedModels) {
    // One entry per stored OID, in HashMap order rather than insertion order.
    ABOModelInfo[] out = new ABOModelInfo[m_UniqueModels.values().size()];
    int counter = 0;
    for (ABOGraphNode graphModel : m_UniqueModels.values()) {
      // The OID and type come from the stored node's BO object, not from the map key.
      out[counter] = new ABOModelInfo(graphModel.getBOObject().getOID(), graphModel.getBOObject().getTypeNum(),
          selectedModels.contains(graphModel.getBOObject().getOID()));
      counter++;
    }
    return out;
  }

  public ABOModelInfo[] getMiniSimUniqueModels(IBOGraphNode[] fromModelNodes) {
    HashSet selectedModels = new HashSet(fromModelNodes.length);
    for (IBOGraphNode graphModel : fromModelNodes) {
      selectedModels.add(graphModel.getBOObject().getOID());
    }
    return getMiniSimUniqueModelsIntern(selectedModels);
  }

  private ABOModelInfo[] getMiniSimUniqueModelsIntern(HashSet<IOID> selectedModels) {
    ABOModelInfo[] out = new ABOModelInfo[m_MiniSimUniqueModels.values().size()];
    int counter = 0;
    // This map can hold a different node than the unique map for the same OID, so the two lists
    // may differ in type numbers.
    for (ABOGraphNode graphModel : m_MiniSimUniqueModels.values()) {
      out[counter] = new ABOModelInfo(graphModel.getBOObject().getOID(), graphModel.getBOObject().getTypeNum(),
          selectedModels.contains(graphModel.getBOObject().getOID()));
      counter++;
    }
    return out;
  }

  /**
   * Clearing all three maps together keeps their keys consistent for the next run.
   */
  public void clear() {
    m_UniqueModels.clear();
    m_UniqueModelsWithContaintNodes.clear();
    m_MiniSimUniqueModels.clear();
  }

}
