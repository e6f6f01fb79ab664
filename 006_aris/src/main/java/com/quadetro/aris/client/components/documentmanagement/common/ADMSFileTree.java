/*
 * Shows a document-management folder hierarchy as a Swing tree and loads it lazily from the
 * integration proxy. init builds a root folder node from the root item's path, installs a fresh
 * model and loads the root's children. Expanding any folder clears its children and fetches them
 * again. Folder nodes never report themselves as leaves, so they keep an expand handle before they
 * are loaded, while file nodes always do. In file-only selection mode, a selection listener keeps
 * the valid-state flag in step and notifies the parent page. getSelectedPathString turns the
 * selection back into a path string.
 */
package com.quadetro.aris.client.components.documentmanagement.common;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSSelectDMSPathPage;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.framework.gui.ATree;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ADMSFileTree extends ATree {

	private DefaultTreeModel m_treeModel = null;
	
	private boolean m_showOnlyFolders;
	
	private boolean m_selectFilesOnly = false;
	
	private boolean m_isInValidState = false;
	
	private ADMSSelectDMSPathPage m_parent = null;
	
	private IDMSIntegrationProxy m_proxy = null;
	
	public ADMSFileTree(boolean onlyFolders, boolean selectFilesOnly, IDMSIntegrationProxy proxy) {
		this(null, onlyFolders, selectFilesOnly, proxy);
	}
	
	/**
	 * Konstruktor.
	 * 
	 * @param rootPath
	 * @param proxy 
	 */
	public ADMSFileTree(ADMSFileItem rootPath, boolean onlyFolders, boolean selectFilesOnly, IDMSIntegrationProxy proxy) {
		this.m_proxy = proxy;
		this.m_showOnlyFolders = onlyFolders;
		this.m_selectFilesOnly = selectFilesOnly;
		// With file-only selection nothing valid is selected yet, so the state starts false;
		// otherwise any state counts as valid from the start.
		m_isInValidState = !m_selectFilesOnly;
		
		addListener();
		if (rootPath != null) {
			init(rootPath);
		} else {
			clear();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.ATree#getCellRenderer()
	 */
	public TreeCellRenderer getCellRenderer() {
		// The DMS folder and file icons are set on the default renderer each time it is fetched.
		// Renderers of other types are returned unchanged.
		TreeCellRenderer cr = super.getCellRenderer();
		if (cr != null && (cr instanceof DefaultTreeCellRenderer)) {
			DefaultTreeCellRenderer dr = (DefaultTreeCellRenderer)cr;
			dr.setOpenIcon(AIconType.DMS_FOLDER_OPEN.getIcon());		
			dr.setClosedIcon(AIconType.DMS_FOLDER.getIcon());			
			dr.setLeafIcon(AIconType.DMS_ICON.getIcon());
		}
			
		return cr;
	}

	/**
	 * @param rootPath
	 */
	public void init(ADMSFileItem rootPath) {	
		ADMSFolderTreeNode root = new ADMSFolderTreeNode(rootPath.getPath());

        // Each init replaces the model, so nodes from an earlier root are discarded.
        m_treeModel = new DefaultTreeModel(root);
        setModel(m_treeModel);

        root.removeAllChildren();
		expandRow(0);
        expandPath(root);   
        refreshTree(root);
	}
	
	public void clear() {
		setModel(null);
	}
	
	/**
	 * Joins the node names from root to node with '/', adding none after a name that already ends
	 * in '/'. Empty names are skipped. Example: names "/", "docs", "a" give "/docs/a". The
	 * resulting children are added and the subtree is refreshed.
	 */
	public void expandPath(ADMSFolderTreeNode node) {
		TreeNode[] tp = node.getPath();
		StringBuffer buf = new StringBuffer();
		char lastChar = ' ';
		for(int i = 0; i < tp.length; i++) {
			String name = tp[i].toString();
			if(name.length() == 0) {
				continue;
			}
			if (i > 0) {
				if (lastChar != '/') {
					buf.append('/');
				}
			}
			
			lastChar = name.charAt(name.length() -1);
			buf.append(name);
		}
		System.out.println("ADMSFileTree.expandPath: " + buf.toString());
		ADMSFileItem[] list = m_proxy.getChildren(buf.toString());
		for (ADMSFileItem item : list) {
			// A node is built for every item, but a file node is only attached when files are
			// shown.
			DefaultMutableTreeNode newNode = item.isDirectory() ?
					new ADMSFolderTreeNode(item) : new ADMSFileTreeNode(item);

			// files are skipped when only folders are shown
			if (!m_showOnlyFolders || item.isDirectory()) {
				node.add(newNode);
			}

		}		

		// Without this structure notification the JTree would keep showing the old child list.
		refreshTree(node);
	}
	
	private void addListener() {
		addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent e) {
				//Get the path which has been expanded.
				TreePath tp = e.getPath();

				//Get the last node in the expanded path and reload its children.
				ADMSFolderTreeNode expandedNode = (ADMSFolderTreeNode)tp.getLastPathComponent();
				// Children are cleared before reloading so that expanding a folder again does not
				// add duplicate entries.
				expandedNode.removeAllChildren();
				expandPath(expandedNode);
			}
			
			public void treeCollapsed(TreeExpansionEvent e) {

			}			
		});
		
		addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				TreePath tp = getSelectionPath();

				// Get the selected node.
				DefaultMutableTreeNode selectedNode = tp == null ? null : (DefaultMutableTreeNode)tp.getLastPathComponent();
				
				// Only in file-only mode with a parent page set, otherwise the flag is left as it
				// is.
				if (m_selectFilesOnly && m_parent != null) {
					// A null selection yields false, because instanceof is false for null.
					m_isInValidState = selectedNode instanceof ADMSFileTreeNode;
					m_parent.fireStateHasChanged();
				}
			}
		});
	}
	
	
	
	class ADMSFileTreeNode extends DefaultMutableTreeNode {
		public ADMSFileTreeNode() {
			super();
		}
		
		public ADMSFileTreeNode(Object userObject) {
			super(userObject);
		}
		
		/**
		 * Always a leaf, so a file never shows an expand handle.
		 */
		public boolean isLeaf() {
			return true;
		}		
	}
	
	class ADMSFolderTreeNode extends DefaultMutableTreeNode {
		public ADMSFolderTreeNode() {
			super();
		}
		
		public ADMSFolderTreeNode(Object userObject) {
			super(userObject);
		}
		
		/**
		 * Never a leaf, even before its children are loaded, so the expand handle appears and
		 * expansion triggers the lazy load.
		 */
		public boolean isLeaf() {
			return false;
		}		
	}

	/**
	 * @return Returns the parent.
	 */
	public ADMSSelectDMSPathPage getDMSParent() {
		return m_parent;
	}

	/**
	 * @param parent The parent to set.
	 */
	public void setDMSParent(ADMSSelectDMSPathPage parent) {
		this.m_parent = parent;
	}

	/**
	 * @return Returns the isInValidState.
	 */
	public boolean isInValidState() {
		return m_isInValidState;
	}

	/**
	 * @param isInValidState The isInValidState to set.
	 */
	public void setValidState(boolean isInValidState) {
		this.m_isInValidState = isInValidState;
	}
	
	private void refreshTree(DefaultMutableTreeNode parent) {
		// Needs the model created by init.
		m_treeModel.nodeStructureChanged(parent);
	}
	
	public String getSelectedPathString() {
		TreePath tp = getSelectionPath();
		if (tp == null) {
			// Returns an empty string when nothing is selected.
			return "";
		}

		// A root named exactly "\" selects the backslash as separator, otherwise '/'. Example:
		// root "/", then "docs" and "a.txt" gives "/docs/a.txt"; root "\" gives "\docs\a.txt".
		int separator = tp.getPathComponent(0).toString().equals("\\") ? '\\' : '/';			
		
		StringBuffer sb = new StringBuffer("");
		int count = tp.getPathCount();
		for (int i = 0; i < count; i++) {
			if (sb.length() > 0) {
				if (sb.charAt(sb.length() - 1) != separator) {
					sb.append((char)separator);
				}
			}
			
			sb.append(tp.getPathComponent(i));
		}
		
		return sb.toString();
	}
}
