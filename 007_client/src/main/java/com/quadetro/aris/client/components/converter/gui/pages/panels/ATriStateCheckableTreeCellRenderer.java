package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * An implementation of tree cell renderer.
 */
class ATriStateCheckableTreeCellRenderer implements TreeCellRenderer {
  private final ITriStateCheckableTreeHandler m_handler;
  private final TreeCellRenderer m_renderer;
  private ACheckBox m_checkBox;
  private APanel m_panel;

  /**
   * Installs a tri-state check box renderer on the given tree.
   * 
   * @param tree the tree to render
   * @param handler the handler providing and toggling the check states
   */
  public static void registerFor(ATree tree, ITriStateCheckableTreeHandler handler) {
    tree.setCellRenderer(new ATriStateCheckableTreeCellRenderer(tree, handler));
  }

  private ATriStateCheckableTreeCellRenderer(ATree _tree, ITriStateCheckableTreeHandler handler) {
    // Read before registerFor installs this renderer, so it is the tree's previous renderer. That
    // renderer still draws each row's content, and this class only adds the check box.
    m_renderer = _tree.getCellRenderer();
    m_handler = handler;

    _tree.addMouseListener(new AMouseHandler(_tree, handler));

    _tree.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        // Space toggles the selected node, and nothing happens without a selection. The model must
        // be a DefaultTreeModel for the nodeChanged cast.
        if (e.getKeyCode() == KeyEvent.VK_SPACE) {
          ATree tree = (ATree) e.getSource();
          TreePath selectionPath = tree.getSelectionPath();
          if (selectionPath == null) {
            return;
          }
          TreeNode node = (TreeNode) selectionPath.getLastPathComponent();
          m_handler.toggleNodeCheckState(node);
          ((DefaultTreeModel) _tree.getModel()).nodeChanged(node);
          e.consume();
        }
      }
    });

    // Keeps clicks and keys with the listeners above instead of starting a cell editor.
    _tree.setEditable(false);

    createCheckBox();
    createPanel();

  }

  private void createPanel() {
    m_panel = new APanel(new BorderLayout());
    m_panel.setOpaque(false);
  }

  private void createCheckBox() {
    m_checkBox = new ACheckBox();
    m_checkBox.setOpaque(false);
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
      boolean leaf, int row, boolean hasFocus) {

    JComponent rend = (JComponent) m_renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row,
        hasFocus);

    TreeNode node = (TreeNode) value;
    // One panel and check box are reused for every row, so both are reset on each call.
    m_panel.removeAll();
    m_panel.add(m_checkBox, BorderLayout.WEST);
    m_panel.add(rend, BorderLayout.CENTER);
    // The tree asks the returned panel for tooltips, so the wrapped component's tooltip is copied
    // over.
    m_panel.setToolTipText(rend.getToolTipText());

    int checkState = m_handler.getNodeCheckState(node);
    m_checkBox.setState(checkState);

    return m_panel;
  }

  /**
   * A mouse handler to forward the action in check box to a handler.
   */
  private static class AMouseHandler extends MouseAdapter {

    private final JTree m_tree;
    private final ITriStateCheckableTreeHandler m_handler;

    /**
     * @param tree the tree to listen on
     * @param handler the handler toggling the check states
     */
    public AMouseHandler(JTree tree, ITriStateCheckableTreeHandler handler) {
      m_tree = tree;
      m_handler = handler;
    }

    public void mouseClicked(MouseEvent e) {

      // Outside any row the index is -1 and getPathForRow returns null, so the click is ignored.
      int selRow = m_tree.getRowForLocation(e.getX(), e.getY());
      TreePath selPath = m_tree.getPathForRow(selRow);
      if (selPath != null) {
        // only react on clicks into the check box area at the start of the row
        Rectangle rect = m_tree.getRowBounds(selRow);
        // Hit area is 18 x 24 pixels from the row's top-left corner, where the check box sits at
        // WEST.
        rect.setSize(18, 24); // approximately a checkbox
        if (rect.contains(e.getPoint())) {

          TreeNode node = (TreeNode) selPath.getLastPathComponent();
          m_handler.toggleNodeCheckState(node);
          ((DefaultTreeModel) m_tree.getModel()).nodeChanged(node);
          e.consume();
        }
      }

    }
  }

}
