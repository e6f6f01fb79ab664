package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.framework.gui.table.ATreeTableModelAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.apache.commons.lang.ArrayUtils;

/**
 * getAdapter, getTree and getRowByNode all use m_treeTable, so setTreeTable must be called first.
 */
public class AModelAdapter
{

 private ADFEditorTreeTable m_treeTable;

 protected AModelAdapter()
 {

 }

 public ADFEditorTreeTable getTreeTable()
 {
  return m_treeTable;
 }

 public void setTreeTable(ADFEditorTreeTable p_treeTable)
 {
  m_treeTable = p_treeTable;
 }

 public ATreeTableModelAdapter getAdapter()
 {
  return m_treeTable.getModelAdapter();
 }

 public JTree getTree()
 {
  return m_treeTable.getTree();
 }

 public int getRowByNode(INode p_activity)
 {
  // The path runs from the root to the node. JTree returns -1 when the node is not shown because
  // an ancestor is collapsed.
  TreePath treePath = new TreePath(p_activity.getPath().toArray());
  return getTree().getRowForPath(treePath);
 }

 /**
  * Constructs an array with index (of childs) of each node in parameter 'p_child'.
  * The indices are ordered according to the order of the entries in 'p_child'.
  * 
  * @param p_child children node for which the index is returned
  * @return non-<code>null</code> array with index of each entry in 'p_child'; entries that are
  *         not a child of the parent of the first entry are skipped
  */
 public static int[] constructIndices(List<INode> p_child)
 {
  List<Integer> indices = new ArrayList<Integer>();
  // All entries are looked up under the parent of the first entry. An empty list throws. A first
  // entry without a parent causes a NullPointerException.
  INode parent = p_child.get(0).getParent();
  for (INode l_child : p_child)
  {
   int index = parent.getChildListByDirection().indexOf(l_child);
   if (index != -1)
   {
    indices.add(index);
   }
  }
  return ArrayUtils.toPrimitive(indices.toArray(new Integer[indices.size()]));
 }

}
