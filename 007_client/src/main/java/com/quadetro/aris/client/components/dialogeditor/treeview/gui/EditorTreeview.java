/*
 * Shows the edited dialog as a tree of pages, handler and nested components inside a scroll pane.
 * The constructor builds a placeholder tree with localized labels. update() then rebuilds the
 * model's root from EditorDataManager's dialog and expands the tree down to the component selected
 * in AEditorStatusManager. Rows are drawn by AEditorTreeRenderer and selections are handled by
 * AEditorTreeListener, and both read the same status manager. setStartData must run before update,
 * because update uses the tree and model created there.
 */
package com.quadetro.aris.client.components.dialogeditor.treeview.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.treeview.properties.ATreeViewBundle;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Enumeration;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * 
 * Tree view in editor area
 *
 */
public class EditorTreeview extends ALayoutablePanel {
 
	/**
	 * Created once in setStartData; update only swaps the model's root, so this tree and its
	 * listener stay in place.
	 */
	private ATree tree;
	private JScrollPane scrollPane;
	private DefaultMutableTreeNode root;
	/**
	 * Kept so that update can replace the root without building a new tree.
	 */
	private DefaultTreeModel treemodel;
	private IResourceBundle m_bundle;

	public EditorTreeview() {
		
		// Negative insets let the scroll pane reach 4 pixels past each edge of this panel.
		setBorder(new EmptyBorder(-4, -4, -4, -4));	
		// The bundle must be loaded before setStartData, which takes every placeholder label from
		// it.
		m_bundle = ATreeViewBundle.getBundle(ALocale.getInterfaceLocale(this));
		setStartData();
	}
	
	/**
	 * Removes only the scroll pane; the tree fields are kept, and a later setStartData adds a
	 * fresh scroll pane.
	 */
	public void deleteData() {
		this.remove(scrollPane);
	}
	
	public void setStartData() {
		
		// Placeholder root with one child label, shown until a dialog is loaded.
		root = new DefaultMutableTreeNode(m_bundle.getString("EDITOR_TREEVIEW.NODE_HIERARCHY.DBI"));
		root.add(new DefaultMutableTreeNode( m_bundle.getString("EDITOR_TREEVIEW.NODE_NO_MODEL.DBI")));
		
		treemodel = new DefaultTreeModel(root);
		
		tree = new ATree(treemodel);
		
		tree.setFocusable(false);

		// Fixed row height of 27 pixels for the panels built by the renderer.
		tree.setRowHeight(27);
		//CellRenderer 
		tree.setCellRenderer(new AEditorTreeRenderer());

		//Listener
	    tree.addTreeSelectionListener(new AEditorTreeListener());

		// Expands the placeholder tree so that its single child is visible.
		expandAll(tree,  new TreePath(root), true);
       
		scrollPane = new JScrollPane(tree);
		this.add(scrollPane);
	}
	
	/**
	 * Update all data
	 */
	public void update() {
		
		//Generate Tree
		IDialogNode rootNode = EditorDataManager.getInstance().getDialog();
		// With no dialog loaded, the tree keeps whatever model it already shows.
		if(rootNode == null) {
			return;
		}
		DefaultMutableTreeNode node = initTreeRoot(rootNode);
		// Replacing the root discards the previous expansion state, so the selected path is
		// expanded again below.
		treemodel.setRoot(node);
		
		//Get selected Node
		AEditorStatusManager	 aEditorStatusManager = AEditorStatusManager.getInstance();
		IComponentNode iDialogNode = aEditorStatusManager.getSelectedComponent();
		// A null result means the selected component is not in the new tree, and nothing is
		// expanded.
		TreeNode[] pathToRoot = getSelectedPath(node, iDialogNode);

		//TreeExpand
		if(pathToRoot!= null && pathToRoot.length > 0) {
			TreePath selectedPath = new TreePath(pathToRoot);
			// A leaf component cannot be expanded, so its parent path is expanded instead, which
			// makes the leaf visible; for example, a path of dialog, page, button expands dialog,
			// page.
			if(!(((DefaultMutableTreeNode) selectedPath.getLastPathComponent()).getUserObject() instanceof IContainerNode)) {
				selectedPath = selectedPath.getParentPath();
			}

			//expand path
			tree.expandPath(selectedPath);
		}
	}
	
	
	/**
	 * Expand tree
	 * 
	 * @param tree
	 * @param parent
	 * @param expand
	 */
	private void expandAll(ATree tree, TreePath parent, boolean expand) {
	    // Traverse children
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		// Recurses into every child first, so the expansion runs from the deepest nodes up.
		if (node.getChildCount() > 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}
		
	    // Expansion or collapse must be done bottom-up
	    if (expand) {
	      // Runs after the children's calls, so each node is handled after all of its descendants.
	      tree.expandPath(parent);
	    } else {
	      tree.collapsePath(parent);
	    }
	}
	
	
	/**
	 * Get TreePath recourisively
	 * 
	 * @param node
	 * @param selectIComponentNode
	 * @return
	 */
	private TreeNode[] getSelectedPath(DefaultMutableTreeNode node, IComponentNode selectIComponentNode) {
		
		TreeNode[] pathToRoot = null;
		// Depth-first search in preorder that returns the path of the first node whose user object
		// equals the selected component, for example root dialog, page, button for a button found
		// on a page.
		if(selectIComponentNode.equals(node.getUserObject())) {
			return node.getPath();
		} else {
			for (int i=0; i<node.getChildCount(); i++) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
				Object userObject = child.getUserObject();
				if (userObject.equals(selectIComponentNode)) {
					pathToRoot = child.getPath();
					return pathToRoot;
				} 
				// A child that does not match is searched in turn, and the first non-empty path
				// found stops the loop.
				pathToRoot = getSelectedPath(child, selectIComponentNode);
				if (pathToRoot != null && pathToRoot.length > 0 ) {
					return pathToRoot;
				}
			}
		}
		// Null when neither this node nor any node below it matches.
		return pathToRoot;
	}
	
	
	/**
	 * Generate Tree recourisively
	 * 
	 * @param componentNode
	 * @return
	 */
    private DefaultMutableTreeNode initTreeRoot(IDialogNode componentNode) {
    	
    	// A null dialog gives a single node with the localized empty label instead of a tree.
    	if(componentNode == null) {
    		return new DefaultMutableTreeNode(m_bundle.getString("EDITOR_TREEVIEW.NODE_EMPTY.DBI"));
    	} else {
    		IComponentNode rootNode = componentNode;
        	DefaultMutableTreeNode result = new DefaultMutableTreeNode(rootNode);
        	// Builds the whole subtree below the dialog node before the node is returned.
        	treeWalk(rootNode, 0, result);
        	return result;
    	}
    }
    
    /**
     * Copies the component hierarchy into tree nodes below the given node: a dialog's children are
     * its pages followed by its handler, a container's children are its own children, and any
     * other component stays a leaf.
     */
    public void treeWalk(IComponentNode componentNode, int depth, DefaultMutableTreeNode node) {
    	
            if (componentNode instanceof IContainerNode || componentNode instanceof IDialogNode) {
                    List nodelist = null;
                    if (componentNode instanceof IDialogNode) {
                            nodelist = ((IDialogNode)componentNode).getPages();
                            // Adds the handler to the list returned by getPages, so it becomes the
                            // last child, after every page.
                            nodelist.add(((IDialogNode)componentNode).getHandler());
                    } else {
                            nodelist = ((IContainerNode)componentNode).getChildren();
                    }
                    // An empty list adds no children, so a container without children shows as a
                    // leaf.
                    if (!nodelist.isEmpty()) {
                            depth++;
                            int count = nodelist.size();

                            for (int index = 0; index < count; ++index) {
                                    // Every list element is cast to IComponentNode, so each
                                    // element must be one.
                                    final IComponentNode name = (IComponentNode) nodelist.get(index);
                                    final DefaultMutableTreeNode child = new DefaultMutableTreeNode(name);
                                    node.add(child);
                                    treeWalk(name, depth, child);
                            }
                    }
            } else {
                    return;
            }
    }
}
