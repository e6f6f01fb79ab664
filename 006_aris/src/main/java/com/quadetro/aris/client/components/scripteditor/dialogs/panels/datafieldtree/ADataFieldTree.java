/*
 * Presents data fields as a single-selection Swing tree whose root is hidden, so its children form
 * the first visible level. It registers with the shared tooltip manager and binds Ctrl+F1 to
 * context help for the selected node. Panels embed it through getWithScrollPane rather than adding
 * the tree directly. Help reads the help id from the selected ADataTreeNode's value data and
 * passes it to the application help with this tree as the owning component.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

public class ADataFieldTree extends ATree {

  public ADataFieldTree(TreeModel aDataTreeModel) {
    super(aDataTreeModel);
    // Because the root is hidden, root handles are needed so the top-level nodes can still be
    // expanded and collapsed.
    setShowsRootHandles(true);
    setRootVisible(false);
    // Only one path can be selected, so callers can treat getSelectionPath as the single chosen
    // field.
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    setMinimumSize(new Dimension(220, 250));

    // Swing only asks a tree for tooltip text once it is registered here, so without this call the
    // tree shows no tooltips.
    ToolTipManager.sharedInstance().registerComponent(this);

    // The default input map applies while the tree has focus, so Ctrl+F1 opens help only from the
    // focused tree.
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.CTRL_MASK), "StF1");
    getActionMap().put("StF1", new AbstractAction() {
      public void actionPerformed(ActionEvent ae) {
        showHelp();
      }
    });
  }

  public AScrollPane getWithScrollPane() {
    AScrollPane treeScrollPane = new AScrollPane(this);
    treeScrollPane.setMinimumSize(new Dimension(220, 250));
    treeScrollPane.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR")));
    return treeScrollPane;
  }

  public String getToolTipText() {
    return super.getToolTipText();
  }

  private void showHelp() {
    String helpId = "";
    Object selectedNode = getLastSelectedPathComponent();
    // Help is skipped silently when nothing is selected, when the selection is not an
    // ADataTreeNode, or when the node carries no value.
    if (selectedNode == null || !(selectedNode instanceof ADataTreeNode)
        || ((ADataTreeNode) selectedNode).getValue() == null) {
      return;
    }
    helpId = ((ADataTreeNode) selectedNode).getValue().getData().getHelpId();
    // An empty help id means the node has no help topic, so nothing is opened.
    if (helpId.length() > 0) {
      invokeHelp(helpId);
    }
  }

  private void invokeHelp(final String helpId) {
    AHelp.getInstance().callHelp(new IHelp() {
      public Component getComponent() {
        return ADataFieldTree.this;
      }

      // The same id is returned whatever help type is requested.
      public String getHelpId(int aHelpType) {
        return helpId;
      }
    }, 30);
  }
}
