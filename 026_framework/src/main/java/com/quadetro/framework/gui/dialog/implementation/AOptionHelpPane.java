package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IPageChangeListener;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The HelpPane for the OptionDialog contains a TabbedPane with the option tree and the help.
 */
public class AOptionHelpPane extends AHelpPanel {
	/**
	 * Both fields are assigned in createContentPane during the superclass constructor. An explicit
	 * initializer here would run afterwards and reset them.
	 */
	private ATabbedPane m_tabbedPane;
	private AOptionTree m_tree;




	/**
	 * Creates the contentPane for this dialog.
	 */
	protected JComponent createContentPane() {

		//creates a simple TabbedPane
		m_tabbedPane = new ATabbedPane();
		m_tabbedPane.setContentBorderInsets(new Insets(3, 1, 1, 1));
		//the Selection Tab is created
		m_tabbedPane.insertTab(getBundle().getString("AOptionsDialog.TreePanel.SELECTION.TAB"), null, this.createTreePane(), null, 0);
		//and the Help Tab
		m_tabbedPane.insertTab(getBundle().getString("ABaseDialog.HelpPanel.HELP.LBL"), null, createContentHelpPane(), null, 1);
		// Tab 0 is the tree and tab 1 the help. isHelpVisible, showHelp and showTree rely on these
		// indices.
		return m_tabbedPane;
	}

	/**
	 * creates the Tree Component
	 */
	protected APanel createTreePane() {
		//creates the Tree
		m_tree = new AOptionTree();

		m_tree.setCellRenderer(createCellRenderer());

		m_tree.setRootVisible(false);
		m_tree.setExpandsSelectedPaths(true);

		m_tree.setSelectionRow(0);
		// setNodes replaces the model later and selects its first child again.
		m_tree.setSelectionRow(1);

		APanel panel = new APanel(new BorderLayout());
		panel.add(createScrolledPane(m_tree), BorderLayout.CENTER);

		return panel;
	}

	/**
	 * The renderer shows no node icons and adds 4 pixels of left padding.
	 */
	private static DefaultTreeCellRenderer createCellRenderer() {
		return new DefaultTreeCellRenderer() {
			{
				this.setClosedIcon(null);
				this.setOpenIcon(null);
				this.setLeafIcon(null);
				this.setBorder(new EmptyBorder(0, 4, 0, 0));
			}
		};
	}


	/**
	 * Returns <code>true</code> if the help is displayed.
	 */
	public boolean isHelpVisible() {
		// False before the tabbed pane exists. Otherwise true only while tab 1 is selected.
		return m_tabbedPane != null
				&& m_tabbedPane.getSelectedIndex() == 1;
	}

	/**
	 * Adds a TreeSelectionListener to the Tree.
	 * 
	 * @param l The listener to be added.
	 */
	public void addTreeSelectionListener(TreeSelectionListener l) {
		// The tree exists once construction ends, because createContentPane builds it.
		this.m_tree.addTreeSelectionListener(l);
	}

	/**
	 * Adds a Listener for page changes. The listener is called if the user decide to leaf the page,
	 * e.g. click on another node of the option tree
	 * @param pageChangeListener
	 */
	public void addChangeListener(IPageChangeListener pageChangeListener) {
		// Replaces any earlier listener, since the tree keeps only one.
		this.m_tree.addChangeListener(pageChangeListener);
	}

	/**
	 * Creates the Options Tree from an OptionTreeNode
	 * @param optionTreeNode The root node of the tree
	 * @param bExpandAll Should the complete tree be expanded
	 */
	public void setNodes(IOptionTreeNode optionTreeNode, boolean bExpandAll) {
		//the Root node of the Tree
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(optionTreeNode);

		//recursivaly set all child nodes
		setNodeRecursively(rootNode, optionTreeNode);

		//set the tree model
		m_tree.setModel(new DefaultTreeModel(rootNode));

		//expands the tree
		if (bExpandAll) {
			//iterates above the tree
			Enumeration e = rootNode.postorderEnumeration();
			// Postorder visits children before their parents. Every non-leaf node is expanded, and
			// expanding a path also expands its ancestors.
			while (e.hasMoreElements()) {
				DefaultMutableTreeNode next = (DefaultMutableTreeNode) e.nextElement();
				// The final first-child selection goes through AOptionTree.setSelectionPath, so
				// the page change listener can refuse it.
				if (!next.isLeaf())
					//expands the current node
					m_tree.expandPath(new TreePath(next.getPath()));
			}
		} else {
			//expands only the root node
			if (rootNode.getChildCount() != 0)
				m_tree.expandPath(new TreePath(rootNode.getPath()));
		}
		//marks the first child
		if (rootNode.getChildCount() != 0)
			m_tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) rootNode.getChildAt(0)).getPath()));
	}

	/**
	 * Selects the first node whose page has the given page id.
	 * @param pageId PageID to select
	 */
	public boolean selectPage(String pageId) {
		// A null or empty id finds nothing. depthFirstEnumeration is postorder, so among duplicate
		// ids the first node in postorder wins.
		if (null != pageId && 0 != pageId.length()) {
			//enumeration over all nodes of root
			Enumeration e = ((DefaultMutableTreeNode) m_tree.getModel().getRoot()).depthFirstEnumeration();
			while (e.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
				//holt page
				IOptionTreeNode nextOptionNode = (IOptionTreeNode)node.getUserObject();
				// Every page must be an IPropertyAndOptionPage or null. Any other page type throws
				// ClassCastException.
				IPropertyAndOptionPage page = (IPropertyAndOptionPage) nextOptionNode.getPage();
				//vergleich mit seite
				if (null != page && pageId.equals(page.getPageId())) {
					//selektiertes element in treeview suchen
					TreePath selectedPath = new TreePath(node.getPath());
					if (!m_tree.isPathSelected(selectedPath)) {
						m_tree.setSelectionPath(selectedPath);
						// The listener may have refused the change, so the selection is checked
						// again. False then means the old page stays.
						if (m_tree.isPathSelected(selectedPath)) {
							m_tree.scrollPathToVisible(selectedPath);
							return true;
						} else {
							return false;
						}
					} else {
						// A page that is already selected returns false, since nothing changed.
						return false;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Selects the page if the page is currently not active.
	 */
	public boolean selectPage(IPage page) {
		// Unlike the String overload, this returns true once selection was requested, even if the
		// listener refuses it.
		if (null == page) {
			return false;
		}		
		
		//enumeration over all nodes of root
		Enumeration e = ((DefaultMutableTreeNode) m_tree.getModel().getRoot()).depthFirstEnumeration();

		while (e.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();

			//holt page referenz

			IOptionTreeNode nextOptionNode = (IOptionTreeNode)node.getUserObject();

			//vergleich mit seite
			if (page.equals(nextOptionNode.getPage())) {

				//selektiertes element in treeview suchen
				TreePath selectedPath = new TreePath(node.getPath());

				if (!m_tree.isPathSelected(selectedPath)) {
					m_tree.setSelectionPath(selectedPath);
					return true;
				} else {
					return false;
				}
			} //end of if


		} //end of while
		//not found
		return false;
	} //end of method

	/**
	 * Inserts the children recursivaly into the tree.
	 * 
	 * @param treeNode DefaultMutableTreeNode The parent node
	 * @param optionTreeNode IOptionTreeNode The current optiontreenode
	 */
	private void setNodeRecursively(DefaultMutableTreeNode treeNode, IOptionTreeNode optionTreeNode) {
		//if the current node has children
		if (optionTreeNode.hasChildren() && optionTreeNode.isVisible()) {
			//gets the children of the current option tree node
			IOptionTreeNode[] children = optionTreeNode.getChildren();
			// This point is reached only for a visible node with children. Invisible children and
			// their subtrees are left out of the tree.
			DefaultMutableTreeNode child = null;

			//iterates above the children
			for (int i = 0; i < children.length; ++i) {
				if (!children[i].isVisible())
					continue;
				//creates a new tree node
				child = new DefaultMutableTreeNode(children[i]);
				//insert the new node after the previous inserted one
				treeNode.add(child);
				//call this method recursively for this child node
				setNodeRecursively(child, children[i]);
			}
		}
	}


	/**
	 * Selects the help tab in the tabbed pane.
	 */
	public void showHelp() {
		//	show help pane in the tabbed pane
		m_tabbedPane.setSelectedIndex(1);
		// Revalidates so the newly selected tab is laid out at once.
		m_tabbedPane.validate();
	}

	/**
	 * Hides the help component and sets the tree visible.
	 */
	public void hideHelp() {
		// Hiding the help means switching to the tree tab, not hiding the panel.
		this.showTree();
	}

	/**
	 * Selects the tree tab in the tabbed pane.
	 */
	public void showTree() {
		//	show tree pane in the tabbed pane
		m_tabbedPane.setSelectedIndex(0);
		m_tabbedPane.validate();
		m_tabbedPane.repaint();
	}

	/**
	 * Adds a ChangeListener to the Tabbed Pane.
	 * 
	 * @param l The listener to be added.
	 */
	public void addChangeListener(ChangeListener l) {
		// Unlike the IPageChangeListener overload, which goes to the tree, this listener fires on
		// tab switches.
		m_tabbedPane.addChangeListener(l);
	}

}
