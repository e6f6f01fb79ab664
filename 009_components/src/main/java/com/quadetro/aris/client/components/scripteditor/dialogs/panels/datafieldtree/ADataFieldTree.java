/*
 * Shows the data field tree as a single-selection JTree with a hidden root, so the root's children
 * appear as top-level rows with expand handles. Tooltips come from the cell renderer once the tree
 * is registered with the shared ToolTipManager. Ctrl+F1 on the focused tree runs showHelp, which
 * reads the help id from the selected node's field data; if there is one, invokeHelp passes it to
 * the help system with this tree as the owning component.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Darstellung der strukturierten Datenfelderbaum
 */
public class ADataFieldTree extends ATree
{
  public ADataFieldTree(TreeModel treeModel)
  {
    super(treeModel);

    setShowsRootHandles(true);
    setRootVisible(false);
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    setMinimumSize(new Dimension(220,250));

    // A JTree shows no tooltips from its renderer until it is registered with the shared
    // ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(this);

    // - Strg+F1 für die Hilfe registrieren

    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.CTRL_MASK), "StF1");
    getActionMap().put("StF1", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        showHelp();
      }
    });

  }


  /**
   * Hilfsemethode, um eine Instanz des Tree in einen ScrollPane zu packen
   * und dem Aufrufer zurückzugeben
   * @return AScrollPane
   */
  public AScrollPane getWithScrollPane()
  {
    // Each call builds a new scroll pane and gives it the same minimum size as the tree.
    AScrollPane scrollPane = new AScrollPane(this);
    scrollPane.setMinimumSize(new Dimension(220,250));
    scrollPane.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));

    return scrollPane;
  }

  public String getToolTipText()
  {
    return super.getToolTipText();
  }


  /**
   * private Methode, um die Hilfe zur zuzeit geselektierten DO anzuzeigen.
   */
  private void showHelp()
  {
    // - aktuelle Selektion bestimmen
    String helpId = "";
    Object currentSelection = getLastSelectedPathComponent();
    // Help opens only when the selection is an ADataTreeNode that carries field data. With no
    // selection, another node type or a root without data, helpId stays empty and nothing opens.
    if (currentSelection != null && currentSelection instanceof ADataTreeNode
        && ((ADataTreeNode)currentSelection).getValue() != null) {
      // - und detailierte Informationen zur Selektion bestimmen
      ADataTreeNode dataTreeNode = (ADataTreeNode)currentSelection;
      helpId = dataTreeNode.getValue().getData().getHelpId();
    }

    // - Hilfe anzeigen, wenn gewünscht
    if (helpId.length() > 0) {
      invokeHelp(helpId);
    }
  }


  private void invokeHelp(final String helpId)
  {
    // - Hilfe anzeigen
    AHelp.getInstance().callHelp( new IHelp() {

      public String getHelpId(int helpType)
      {
        return helpId;
      }

      public Component getComponent()
      {
        return ADataFieldTree.this;
      }
    }, 30);
  }

}
