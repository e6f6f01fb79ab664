/*
 * Collects DOM nodes in insertion order behind the NodeList interface, so they can be read by
 * index like any parsed node list. Nodes come in one at a time or copied from another NodeList,
 * and replaceWith splices replacement nodes into place.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.xml;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABORuleseditorNodeList
  implements NodeList
{
  private ArrayList m_Nodes = new ArrayList();
  
  
  public ABORuleseditorNodeList()
  {
  }

  public Node item(int index) {
    // An index outside 0 to getLength()-1 throws IndexOutOfBoundsException from the ArrayList.
    return (Node) m_Nodes.get(index);
  }
  
  public int getLength() {
    return m_Nodes.size();
  }

  public void add(Node node) {
    m_Nodes.add(node);    
  }
  
  public void addAll(NodeList nodes) {
    m_Nodes = addAll(m_Nodes, nodes);
  }
  
  private ArrayList addAll(ArrayList target, NodeList source) {
    // A null source adds nothing and leaves target unchanged.
    if(source != null) {
      int size = source.getLength();
      for (int i = 0; i < size; i++) {
        Node node = source.item(i);
        target.add(node);
      }      
    }
    return target;      
  }  

  public boolean contains(Node node) {
    return m_Nodes.contains(node);
  }
  
  // Every occurrence of node is replaced by all nodes of withNodes, in place.
  public void replaceWith(Node node, NodeList withNodes) {
    // Example: replacing a in [a, b, a] with [x, y] gives [x, y, b, x, y]. A null withNodes simply
    // drops every a.
    ArrayList target = new ArrayList();
    ArrayList source = m_Nodes;
    for (int i=0,size=getLength();i<size;i++) {
      Node findNode = (Node) source.get(i);
      if(findNode.equals(node)) {
        target = addAll(target, withNodes);
      } else {
        target.add(findNode);
      }      
    }    
    m_Nodes = target;
  }
}
