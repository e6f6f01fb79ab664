/*
 * Carries the result of ISEAdapter.analyzeStructure: the root object nodes, the selected object,
 * the start and end connector lists and the set of used edge ids. The constructor stores each
 * reference as given, and each getter returns the stored reference, so the holder neither copies
 * nor checks its inputs.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnector;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;
import java.util.Set;

public class ASEStructure {
  /**
   * Fields have package access, so classes in this package can read or replace them without going
   * through the getters.
   */
  List<ISEObjectNode> m_roots;
  ISEObjectNode m_selectedObject;
  List<ISEConnector> m_startConnectors;
  List<ISEConnector> m_endConnectors;
  Set<INodeId> m_usedEdges;

  public ASEStructure(List<ISEObjectNode> roots, ISEObjectNode selectedObject, List<ISEConnector> startConnectors, List<ISEConnector> endConnectors, Set<INodeId> usedEdges) {
    m_endConnectors = endConnectors;
    m_roots = roots;
    m_selectedObject = selectedObject;
    m_startConnectors = startConnectors;
    m_usedEdges = usedEdges;
  }

  public List<ISEConnector> getEndConnectors() {
    return m_endConnectors;
  }

  public List<ISEObjectNode> getRoots() {
    return m_roots;
  }

  public ISEObjectNode getSelectedObject() {
    return m_selectedObject;
  }

  public List<ISEConnector> getStartConnectors() {
    return m_startConnectors;
  }

  public Set<INodeId> getUsedEdges() {
    return m_usedEdges;
  }
}
