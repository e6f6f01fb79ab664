/*
 * Swing tree for the UML package tree that also acts as its drag and drop surface, driven through
 * the UmlPackageTreeDragDropAccess methods. dragStarting turns the selection into designer items.
 * Repeated doDragDropFeedback calls autoscroll, track a hover target that is repainted, and expand
 * a node once the pointer has rested on it long enough; drop hands insertion to the node under the
 * pointer. The shared drag state (hover target, path to expand, its timestamp and the
 * autoscroller) is cleared on enter, exit, drop and after an automatic expansion. A selection
 * mixing runtime environments is reported as empty.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeControl extends JTree implements UmlPackageTreeDragDropAccess {
   public TreeControl(TreeModel treeModel, int autoscrollInset, int autoscrollHorizontalInset) {
      super(treeModel);
      m_autoscroller = new Autoscroller(this, autoscrollInset, autoscrollHorizontalInset);
      m_autoscroller.setTimeAutoscrollIntervall(0);
      m_currentDnDTarget = null;
      // resetDragDrop uses the autoscroller, so it has to run after the autoscroller is created.
      resetDragDrop();
      AToolTipManager.registerComponent(this);
   }

   /**
    * Returns null for a null path or when the last component is not a package tree node.
    */
   public static UmlPackageTreeNode getTreeNodeFromPath(TreePath path) {
      if (path == null)
         return null;
      Object obj = path.getLastPathComponent();
      if (obj instanceof UmlPackageTreeNode)
         return (UmlPackageTreeNode) obj;
      else
         return null;
   }

   public boolean isPathEditable(TreePath path) {
      boolean editable = false;
      UmlPackageTreeNode node = getTreeNodeFromPath(path);
      if (node != null)
         editable = node.isEditable();
      // When editing is refused, the package tree editor's remembered last clicked path is
      // cleared.
      if (!editable) {
         TreeCellEditor cellEditor = getCellEditor();
         if (cellEditor instanceof UmlPackageTreeEditor)
            ((UmlPackageTreeEditor) cellEditor).setLastClickedPath(null);
      }
      return editable;
   }

   protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      // paint the icon of the node being edited
      if (isEditing()) {
         TreePath path = getEditingPath();
         UmlPackageTreeNode node = getTreeNodeFromPath(path);
         if (node != null) {
            Icon icon = node.getIcon(isExpanded(path));
            if (icon != null) {
               Rectangle bounds = getPathBounds(path);
               Point start_loc = new Point(bounds.x, bounds.y);
               icon.paintIcon(this, g, start_loc.x, start_loc.y);
            }
         }
      }
   }

   public void stopDirectEditTimer() {
      TreeCellEditor cellEditor = getCellEditor();
      if (cellEditor instanceof UmlPackageTreeEditor)
         ((UmlPackageTreeEditor) cellEditor).killTimer();
   }

   public List getSelectedItems() {
      return getAsItems(getSelectedTreeNodes());
   }

   /**
    * Maps each node to its designer item, keeping the order of the input list.
    */
   private static List getAsItems(List nodes) {
      List pvs = new ArrayList();

      for (UmlPackageTreeNode umlTreeNode : (List<UmlPackageTreeNode>) nodes)
         pvs.add(umlTreeNode.getUmlDesignertem());
      return pvs;

   }

   /**
    * Paths whose last component is not a package tree node are skipped; if the remaining nodes
    * come from different runtime environments, the whole selection is reported as empty.
    */
   public List getSelectedTreeNodes() {
      TreePath paths[] = getSelectionPaths();
      if (paths == null || paths.length == 0)
         return Collections.EMPTY_LIST;

      List nodes = new ArrayList();
      for (int i = 0; i < paths.length; i++) {
         UmlPackageTreeNode node = getTreeNodeFromPath(paths[i]);
         if (node != null)
            nodes.add(node);
      }
      if (!hasSameRuntimeEnvironment(nodes))
         return Collections.EMPTY_LIST;
      return nodes;
   }

   /**
    * Compares by identity against the first node's environment. Nodes without an environment count
    * as null, so two such nodes match, while one such node and one node with an environment do
    * not.
    */
   private static boolean hasSameRuntimeEnvironment(List nodes) {

      int size = nodes.size();
      if (size <= 1)
         return true;

      UmlRuntimeEnvironment env = getUmlRuntimeEnvironment((UmlPackageTreeNode) nodes.get(0));
      for (int i = 1; i < size; i++)
         if (env != getUmlRuntimeEnvironment((UmlPackageTreeNode) nodes.get(i)))
            return false;
      return true;
   }

   private static UmlRuntimeEnvironment getUmlRuntimeEnvironment(
         UmlPackageTreeNode node) {
      UmlRuntimeEnvironment env = null;
      if (node instanceof UmlHasEnvironmentNode)
         env = ((UmlHasEnvironmentNode) node).getUmlRuntimeEnvironment();
      return env;

   }

   public JComponent getComponentForDragDrop() {
      return this;
   }

   /**
    * Returns null, which refuses the drag, while editing, when the point hits no row, when the
    * filtered selection is empty, or when any selected node refuses dragging. Pressing on an
    * unselected row first makes that row the only selection.
    */
   public List dragStarting(Point ptLoc) {
      if (isEditing())
         return null;
      stopDirectEditTimer();
      TreePath path = getPathForLocation(ptLoc.x, ptLoc.y);
      if (path == null)
         return null;
      if (!isPathSelected(path))
         setSelectionPath(path);
      List nodes = getSelectedTreeNodes();
      if (nodes.size() == 0)
         return null;
      for (UmlPackageTreeNode node : (List<UmlPackageTreeNode>) nodes)
         if (!node.canDrag())
            return null;

      return getAsItems(nodes);
   }

   public void dragDropEnter() {
      resetDragDrop();
   }

   public void dragDropExit() {
      resetDragDrop();
   }

   /**
    * Returns true when it scrolled or expanded, and clears the hover target in that case;
    * otherwise it arms the expansion timer for the hovered path and records the hovered node as
    * the current target.
    */
   public boolean doDragDropFeedback(Point ptLoc) {
      if (m_autoscroller.doAutoscroll(ptLoc)) {
         resetDnDTarget();
         return true;
      }
      m_autoscroller.setAutoscrollZone(ptLoc);
      if (expandTargetPath(ptLoc)) {
         resetDnDTarget();
         return true;
      }
      setPathToExpand(ptLoc);
      storeCurrentDnDTarget(getTreeNodeAt(ptLoc));
      return false;
   }

   public InsertDataOperation getDragDropOperation(Point location, List list,
         InsertDataOperation operationsMask) {
      UmlPackageTreeNode node = getTreeNodeAt(location);
      if (node != null)
         return node.canInsertData(list, operationsMask);
      return InsertDataOperation.None;
   }

   /**
    * The drag state is reset first, so the hover highlight goes away even when the drop is
    * refused. The operation is recomputed from the target node, not reused from earlier feedback.
    */
   public boolean drop(Point location, List list,
         InsertDataOperation operationsMask) {
      resetDragDrop();
      UmlPackageTreeNode node = getTreeNodeAt(location);
      if (node == null)
         return false;
      InsertDataOperation operation = node.canInsertData(list, operationsMask);
      if (operation == InsertDataOperation.None)
         return false;
      node.insertData(list, operation);
      return true;
   }

   public final UmlPackageTreeNode getCurrentDndTarget() {
      return m_currentDnDTarget;
   }

   /**
    * Repaints the old and the new target at once so the highlight moves; an unchanged target
    * causes no repaint.
    */
   private void storeCurrentDnDTarget(UmlPackageTreeNode newCurrent) {
      if (m_currentDnDTarget == newCurrent)
         return;
      UmlPackageTreeNode node = m_currentDnDTarget;
      m_currentDnDTarget = newCurrent;
      repaintNode(node);
      repaintNode(m_currentDnDTarget);

   }

   private void resetDnDTarget() {
      storeCurrentDnDTarget(null);
   }

   UmlPackageTreeNode getTreeNodeAt(Point ptLoc) {
      TreePath path = getPathForLocation(ptLoc.x, ptLoc.y);
      UmlPackageTreeNode node = getTreeNodeFromPath(path);
      return node;
   }

   /**
    * The timestamp restarts only when an expandable hovered path differs by reference from the
    * stored one, so staying over the same row keeps the first start time.
    */
   private void setPathToExpand(Point ptLoc) {
      TreePath path = getPathForLocation(ptLoc.x, ptLoc.y);
      UmlPackageTreeNode node = getTreeNodeFromPath(path);
      if (node != null) {
         if (node.canExpandDuringDnD() && m_pathToExpand != path) {
            m_pathToExpand = path;
            m_timePathToExpandSet = System.currentTimeMillis();
         }
      }
   }

   /**
    * Expands only when the pointer is still over the stored path (by reference), that path is
    * collapsed, and more than TIME_NODETOEXPAND milliseconds have passed since it was stored.
    * Afterwards all drag state is reset, so a further expansion needs a new wait.
    */
   private boolean expandTargetPath(Point ptLoc) {
      TreePath path = getPathForLocation(ptLoc.x, ptLoc.y);
      if (m_pathToExpand != null && m_pathToExpand == path) {
         if (!isExpanded(m_pathToExpand))
            if (System.currentTimeMillis() - m_timePathToExpandSet > TIME_NODETOEXPAND) {
               expandPath(m_pathToExpand);
               resetDragDrop();
               return true;
            }
      }
      return false;
   }

   private void resetDragDrop() {
      resetDnDTarget();
      m_pathToExpand = null;
      m_timePathToExpandSet = 0L;
      m_autoscroller.resetAutoscroll();
   }

   private void repaintNode(UmlPackageTreeNode node) {
      if (node == null)
         return;
      // getPathBounds gives null for a path that is not shown, and such nodes are not repainted.
      Rectangle rc = getPathBounds(node.getTreePath());
      if (rc != null)
         paintImmediately(rc);
   }

   /**
    * Falls back to the tooltip manager's NULL_TOOLTIP when the tree itself supplies no text.
    */
   public String getToolTipText(MouseEvent ev) {
      String text = super.getToolTipText(ev);
      if (text != null)
         return text;
      return AToolTipManager.NULL_TOOLTIP;
   }

   public JToolTip createToolTip() {
      return AToolTipManager.createToolTip(this);

   }

   private final Autoscroller m_autoscroller;
   private UmlPackageTreeNode m_currentDnDTarget;
   private TreePath m_pathToExpand;
   private long m_timePathToExpandSet;

   /**
    * Hover delay in milliseconds before automatic expansion during a drag, compared against
    * differences of System.currentTimeMillis.
    */
   private static final long TIME_NODETOEXPAND = 0x2ee;
}
