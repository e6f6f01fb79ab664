/*
 * Keeps a JTree's expansion and selection across a structure change. beforeStructureChanged
 * captures the expanded descendants of a path and the current selection, and afterStructureChanged
 * restores those paths that are still in the model and then forgets them. The two calls must be
 * paired in that order.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.ADebug;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TreeUIHelper {
   public TreeUIHelper(JTree tree) {
      ADebug.Assert(tree != null,
            "Parameter darf nicht null sein!");
      m_tree = tree;
      m_expandedDescendants = null;
      m_selectedPath = null;
   }

   public void beforeStructureChanged(TreePath treePath) {
      m_expandedDescendants = m_tree.getExpandedDescendants(treePath);
      m_selectedPath = m_tree.getSelectionPath();
   }

   /**
    * Only the first selected path is saved and restored; the enumeration can be walked just once,
    * so it is dropped after use.
    */
   public void afterStructureChanged(TreePath parent, UmlPackageTreeModel treeModel) {
      // Expansionsstatus
      if (m_expandedDescendants != null) {
         while (m_expandedDescendants.hasMoreElements()) {
            TreePath expandedPath = (TreePath) m_expandedDescendants
                  .nextElement();
            if (treeModel.isTreePathInModel(expandedPath))
               m_tree.expandPath(expandedPath);
         }
         m_expandedDescendants = null;
      }
      // Selektionsstatus
      if (m_selectedPath != null) {
         if (treeModel.isTreePathInModel(m_selectedPath))
            m_tree.setSelectionPath(m_selectedPath);
         m_selectedPath = null;
      }
   }

   private Enumeration m_expandedDescendants;
   private TreePath m_selectedPath;
   private JTree m_tree;
}
