/*
 * Wraps a tree's existing cell renderer so that nodes a handler marks as checkable are drawn with
 * a check box on their left. The user toggles such a node by clicking that box or pressing space.
 * The handler owns the checked state: this class only asks whether a node is checkable or checked
 * and tells the handler to toggle it. It then marks the node changed in the tree model and
 * notifies its StateChangedListeners. A single check box and panel are reused for every checkable
 * row.
 */
package com.quadetro.framework.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ACheckableTreeCellRenderer implements TreeCellRenderer
{
  private ArrayList m_listeners = new ArrayList();
  private TreeCellRenderer m_renderer;
  private ACheckBox m_checkBox;
  private APanel m_panel;
  private ICheckableTreeHandler m_handler;

  /**
   * The new renderer captures the tree's current renderer before replacing it. Calling this twice
   * therefore stacks two wrappers and registers two sets of listeners.
   */
  public static void registerFor(ATree tree, ICheckableTreeHandler handler)
  {
    tree.setCellRenderer(new ACheckableTreeCellRenderer(tree, handler));
  }

  public static void registerFor(
      ATree tree,
      ICheckableTreeHandler handler,
      StateChangedListener listener)
  {
    ACheckableTreeCellRenderer cellRend =
        new ACheckableTreeCellRenderer(tree, handler);
    cellRend.addStateChangedListener(listener);
    tree.setCellRenderer(cellRend);
  }

  /**
   * The tree's renderer at this moment becomes the delegate, so this must run before the renderer
   * is replaced. The constructor also adds mouse and key listeners and turns off editing on the
   * tree.
   */
  public ACheckableTreeCellRenderer(ATree p_tree, ICheckableTreeHandler handler)
  {
    m_renderer = p_tree.getCellRenderer();
    m_handler = handler;
    AMouseHandler mouseHandler = new AMouseHandler(p_tree);
    p_tree.addMouseListener(mouseHandler);
    // space toggles the check state of the selected node
    p_tree.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Space is consumed even when nothing is selected or the node is not checkable. The source
        // is cast to ATree and the model to DefaultTreeModel, so the tree must match both.
        if (e.getKeyCode() == KeyEvent.VK_SPACE)
        {
          ATree tree = (ATree)e.getSource();
          TreePath selectionPath = tree.getSelectionPath();
          if (selectionPath != null)
          {
            TreeNode node = (TreeNode)selectionPath.getLastPathComponent();
            if (m_handler.isNodeCheckable(node))
            {
              m_handler.toggleNodeCheck(node);
              fireStateChanged();
              ((DefaultTreeModel)p_tree.getModel()).nodeChanged(node);
            }
          }
          e.consume();
        }
      }
    });
    p_tree.setEditable(false);
    createCheckBox();
    createPanel();
  }

  private void createPanel()
  {
    m_panel = new APanel(new BorderLayout());
    m_panel.setOpaque(false);
  }

  private void createCheckBox()
  {
    m_checkBox = new ACheckBox();
    m_checkBox.setOpaque(false);
  }

  public Component getTreeCellRendererComponent(
      JTree tree,
      Object value,
      boolean selected,
      boolean expanded,
      boolean leaf,
      int row,
      boolean hasFocus)
  {
    // The delegate renders first, so its component keeps the row's text, icon and selection look.
    JComponent comp =
        (JComponent)m_renderer.getTreeCellRendererComponent(
            tree,
            value,
            selected,
            expanded,
            leaf,
            row,
            hasFocus);
    TreeNode node = (TreeNode)value;
    // Non-checkable nodes get the delegate's component unchanged. The value is cast to TreeNode,
    // so every row value must be one.
    if (!m_handler.isNodeCheckable(node))
    {
      return comp;
    }
    else
    {
      // The shared panel is rebuilt for each row. The tooltip is copied because the tree now sees
      // the panel rather than the delegate's component.
      m_panel.removeAll();
      m_panel.add(m_checkBox, BorderLayout.WEST);
      m_panel.add(comp, BorderLayout.CENTER);
      m_panel.setToolTipText(comp.getToolTipText());
      m_checkBox.setSelected(m_handler.isNodeChecked(node));
      return m_panel;
    }
  }

  public void addStateChangedListener(StateChangedListener listener)
  {
    m_listeners.add(listener);
  }

  public void removeStateChangedListener(StateChangedListener listener)
  {
    m_listeners.remove(listener);
  }

  /**
   * Listeners are called by index in registration order; the raw list holds StateChangedListener
   * objects.
   */
  public void fireStateChanged()
  {
    for (int i = 0; i < m_listeners.size(); i++)
    {
      ((StateChangedListener)m_listeners.get(i)).stateChanged();
    }
  }

  private class AMouseHandler extends MouseAdapter
  {
    private JTree m_tree;

    public AMouseHandler(JTree tree)
    {
      m_tree = tree;
    }

    public void mouseClicked(MouseEvent e)
    {
      // A click below the last row gives row -1, for which getPathForRow returns null, so such
      // clicks are ignored.
      int row = m_tree.getRowForLocation(e.getX(), e.getY());
      TreePath path = m_tree.getPathForRow(row);
      if (path != null)
      {
        Rectangle bounds = m_tree.getRowBounds(row);
        // The hit area is the first 18 by 24 pixels from the row's top left corner. For a row
        // starting at (40, 60), a click with x in 40..57 and y in 60..83 toggles the node.
        bounds.setSize(18, 24);

        if (bounds.contains(e.getPoint())
            && m_handler.isNodeCheckable((TreeNode)path.getLastPathComponent()))
        {
          TreeNode node = (TreeNode)path.getLastPathComponent();
          m_handler.toggleNodeCheck(node);
          ((DefaultTreeModel)m_tree.getModel()).nodeChanged(node);
          fireStateChanged();
          e.consume();

        }
      }
    }
  }
}
