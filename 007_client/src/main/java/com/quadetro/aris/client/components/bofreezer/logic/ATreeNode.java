/*
 * Swing TreeNode holding a name, an icon and an id, with an ordered list of children. add links
 * the child to this parent and rejects children equal to one already present. Nodes of the same
 * class are equal when their ids are equal; a node without an id equals only itself. Nodes sort by
 * name, ignoring case.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class ATreeNode implements TreeNode,Comparable {

  private ATreeNode m_parent = null;
  private final ArrayList m_children = new ArrayList();
  private String m_name;
  private final Icon m_icon;
  private VActionObjectId m_nodeId;

  public ATreeNode(String name,Icon icon,VActionObjectId nodeId) {
    // Line breaks are removed only here; setName stores its argument unchanged.
    m_name = ATextHelper.removeCrLf(name);
    m_icon = icon;
    m_nodeId = nodeId;
  }

  public VActionObjectId getNodeId() {
    return m_nodeId;
  }

  public void setNodeId(VActionObjectId nodeId) {
    m_nodeId = nodeId;
  }

  public boolean add(ATreeNode node) {
    // Duplicates are judged by equals, i.e. same class and same id; a rejected node keeps its old
    // parent and false is returned.
    if (m_children.contains(node) == false) {
      node.setParent(this);
      return m_children.add(node);
    }
    return false;
  }


  public void delete(ATreeNode node) {
    // The removed node keeps its parent reference.
    m_children.remove(node);
  }

  public TreeNode getChildAt(int index) {
    return (TreeNode) m_children.get(index);
  }

  public ATreeNode[] getChildren() {
    ATreeNode nodes[] = new ATreeNode[m_children.size()];
    // Returns a new array, so changing it does not affect the child list.
    return (ATreeNode[])m_children.toArray(nodes);
  }

  public int getChildCount() {
    return m_children.size();
  }

  public int getIndex(TreeNode node) {
    return m_children.indexOf(node);
  }

  public boolean getAllowsChildren() {
    return true;
  }

  public boolean isLeaf() {
    return m_children.size() == 0;
  }

  public TreeNode getParent() {
    return m_parent;
  }
  private void setParent(ATreeNode parent) {
    m_parent = parent;
  }

  public Enumeration children() {
    return Collections.enumeration(m_children);
  }

  public VActionObjectId getID() {
    return m_nodeId;
  }

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }


  public String toString() {
    return getName();
  }

  public Icon getIcon() {
    return m_icon;
  }

  public boolean equals(Object obj) {
    if(obj.getClass() != getClass())
      return false;
    ATreeNode node = (ATreeNode)obj;
    // Identity comes first, so a node with a null id still equals itself.
    return (node == this) || (getID() != null && getID().equals(node.getID()));
  }

  public int hashCode() {
    // Matches equals: the id's hash when there is one, otherwise the identity hash.
    return getID() == null ? super.hashCode() : getID().hashCode();
  }

  public int compareTo(Object o) {
   // Compares display names ignoring case, so "alpha" sorts before "Beta".
   return toString().compareToIgnoreCase(o.toString());
  }

}
