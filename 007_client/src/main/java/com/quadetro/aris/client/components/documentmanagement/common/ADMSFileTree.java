package com.quadetro.aris.client.components.documentmanagement.common;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSSelectDMSPathPage;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATree;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This class represents a directory tree of a document management system.
 * The children of a folder are loaded from the server through the
 * <code>IDMSIntegrationProxy</code> whenever the folder is expanded.
 * Folders can be renamed in place when the tree belongs to an
 * <code>ADMSSelectDMSPathPage</code>.
 */
public class ADMSFileTree extends ATree {

	private DefaultTreeModel m_treeModel = null;
	private boolean m_showOnlyFolders;
	private boolean m_selectFilesOnly = false;
	private boolean m_isInValidState = false;
	private ADMSSelectDMSPathPage m_parent = null;
	private IDMSIntegrationProxy m_proxy = null;
	private IDMSObject m_DMSObject = null;
	private JButton m_newButton = null;
	private JButton m_deleteButton = null;
	private JButton m_renameButton = null;
	private IResourceBundle m_bundle = null;
	private ADMSSelectDMSPathPage m_dmsSelectDMSPathPage = null;
	private ADMSFolderTreeNode m_rootNode = null;
	private boolean m_isToSelect = false;
	private List<ADMSFolderTreeNode> m_folderList = null;
	private String m_folderPath = null;

	/**
	 * Create an opened Tree object.
	 */
	public ADMSFileTree(IResourceBundle bundle, ADMSComboBoxItem dmsItem, boolean showOnlyFolders, boolean selectFilesOnly,
		IDMSIntegrationProxy proxy) {
		this(null, bundle, null, null, null, dmsItem, showOnlyFolders, selectFilesOnly, proxy);
	}

	/**
	 * Create an opened Tree object.
	 */
	public ADMSFileTree(String folderPath, IResourceBundle bundle, ADMSSelectDMSPathPage parent, IDMSObject selectedDMS,
		IDMSFileItem path, ADMSComboBoxItem dmsItem, boolean showOnlyFolders, boolean selectFilesOnly, IDMSIntegrationProxy proxy) {
		
		m_folderPath = folderPath;
		m_bundle = bundle;
		m_dmsSelectDMSPathPage = parent;
		m_proxy = proxy;
		m_showOnlyFolders = showOnlyFolders;
		m_selectFilesOnly = selectFilesOnly;
		// addListener reads m_dmsSelectDMSPathPage, so that field has to be assigned first.
		addListener();
		setCellEditor(new MyTreeCellEditor());
		setEditable(true);
		setSelectedDMS(selectedDMS);
		// The tree stays empty until init sets a model.
		clear();
	}

	/**
	 * Get the rendered of the Tree. In this renderer we setup the icons
	 * for the folders and files, open or closed.
	 * 
	 * @return a TreeCellRenderer
	 */
	public TreeCellRenderer getCellRenderer() {
		TreeCellRenderer cellRenderer = super.getCellRenderer();

		if (cellRenderer != null) {
			if (cellRenderer instanceof DefaultTreeCellRenderer) {
				DefaultTreeCellRenderer defaultCellRenderer = (DefaultTreeCellRenderer) cellRenderer;

				defaultCellRenderer.setOpenIcon(AIconType.DMS_FOLDER_OPEN.getIcon());
				defaultCellRenderer.setClosedIcon(AIconType.DMS_FOLDER.getIcon());
				
				if (m_showOnlyFolders) {
					defaultCellRenderer.setLeafIcon(AIconType.DMS_FOLDER.getIcon());
				} else {
					defaultCellRenderer.setLeafIcon(AIconType.DMS_ICON.getIcon());
				}
			}
		}

		return cellRenderer;
	}


	@Override
	public void setSelectionPath(final TreePath path) {
		super.setSelectionPath(path);
		// Editing is re-enabled on every selection, so a previous root selection does not leave
		// the tree locked.
		setEditable(true);

		if (m_newButton != null) {
			m_newButton.setEnabled(true);
			// This must come after enabling the new button, because it may switch the button off
			// again.
			disableAddForSpecificDMS(path);
			m_renameButton.setEnabled(true);
			

			// Row 0 is the root. It can be neither deleted nor renamed and is made non-editable.
			if (getSelectionRows()[0] != 0) {
				m_deleteButton.setEnabled(true);
				m_renameButton.setEnabled(true);
			} else {
				m_deleteButton.setEnabled(false);
				m_renameButton.setEnabled(false);
				setEditable(false);
			}
		} 
		// m_parent is set only through setDMSParent, never by the constructor, so it must be set
		// before the first selection.
		m_parent.fireStateHasChanged();
	}

	/**
	 * Disables the new button if the selected path is the root of a
	 * specific dms, because nothing may be added directly below it.
	 * 
	 * @param path the selected path
	 */
	private void disableAddForSpecificDMS(TreePath path) {
		
		/* A new file item would be added to the root of the dms (for a specific dms).
		 * But this is forbidden. So the button have to be disabled. */
		if (isSpecificDMS()) {
			// Equal path length and the same first element mean the selected path is the root
			// itself.
			if (m_rootNode.getPath() != null &&
				path.getPath() != null &&
				m_rootNode.getPath().length == path.getPath().length &&
				m_rootNode.getPath()[0] != null &&
				path.getPath()[0] != null &&
				m_rootNode.getPath()[0].equals(path.getPath()[0])) {
					
					m_newButton.setEnabled(false);
			}
		}
	}
	
	/**
	 * Tests if the selected DMS is an &quot;specific&quot; one, or not.
	 * 
	 * @return true if it is a special one, else false
	 */
	private boolean isSpecificDMS() {
		// Only the first property definition is checked. Upper-casing makes the name match
		// case-insensitive.
		List specifics = m_DMSObject.getProperty(1);
		if (specifics != null) {
			if (specifics.get(0) != null &&
					((APropertyDef) specifics.get(0)).getName().toUpperCase().contains("XEROX")) {
				return true;
			}
			if (specifics.get(0) != null &&
					((APropertyDef) specifics.get(0)).getName().toUpperCase().contains("ORACLE CONTENT")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method must be called by an outer instance of this tree. Normally
	 * called by the enclosing wizard page. With this call, we get a reference
	 * to the buttons <code>add</code>, <code>delete</code> and 
	 * <code>rename</code>. This allows us to control the buttons and activate
	 * or deactivate them.
	 *
	 * @param newButton the new button
	 * @param deleteButton the delete button
	 * @param renameButton the rename button
	 *
	 */
	public void setButtons(JButton newButton, JButton deleteButton, JButton renameButton) {
		m_newButton = newButton;
		m_deleteButton = deleteButton;
		m_renameButton = renameButton;
	}

	/**
	 * Initialize the FileTree with the given root and load its children.
	 */
	public void init(final IDMSFileItem root, ADMSComboBoxItem dmsItem) {


		// The root's user object is the item's path, but its display text comes from dmsItem.
		m_rootNode = new ADMSFolderTreeNode(root.getPath(), dmsItem);
		m_treeModel = new MyTreeModel(m_rootNode);
		setModel(m_treeModel);

		m_rootNode.removeAllChildren();
		expandRow(0);
		// This calls the overload taking a folder node, which loads the root's children from the
		// server directly.
		expandPath(m_rootNode);
	}

	/**
	 * If this flag is set, loading the children of a node also selects the
	 * last loaded child (or, if only folders are shown, the child named like
	 * the last part of the folder path).
	 * 
	 * @param isToSelect true if a child has to be selected after loading, else false
	 */
	public void setToSelect(boolean isToSelect) {
		m_isToSelect = isToSelect;
	}
	
	/**
	 * @return the root node of the tree
	 */
	public ADMSFolderTreeNode getRootNode() {
		return m_rootNode;
	}
	
	/**
	 * Reset the tree and clear every information inside.
	 * 
	 */
	public void clear() {
		setModel(null);
	}
	
	/**
	 * Builds the path string of the given node and loads its children.
	 * 
	 * @param node the node to expand
	 */
	public void expandPath(final ADMSFolderTreeNode node) {

		final TreeNode[] path = node.getPath();
		final StringBuffer nodePath = new StringBuffer();
		char lastChar = ' ';

		// The root always contributes "/", whatever its text. A separator is added only if the
		// previous segment did not end in '/', and empty names are skipped. For example, root,
		// "A", "B" gives "/A/B".
		for (int i = 0; i < path.length; ++i) {
			String value = path[i].toString();
			if (i == 0) {
				value = "/";
			}
			if (value.length() != 0) {
				
				if ((i > 0) && (lastChar != '/')) {
					nodePath.append('/');
				}
				
				lastChar = value.charAt(value.length() - 1);
				
				nodePath.append(value);
			}
		}

		expandThisPath(node, nodePath.toString());

	}

	/**
	 * Loads the children of the given path from the server and adds them to the node.
	 * 
	 * @param node the node to fill
	 * @param path the path of the node in the dms
	 * @return the folder nodes that were loaded
	 */
	private ArrayList expandThisPath(final ADMSFolderTreeNode node, final String path) {

		// The wait cursor covers only the server call.
		AGuiHelper.setWaitCursor(getParent(), true);
		final List items;
		try {
			items = m_proxy.getChildren(path);
		} finally {
			AGuiHelper.setWaitCursor(getParent(), false);
		}
		ArrayList al = new ArrayList();
		// the last node that was added to the tree
		DefaultMutableTreeNode child = null;
		
		Iterator it = items.iterator();
		ADMSFileItem item = null;
		while (it.hasNext()) {		
			item = (ADMSFileItem) it.next();
			
			DefaultMutableTreeNode newNode;
			if (item.isDirectory()) {
				// Folder nodes get no dms item, so they show their file item's text.
				newNode = new ADMSFolderTreeNode(item, null);
			} else {
				newNode = new ADMSFileTreeNode(item);
			}
			
			if (newNode instanceof ADMSFolderTreeNode) {
				al.add(newNode);
			}
			
			// case 1: it's only a tree for folders and the item is no folder: do nothing
			// case 2: it's not only a tree for folders and the item is no folder: add it 
			// case 3: it's only a tree for folders and the item is a folder: add it
			if (!( (m_showOnlyFolders && !item.isDirectory()) )) {
				node.add(newNode);
				// This remembers the last child actually added. Files skipped in folder-only mode
				// never count.
				child = newNode;
			}			
		}
		refreshTree(node);
		
		// Selection happens only when the flag is set and at least one child was added.
		if (child != null && m_isToSelect) {
			
			// When only folders are shown, prefer the child named like the
			// last part of the folder path.
			if (m_showOnlyFolders) {
				TreeNode parent = child.getParent();
				for (int i = 0; i < parent.getChildCount(); i++) {
					TreeNode c = parent.getChildAt(i);
					// This compares with the text after the last '/' of the folder path, so "/x/y"
					// matches "y". m_folderPath must be non-null here.
					if (c.toString().equals(m_folderPath.substring(m_folderPath.lastIndexOf("/") + 1))) {
						child = (DefaultMutableTreeNode) parent.getChildAt(i);
						break;
					}
				}
			}
			
			// Selecting updates the buttons and notifies m_parent.
			setSelectionPath(new TreePath(child.getPath()));
		}
			
		// This is replaced on every load, so it holds only the folders of the most recently loaded
		// node. expandCompletePath and isSameDMS depend on that.
		m_folderList = al;
		return al;
	}
	
	/**
	 * This method expands the whole path described by the parameter. This method
	 * calls itself recursively.
	 * 
	 * @param path the path to expand
	 */
	public void expandCompletePath(String path) {
		
		// The path must contain a '/'. For example, with "D/a/b/c" the folder a is expanded, then
		// b. The folder c is not, because a segment is expanded only when another '/' follows it.
		String firstPart = path.substring(path.indexOf("/"));
		
		for (ADMSFolderTreeNode node : m_folderList) {
			
			String tmpString = firstPart.substring(firstPart.indexOf("/") + 1);

			if (tmpString.indexOf("/") > 0) {
				String firstThePart = tmpString.substring(0, tmpString.indexOf("/") + 1);
				if (node.toString().equals(firstThePart.substring(0, firstThePart.indexOf("/")))) {
					// This calls JTree.expandPath, not the folder-node overload. The resulting
					// expansion event makes the listener reload that node, and the reload replaces
					// m_folderList with the node's folders, so the recursive call searches one
					// level deeper. The enclosing loop keeps iterating the list it started with.
					expandPath(new TreePath(node.getPath()));
					expandCompletePath(tmpString);
				}
			}
		}
	}
	
	/**
	 * Is the given path in the same dms, or not?
	 * 
	 * @param path the given path
	 * @return true (if it is in the same dms) or false
	 */
	public boolean isSameDMS(String path) {
		String tmpString = path.substring(0, path.indexOf("/"));
		// The first part of the path is compared with the text of the root node.
		return tmpString.equals(m_rootNode.toString());
	}

	/**
	 * Adding the necessary listeners. This is called inside the constructor.
	 */
	private void addListener() {

		// Reload the children of a node whenever it gets expanded.
		addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(final TreeExpansionEvent event) {
				// Only folder nodes can expand, because file nodes are always leaves.
				final ADMSFolderTreeNode node = (ADMSFolderTreeNode) event.getPath().getLastPathComponent();
				// Children are dropped first so that a reload replaces them instead of appending,
				// and every expansion asks the server again.
				node.removeAllChildren();
				expandPath(node);
			}

			public void treeCollapsed(final TreeExpansionEvent event) {
				// nothing
			}
		});

		// When a new tree node gets selected, then check the validation state.
		addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(final TreeSelectionEvent e) {
				final DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();

				m_isInValidState = (node != null);

				m_parent.fireStateHasChanged();

				if (m_selectFilesOnly) {
					if (node instanceof ADMSFolderTreeNode) {
						// With selectFilesOnly, a folder selection never leaves the state valid.
						m_isInValidState = false;
					} 
				}
			}
		});
		
		// The delete key handler needs the page, so it is installed only when one is given.
		if (m_dmsSelectDMSPathPage != null) {
			addKeyListener(new AKeyHandler());
		}
	}
	
	/**
	 * Removes the selected folder when the delete key is pressed, unless the
	 * root node is selected.
	 */
	private class AKeyHandler extends KeyAdapter {

		/**
		 * Invoked when a key has been pressed.
		 */
		public void keyPressed(final KeyEvent e) {
			switch (e.getKeyCode()) {

				case KeyEvent.VK_DELETE:

					// A path length of 1 is the root, which is never removed.
					if (getSelectionPath() != null && getSelectionPath().getPath().length > 1) {
						m_dmsSelectDMSPathPage.removeSelectedFolder();
					}
					break;
			}
		}
	}
	
	/**
	 * @return reference to the parent object, else null
	 */
	public ADMSSelectDMSPathPage getDMSParent() {
		return m_parent;
	}
	
	/**
	 * Sets the page that is notified about state changes.
	 * 
	 * @param newParent the new parent to set
	 */
	public void setDMSParent(ADMSSelectDMSPathPage newParent) {
		this.m_parent = newParent;
	}

	/**
	 * Is the current state a valid one?
	 * 
	 * @return true (if ok) or false
	 */
	public boolean isInValidState() {
		return m_isInValidState;
	}
	
	/**
	 * Sets the flag if the state of this tree is valid or not.
	 * 
	 * @param newState the new state
	 */
	public void setValidState(boolean newState) {
		m_isInValidState = newState;
	}
	
	/**
	 * @param selectedDMS the dms shown in this tree
	 */
	public void setSelectedDMS(IDMSObject selectedDMS) {
		m_DMSObject = selectedDMS;
	}
	
	/**
	 * Tells the model that the structure below the given node has changed.
	 * 
	 * @param node the changed node
	 */
	private void refreshTree(final DefaultMutableTreeNode node) {
		m_treeModel.nodeStructureChanged(node);
	}

	/**
	 * Builds the path of the selected node. The separator is a backslash if
	 * the root node is one, else a slash.
	 * 
	 * @return the selected path, or an empty string if nothing is selected
	 */
	public String getSelectedPathString() {
		TreePath selection = getSelectionPath();
		if (selection == null) {
			return "";
		}
		
		// Given root "D" and children "a", "b", the result is "D/a/b". The separator is skipped
		// after a component that already ends in it, so root "/" gives "/a/b".
		char separator = selection.getPathComponent(0).toString().equals("\\") ? '\\' : '/';
		StringBuffer pathString = new StringBuffer("");
		int count = selection.getPathCount();
		
		for (int i = 0; i < count; i++) {
			if (pathString.length() > 0 && pathString.charAt(pathString.length() - 1) != separator) {
				pathString.append(separator);
			}
			pathString.append(selection.getPathComponent(i));
		}
		return pathString.toString();
	}
	
	/**
	 * Tree model that renames the folder in the dms when a node gets edited.
	 */
	private class MyTreeModel extends DefaultTreeModel {

		/**
		 * Create an object
		 * 
		 * @param parent the root node
		 */
		MyTreeModel(final ADMSFolderTreeNode parent) {
			super(parent);
		}
		
		/**
		 * The value of the mutable is changed
		 * 
		 * @param path the path to the tree node
		 * @param newValue the new value
		 */
		public void valueForPathChanged(final TreePath path, final Object newValue) {
			
			// Blank names are refused, and editing restarts on the same node.
			if (newValue.toString().trim().length() < 1) {
				m_dmsSelectDMSPathPage.showNameNotCorrectMessage();
				startEditingAtPath(path);
			} else {
				
				// An unchanged name skips the uniqueness check.
				boolean isSame = getLastSelectedPathComponent().toString().equals(newValue.toString());
						
				if (!isSame &&
					!m_dmsSelectDMSPathPage.isNameUnique(
						newValue.toString(), (DefaultMutableTreeNode) path.getParentPath().getLastPathComponent())) {
					
					m_dmsSelectDMSPathPage.showNameNotUniqueMessage();
					startEditingAtPath(path);	
				} else {
									
					// This is read before super.valueForPathChanged, so the path still ends in the
					// old name. For example, "D/a/old" gives "/a/old/", and a path with no '/'
					// at all gives "/".
					final String nodePath = getSelectedPathString();
	
					String correctParentPath = "";
					
					if (nodePath.indexOf("/") < 0) {
						correctParentPath = "/";
					} else {
						correctParentPath = nodePath.substring(nodePath.indexOf("/")) + "/";
					}
					
					super.valueForPathChanged(path, newValue);
	
					// Tell the model that something has changed.
					// The value from the component is used here!
					final TreeNode node = (TreeNode) path.getLastPathComponent();
					
					((MutableTreeNode) node).setUserObject(newValue);
					nodeChanged(node);
					
					// On failure only a message is shown, and the node keeps the new name.
					try {
						m_proxy.renameFolder(correctParentPath, newValue.toString());
					} catch (Exception e) {
						m_dmsSelectDMSPathPage.showOperationNotSuccessfulMessage();
					}
				}
			}
		}
	}
	
	/**
	 * Represents a folder item. A folder is never a leaf, so it always shows
	 * an indicator for more children.
	 */
	 public class ADMSFolderTreeNode extends DefaultMutableTreeNode {
		
		 private ADMSComboBoxItem m_dmsItem = null;
		 
		/**
		 * Create an <code>ADMSFolderTreeNode</code> with no parameter.
		 */
		public ADMSFolderTreeNode() {
		}

		/**
		 * Create an <code>ADMSFolderTreeNode</code> with the given path and dms item.
		 */
		public ADMSFolderTreeNode(Object path, ADMSComboBoxItem dmsItem) {
			super(path);

			m_dmsItem = dmsItem;
		}
		
		/**
		 * A folder is never a leaf.
		 * 
		 * @return always false
		 */
		public boolean isLeaf() {
			// Folders always show an expand handle, even before their children are loaded.
			return false;
		}
		
		/**
		 * @return the text of the dms item if one is set, else the text of the user object
		 */
		public String toString() {
			// The root shows the dms item's text, which getSelectedPathString uses but expandPath
			// ignores.
			if (m_dmsItem != null) {
				return m_dmsItem.toString();
			}
			return super.toString();
		}
	}

	 /**
	  * Creates an ADMSFolderTreeNode with the given object and the given dms item.
	  * 
	  * @param path the path to represent the tree node
	  * @param dmsItem the dms mapped to the tree
	  * @return the new folder node
	  */
	public ADMSFolderTreeNode createADMSFolderTreeNode(Object path, ADMSComboBoxItem dmsItem) {
		return new ADMSFolderTreeNode(path, dmsItem);
	}

	/**
	 * This class represents an single <code>ADMSFileTreeNode</code>. This kind of
	 * node is added to the <code>ADMSFolderTreeNode</code>, thereby we know that
	 * we have no children here.
	 * 
	 *
	 */
	class ADMSFileTreeNode extends DefaultMutableTreeNode {
		
		/**
		 * Create an <code>ADMSFileTreeNode</code> with no parameter.
		 */
		public ADMSFileTreeNode() {
		}
		
		/**
		 * Create an <code>ADMSFileTreeNode</code> with the parameter.
		 */
		public ADMSFileTreeNode(Object path) {
			super(path);
		}

		/**
		 * A file is always a leaf.
		 * 
		 * @return always true
		 */
		public boolean isLeaf() {
			return true;
		}
	}

	/**
	 * The customized tree cell editor. Editing is only possible for selected,
	 * non-root nodes that the page allows to be renamed.
	 */
	class MyTreeCellEditor extends DefaultTreeCellEditor {
		
		/**
		 * Default constructor.
		 */
		public MyTreeCellEditor() {
			// This uses this tree's overridden renderer, which must be a DefaultTreeCellRenderer.
			super(ADMSFileTree.this, (DefaultTreeCellRenderer) getCellRenderer());
		}
		
		protected boolean shouldStartEditingTimer(EventObject e) {
		    return super.shouldStartEditingTimer(e);
		}
		
		public boolean isCellEditable(EventObject event) {
			
			if (m_dmsSelectDMSPathPage == null) {
				return false;
			}
			
			boolean retValue = false;
			// set when the event hits the path that was clicked before
		    boolean samePath = false;

			if (event != null && event.getSource() instanceof JTree) {
		    	setTree((JTree) event.getSource());
		    
		    	if (event instanceof MouseEvent) {
		    		TreePath path = tree.getPathForLocation( 
	                    ((MouseEvent) event).getX(),((MouseEvent)event).getY());
	    
		    		// A second click on the same path may start the rename timer.
		    		samePath = (lastPath != null && path != null && lastPath.equals(path));

		    		if (path != null) {
	    				lastRow = tree.getRowForPath(path);
	    		
	    				// The root row is never editable.
	    				if (lastRow == 0)
		    				return false;

	    				Object value = path.getLastPathComponent();
	    				boolean selected = tree.isRowSelected(lastRow);
	    				boolean expanded = tree.isExpanded(path);
	    				// Only a row that is already selected can be edited, so the first click
	    				// merely selects.
	    				if (!selected) {
	    					return false;
	    				}
	    				boolean leaf = tree.getModel().isLeaf(value);
				
	    				determineOffset(tree, value, selected, expanded, leaf, lastRow);
		    		}
		    	}
		    }

	    	// Ask the real editor if it's editable
	    	if (!realEditor.isCellEditable(event)) {
	    		return false;
	    	}
									
	    	// If event can edit immediately (enough?) then return true -
	    	// no timer is required for showing editing component
	    	if (canEditImmediately(event)) {
	    		retValue = true;
	    	} else if (samePath && shouldStartEditingTimer(event)) {
	    		// The event may not have been valid for triggering a time or
	    		// changing.
				startEditingTimer();
	    	} else if (timer != null && timer.isRunning()) {
	    		timer.stop();
	    	}
	    
	    	if (retValue) {
	    		
	    		// Without a selection there is nothing to rename.
	    		if (ADMSFileTree.this.getSelectionPath() == null) {
	    			return false;
	    		}
	    		
				/* Check with the page whether the selected node may be renamed. */
	    		String nodePath = getSelectedPathString();

				String correctParentPath = "";
				
				if (nodePath.indexOf("/") < 1) {
					correctParentPath = "/";
				} else {
					correctParentPath = nodePath.substring(nodePath.indexOf("/")) + "/";
				}
				
				m_dmsSelectDMSPathPage.setCanBeDeletedOrRenamed(correctParentPath);
				if (!m_dmsSelectDMSPathPage.canBeDeletedOrRenamed()){
					m_dmsSelectDMSPathPage.showCanNotRenameDialog();
					// The page flag is reset to allowed after a refusal, so the next check starts
					// fresh.
					m_dmsSelectDMSPathPage.setCanBeDeletedOrRenamedTrue();
					retValue = false;
				} else {
		    		prepareForEditing();
				}

				
			}
			
			return retValue;
		}
	}
	
}
