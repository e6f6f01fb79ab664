package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.dma.AEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * The panel to select correct compatible script of database.
 */
public class AScriptPanel extends AConverterPanel {
  private ACheckBox m_overwriteCB;
  private ATree     m_evaluationTree;
  private JPopupMenu m_popupMenu;

  public AScriptPanel(IConverterActionInput a_actionInput) {
    super(a_actionInput);
  }

  protected void createControls() {
    m_overwriteCB = new ACheckBox(getActionInput().getString("SCRIPTPAGE.OVERWRITE.SCRIPTS.OBTN"));

    m_evaluationTree = new ATree();
    // The model stays null until the first activatePage call builds the root model.
    m_evaluationTree.setModel(null);
    m_evaluationTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_evaluationTree.setCellRenderer(new MyTreeRenderer());
    m_evaluationTree.setRootVisible(false);
    m_evaluationTree.setShowsRootHandles(true);
    // A toggle count of 10000 clicks is never reached, so double clicks do not expand or collapse
    // nodes; clicks only change check states through the handler.
    m_evaluationTree.setToggleClickCount(10000);

    ATriStateCheckableTreeCellRenderer.registerFor(m_evaluationTree, new MyTreeHandler());

	  // Popup menu for tree
    m_evaluationTree.addMouseListener(new MouseListener() {
			// Popup triggers differ by platform (press on some, release on others), so all three
			// mouse events are passed on to checkPopupMenu.
			public void mouseClicked(MouseEvent e) { checkPopupMenu(e); }
			public void mouseEntered(MouseEvent e) { }
			public void mouseExited(MouseEvent e) { }
			public void mousePressed(MouseEvent e) { checkPopupMenu(e); }
			public void mouseReleased(MouseEvent e) { checkPopupMenu(e); }
		});
  }

  protected void createPanel() {
    addMultilineLabels("SCRIPTPAGE.INSTRUCTION.DBI");

    JScrollPane l_scroll = new AScrollPane(m_evaluationTree, AScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, AScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    l_scroll.setBorder(ALookAndFeel.createControlBorder());
    add(l_scroll, AResizing.BOTH);
    add(new ARow(m_overwriteCB, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
    fillGap();
  }

  /**
	 * Show Popup menu if necessary
	 */
	private void checkPopupMenu(MouseEvent a_e) {
		if (!a_e.isPopupTrigger()) { return; }

		getPopupMenu().show(a_e.getComponent(), a_e.getX(), a_e.getY());
	}

  /**
   * Generate popup menu
   */
  private JPopupMenu getPopupMenu() {

    // The menu is built once on first use and reused for every later popup.
    if (null == m_popupMenu) {
      m_popupMenu = new JPopupMenu();

      // select all
      AMenuItem l_selectAll = new AMenuItem(getActionInput().getString("SCRIPTPAGE.SELECTALL.MNI"));
      l_selectAll.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {

          // retrieve the root node of the tree
          MyTreeNode l_root = (MyTreeNode)m_evaluationTree.getModel().getRoot();

          // set new state (selected) to children of the model
          setNewStateToChildren(l_root.getEvalNode(), 1);

          // Notify tree to update
          DefaultTreeModel l_model = (DefaultTreeModel)m_evaluationTree.getModel();
          l_model.nodeChanged(l_root);
        }
      });
      m_popupMenu.add(l_selectAll);

      // unselect all
      AMenuItem l_unselectAll = new AMenuItem(getActionInput().getString("SCRIPTPAGE.UNSELECTALL.MNI"));
      l_unselectAll.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {

          // retrieve the root node of the tree
          MyTreeNode l_root = (MyTreeNode)m_evaluationTree.getModel().getRoot();

          // set new state (unselected) to children of the model
          setNewStateToChildren(l_root.getEvalNode(), 0);

          // Notify tree to update
          DefaultTreeModel l_model = (DefaultTreeModel)m_evaluationTree.getModel();
          l_model.nodeChanged(l_root);
        }
      });
      m_popupMenu.add(l_unselectAll);
    }
    return m_popupMenu;
  }

  public void activatePage() {
    super.activatePage();

    // retrieve the scripts to display from datamodel
    Collection l_scripts = getDataModel().getScriptCompNodes();

		// The root is created on every activation from the current scripts, so that it holds the
		// very nodes the tree shows and saveDataToModel writes.
      // create a new one empty model
      TreeModel l_model = new DefaultTreeModel(new MyTreeNode(new AEvaluationMetaNode("EvaluationNode",
                                                                           "root",
                                                                           null, null,
                                                                           (IEvaluationMetaNode[])l_scripts.toArray(new IEvaluationMetaNode[l_scripts.size()]))));
      m_evaluationTree.setModel(l_model);

    // recreate or add children nodes
    MyTreeNode l_root = (MyTreeNode)l_model.getRoot();
    // Clearing first keeps repeated activations from adding the same script nodes twice.
    l_root.removeAllChildren();
    addEvaluationToNode(l_root, (IEvaluationMetaNode[])l_scripts.toArray(new IEvaluationMetaNode[l_scripts.size()]));

    // Children were changed directly on the nodes without model events, so the whole tree UI is
    // refreshed.
    m_evaluationTree.updateUI();
  }

  /**
   * Builds each child's subtree before attaching it, keeping the array order; null or empty arrays
   * add nothing.
   */
  private void addEvaluationToNode(MyTreeNode a_parent, IEvaluationMetaNode[] a_childSubstitutes) {
    if (null == a_childSubstitutes || 0 == a_childSubstitutes.length) {
      return;
    }
    for (IEvaluationMetaNode cs : a_childSubstitutes) {
      MyTreeNode l_child = new MyTreeNode(cs);
      addEvaluationToNode(l_child, cs.getChildren());
      a_parent.add(l_child);
    }
  }

  /**
   * Check states live on the evaluation nodes, so the root's evaluation children carry every
   * toggle made in the tree.
   */
  public boolean saveDataToModel() {
    // retrieve current evaluation nodes from tree model
    IEvaluationMetaNode[] l_evals = ((MyTreeNode)m_evaluationTree.getModel().getRoot()).getEvalNode().getChildren();
    getDataModel().setScriptCompNodes(Arrays.asList(l_evals));
    getDataModel().setOverwriteScripts(m_overwriteCB.isSelected());
    return true;
  }

  /**
   * Set recursivly the new state to the children of the model
   */
  private static void setNewStateToChildren(IEvaluationMetaNode a_model, int a_newState) {
    if (null == a_model) { return; }

    IEvaluationMetaNode children[] = a_model.getChildren();
    if (null == children) { return; }

    for (IEvaluationMetaNode eval : children) {
      eval.setState(a_newState);
      setNewStateToChildren(eval, a_newState);
    }
  }

  /**
   * Update the parent state evaluation might be partially selected branch.
   */
  private static void handleParentNodeState(MyTreeNode node) {
    if (null == node) { return; }

    // check parent is defined, if not nothing have to done
    MyTreeNode l_parent = (MyTreeNode)node.getParent();
    if (null == l_parent) { return; }

    // check the children states
    int l_selectedCntr    = 0;
    int l_partiallyCntr   = 0;

    for (Enumeration l_children = l_parent.children(); l_children.hasMoreElements();) {

      IEvaluationMetaNode eval = ((MyTreeNode)l_children.nextElement()).getEvalNode();

      // count the different state (1 = selected, 2 = partially selected)
      if (eval.getState() == 1) {
        l_selectedCntr++;
      } else if (eval.getState() == 2) {
        l_partiallyCntr++;
      }
    }

    // now have to implement the state for parent
    if (l_parent.getChildCount() == l_selectedCntr) {
      l_parent.getEvalNode().setState(1);
    } else if (0 == l_selectedCntr && 0 == l_partiallyCntr) {
      l_parent.getEvalNode().setState(0);
    } else {
      l_parent.getEvalNode().setState(2);
    }

    // call recursive for the parent
    handleParentNodeState(l_parent);
  }

  /**
   * Tree node holding an evaluation node.
   */
  private static class MyTreeNode extends DefaultMutableTreeNode {

    private final IEvaluationMetaNode m_node;
    private MyTreeNode(final IEvaluationMetaNode a_node) {
      super(a_node);
      m_node = a_node;
    }
    public IEvaluationMetaNode getEvalNode() { return m_node; }
  }

  /**
   * Tree cell renderer for the tree.
   */
  private static class MyTreeRenderer extends DefaultTreeCellRenderer {
    public Component getTreeCellRendererComponent(JTree a_tree, Object a_value, boolean a_selected,
                                                  boolean a_expanded, boolean a_leaf, int a_row, boolean a_hasFocus)
    {
      super.getTreeCellRendererComponent(a_tree, a_value, a_selected, a_expanded, a_leaf, a_row, a_hasFocus);
      if (a_value instanceof MyTreeNode) {
        IEvaluationMetaNode eval = ((MyTreeNode)a_value).getEvalNode();
        setText(eval.getName());
        setIcon(a_expanded ? eval.getExpandedIcon() : eval.getIcon());
        setIconTextGap(6);
      }
      return this;
    }
  }

  /**
   * Tree handler for the tree.
   */
  private static class MyTreeHandler implements ITriStateCheckableTreeHandler {

    public int getNodeCheckState(TreeNode a_node) {
      if (a_node instanceof MyTreeNode) {
        return ((MyTreeNode)a_node).getEvalNode().getState();
      }
      // Nodes that are not MyTreeNode always report unselected.
      return 0;
    }

    public void toggleNodeCheckState(TreeNode a_node) {
      if (a_node instanceof MyTreeNode) {
        MyTreeNode l_node = (MyTreeNode)a_node;
        IEvaluationMetaNode eval = l_node.getEvalNode();

        // new state of the node: unselected becomes selected, everything else unselected
        int l_newState = 1;
        // Both selected (1) and partially selected (2) nodes become unselected (0).
        if (0 == eval.getState()) {
          l_newState = 1;
        } else {
          l_newState = 0;
        }

        // set new state to the evaluation node
        eval.setState(l_newState);

        // set the new state also to the children
        setNewStateToChildren(eval, l_newState);

        // have to handle the direct parent of this node to
        // investigate correct parent state
        handleParentNodeState(l_node);
      }
    }
  }
}
