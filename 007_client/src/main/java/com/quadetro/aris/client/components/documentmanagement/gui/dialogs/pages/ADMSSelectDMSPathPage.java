/*
 * Builds a dialog page where the user picks a path, usually a file, inside a document management
 * system shown as a tree. In one mode a combo box lists the available systems and each choice
 * connects on a background ConnectionThread, which fills the tree on the Swing event thread. In
 * the other mode the system is fixed, and add, delete and rename buttons edit folders both on the
 * server, through the proxy, and in the tree model. fireStateHasChanged turns the current tree
 * selection into the page's valid state, which isInValidState reports. Delete and rename share the
 * m_canBeDeletedOrRenamed flag: the recursive file check only clears it, and callers set it back
 * after refusing.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComboBoxItem;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSFileTree;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.ADMSHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ADMSSelectDMSPathPage extends ADefaultPage {

	private ADMSFileTree m_tree = null;
	private AComboBox m_selectDMS = null;
	private IDMSIntegrationProxy m_proxy = null;
	private IResourceBundle m_bundle = null;
	private IClientComponent m_component = null;
	private JButton addButton = null;
	private JButton removeButton = null;
	private JButton renameButton = null;
	private Frame m_parentFrame = null;
	/**
	 * Starts true; setCanBeDeletedOrRenamed only sets it to false, so callers must reset it with
	 * setCanBeDeletedOrRenamedTrue after a refusal, or later checks would fail too.
	 */
	private boolean m_canBeDeletedOrRenamed = true;
	/**
	 * When true, fireStateHasChanged marks a selected non-leaf node as invalid, so only files
	 * count as a choice.
	 */
	private boolean m_selectFilesOnly = false;
	/**
	 * Label of the combo item to preselect; a null value also turns the tree's select mode off.
	 */
	private String m_dmsName = null;
	/**
	 * Path expanded in the tree once the connection finishes, but only if the tree reports it
	 * belongs to the connected system.
	 */
	private String m_dmsDocPath = null;
	private Locale m_attrLocale = null;
	/**
	 * Supplies the database context whose session id is passed with every connection attempt.
	 */
	private INodeId m_node = null;

	/**
	 * showSelectDMS picks between the two layouts: a system combo box over a read-only tree, or a
	 * fixed system from dmsFromAttribute with folder editing buttons.
	 */
	public ADMSSelectDMSPathPage(
			String dmsDocPath,
			String dmsName,
			IClientComponent component,
			IDMSIntegrationProxy proxy,
			IResourceBundle bb,
			AComboBox selectDMS,
			ADMSComboBoxItem dmsFromAttribute,
			boolean showSelectDMS,
			boolean enableMultiSelection,
			boolean filesOnly,
			Frame parentFrame,
			Locale attrLocale,
			INodeId node) {

		super();

		m_dmsDocPath = dmsDocPath;
		m_dmsName = dmsName;
		m_component = component;
		m_proxy = proxy;
		m_bundle = bb;
		m_parentFrame = parentFrame;
		m_attrLocale = attrLocale;
		m_selectFilesOnly = filesOnly;
		m_node = node;

		this.addButton = new JButton(this.m_bundle.getString("ID_DMS_UPLOAD_ADD.BTN"));
		this.addButton.setMnemonic(this.m_bundle.getMnemonic("ID_DMS_UPLOAD_ADD.BTN"));
		this.removeButton = new JButton(this.m_bundle.getString("ID_DMS_UPLOAD_DELETE.BTN"));
		this.removeButton.setMnemonic(this.m_bundle.getMnemonic("ID_DMS_UPLOAD_DELETE.BTN"));
		this.renameButton = new JButton(this.m_bundle.getString("ID_DMS_UPLOAD_RENAME.BTN"));
		this.renameButton.setMnemonic(this.m_bundle.getMnemonic("ID_DMS_UPLOAD_RENAME.BTN"));

		if (showSelectDMS) {
			m_selectDMS = new AComboBox();
			// Index 0 is a placeholder with no system; the item listener clears the tree when it
			// is selected instead of connecting.
			m_selectDMS.addItem(new ADMSComboBoxItem(null,m_bundle.getString("ID_DMS_SELECT_DMS.DBI")));
			
			// Names are resolved in the attribute locale when one was given, else in the interface
			// locale, for both sorting and display.
			Locale curLoc = m_attrLocale;
			if (curLoc == null) {
				curLoc = component.getContainer().getLocaleController().getInterfaceLocale();
			}
			List<IDMSObject> dmsObjects = ADMSHelper.sortDMSObjectsAlphabetically(proxy.getAvailableDMS(),curLoc);
			if (dmsObjects != null && dmsObjects.size() > 0) {
				for (IDMSObject currDMS : dmsObjects) {
					String s = currDMS.getDMSName(curLoc);
					// A blank name is replaced by a generic resource text so the combo entry is
					// never empty.
					if (s.trim().equals("")) {
						s = m_bundle.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
					}
					currDMS.setDMSDefaultName(s);
					m_selectDMS.addItem(new ADMSComboBoxItem(currDMS,currDMS.toString()));
				}
			}
			ARow row = new ARow();
			row.add(new ALabel(m_bundle.getString("ID_DMS_SELECT_DMS_LABEL.DBI")), AResizing.NONE);
			row.add(m_selectDMS, AResizing.HORIZONTAL);
			m_Panel.add(row);
			// The listener is registered before initDMSFileTree so that the preselection made
			// there triggers the first connection.
			addListener();
			initDMSFileTree(dmsFromAttribute,enableMultiSelection,filesOnly);
		} else {
			
			m_selectDMS = selectDMS;
			IDMSObject dmsObj = dmsFromAttribute.getDMSObject();
			
			IDMSFileItem rootElement = connectToDMS(dmsObj);
			addListener();
			
			m_tree = new ADMSFileTree(
					null,
					m_bundle,
					this,
					dmsObj,
					rootElement,
					dmsFromAttribute,
					enableMultiSelection,
					filesOnly,
					m_proxy);
			
			m_tree.setSelectedDMS(dmsObj);
			// initDMSFileTree2 replaces m_tree, so the tree it builds is the one wrapped in the
			// scroll pane and wired to the buttons below.
			initDMSFileTree2(dmsFromAttribute,dmsObj,rootElement,enableMultiSelection,filesOnly);
			
			AScrollPane scrollPane = new AScrollPane(m_tree);
			
			Border border = new LineBorder(new ColorUIResource(127,157,185));
			scrollPane.setBorder(border);
			
			ALabel label = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_FILE_DMS_TREE.DBI"));
			label.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_FILE_DMS_TREE.DBI"));
			label.setLabelFor(m_tree);
			
			m_Panel.add(label, AResizing.NONE);
			m_Panel.add(scrollPane);

			addButton.setEnabled(false);
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					String s = addFolder();
					
					if (s != null) {
						String parentPath = null;
						parentPath = m_tree.getSelectedPathString();
						// The selected path string starts with the root node's label; anything
						// before the first slash is dropped. For example "Root/Docs" becomes
						// "/Docs/" and the request is "/Docs/New", while "Root" alone (no slash)
						// becomes "/".
						if (parentPath.indexOf("/") < 1){
							parentPath = "/";
						} else {
							parentPath = parentPath.substring(parentPath.indexOf("/"));
							parentPath += "/";
						}
						
						try {
							// addFolder has already inserted the node into the tree model before
							// this server call.
							m_proxy.createNewFolder(parentPath+s,rootElement.getDocumentType());
						} catch (Exception e) {
							showOperationNotSuccessfulMessage();
						}
						
					}
				}
			});
	
			renameButton.setEnabled(false);
			renameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					renameNode();
					
				}
			});
	
			removeButton.setEnabled(false);
			removeButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					removeSelectedFolder();
				}
			});
			
			ARow row = new ARow();
			
			row.add(addButton, AResizing.NONE);
			row.add(removeButton, AResizing.NONE);
			row.add(renameButton, AResizing.NONE);
			
			m_Panel.add(row);
	
			m_tree.setButtons(addButton, removeButton, renameButton);
		}

	}
	
	private void initDMSFileTree(ADMSComboBoxItem selectedDMS, boolean enableMultiSelection,boolean filesOnly) {
		// The tree starts empty and invalid; it is filled only once a system is chosen in the
		// combo box.
		m_tree = new ADMSFileTree(m_bundle, selectedDMS,enableMultiSelection,filesOnly,m_proxy);
		m_tree.setValidState(false);
		AScrollPane scrollPane = new AScrollPane(m_tree);
		
		Border border = new LineBorder(new ColorUIResource(127,157,185));
		scrollPane.setBorder(border);
		
		m_Panel.add(scrollPane);
		
		m_tree.setDMSParent(this);
		if (m_dmsName != null) {
			// No break, so if several labels equal m_dmsName the last one is selected; selecting
			// fires the listener, which starts the connection.
			for (int i = 0; i < m_selectDMS.getItemCount(); i++) {
				if (m_selectDMS.getItemAt(i).toString().equals(m_dmsName)) {
					m_selectDMS.setSelectedIndex(i);
				}
			}
			
		} else {
			m_tree.setToSelect(false);
		}

	}

	
	private void initDMSFileTree2(ADMSComboBoxItem selectedDMS, IDMSObject dmsObj, IDMSFileItem rootElement, boolean enableMultiSelection,boolean filesOnly) {
		m_tree = new ADMSFileTree(
				m_dmsDocPath,
				m_bundle,
				this,
				dmsObj,
				rootElement,
				selectedDMS,
				enableMultiSelection,
				filesOnly,
				m_proxy);
		m_tree.setValidState(false);

		if (m_dmsName != null) {
			m_tree.setToSelect(true);
		} else {
			m_tree.setToSelect(false);
		}

		m_tree.setDMSParent(this);
		// Connects again in the background and fills the tree on the event thread, expanding
		// m_dmsDocPath when it matches.
		new Thread(new ConnectionThread(selectedDMS)).start();
	}


	private void renameNode() {
		// Nothing is done when no node is selected.
		TreePath selectedPath = m_tree.getSelectionPath();
		if (selectedPath == null) {
			return;
		}
		
		String rPath = m_tree.getSelectedPathString();
		
		// Same conversion as in the add button: "Root/A/B" becomes "/A/B/", a root-only string
		// becomes "/".
		if (rPath.indexOf("/") < 1){
			rPath = "/";
		} else {
			rPath = rPath.substring(rPath.indexOf("/"));
			rPath += "/";
		}
		
		// A folder is refused if any file exists anywhere below it on the server, so renaming
		// never touches stored documents.
		setCanBeDeletedOrRenamed(rPath);
		
		if(!m_canBeDeletedOrRenamed) {
			AMessageDialog.showInformationDialog(m_parentFrame, m_bundle.getString("ID_DMS_UPLOAD_INFORMATION_CAN_NOT_RENAME.INF"));
			setCanBeDeletedOrRenamedTrue();
			return;
		}
		
		m_tree.setValidState(false);
    	// Renaming continues through the tree's in-place editor; the page is invalid while it
    	// runs.
    	m_tree.startEditingAtPath(selectedPath);
    	
	}

	
	/**
	 * Prompts until it gets an acceptable name: Cancel returns null, and a duplicate or blank name
	 * shows an error and asks again by recursion. Uniqueness is checked first, so a blank name
	 * that matches an existing child is reported as not unique.
	 */
	private  String addFolder() {
		DefaultMutableTreeNode parent = getTreeSelectedNode();
		
		TreePath tp = new TreePath(parent.getPath());
		m_tree.expandPath(tp);
		
		ALabel label = new ALabel(m_bundle.getString("ID_DMS_ADD_DMS_FOLDER_LABEL.DBI"));
		label.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_ADD_DMS_FOLDER_LABEL.DBI"));
		String folderName = AOptionPane.showInputDialog(m_Panel, label, m_bundle.getString("ID_DMS_UPLOAD_NEW_NAME.DBI"), JOptionPane.INFORMATION_MESSAGE, ""); 
		if (folderName == null){
			return null;
		}
		
		// Comparison is exact and untrimmed, so "Docs" and "Docs " count as different names.
		if (isNameUnique(folderName, parent)) {
			if(folderName.trim().length() < 1) {
				showNameNotCorrectMessage();
				return addFolder();
			}	
			
			ADMSFileTree.ADMSFolderTreeNode childNode = m_tree.createADMSFolderTreeNode(folderName, null);
			((DefaultTreeModel) m_tree.getModel()).insertNodeInto(childNode, parent, parent.getChildCount());
			return folderName;
		} else {
			showNameNotUniqueMessage();
			return addFolder();
		}
		
	}

	public void removeSelectedFolder() {
		// Confirmation comes before any server query; any answer other than Yes leaves everything
		// unchanged.
		int answer = AMessageDialog.showConfirmDialog(m_parentFrame, m_bundle.getString("ID_DMS_UPLOAD_CONFIRMATION_DELETE.DBI"));
		
		if (answer != JOptionPane.YES_OPTION) {
			return;
		}
		
		DefaultMutableTreeNode node = getTreeSelectedNode();
		if (node != null) {
			String rPath = m_tree.getSelectedPathString();
			
			if (rPath.indexOf("/") < 1){
				rPath = "/";
			} else {
				rPath = rPath.substring(rPath.indexOf("/"));
				rPath += "/";
			}

			setCanBeDeletedOrRenamed(rPath);
			if(!m_canBeDeletedOrRenamed) {
				AMessageDialog.showInformationDialog(m_parentFrame, m_bundle.getString("ID_DMS_UPLOAD_INFORMATION_CAN_NOT_DELETE.INF"));
				setCanBeDeletedOrRenamedTrue();
				return;
			}
			
			try {
				// The server folder is deleted first; the tree node is removed only if that call
				// did not throw.
				m_proxy.deleteFolder(rPath);
				((DefaultTreeModel) m_tree.getModel()).removeNodeFromParent(node);
				m_tree.setValidState(false);
				fireStateHasChanged();
			} catch (Exception e) {
				showOperationNotSuccessfulMessage();
			}
		}
		// The selection is gone after a delete, so all three buttons are disabled until a new node
		// is selected.
		addButton.setEnabled(false);
		renameButton.setEnabled(false);
		removeButton.setEnabled(false);
		
		fireStateHasChanged();
	}
	
	private DefaultMutableTreeNode getTreeSelectedNode() {
		return ((DefaultMutableTreeNode) m_tree.getLastSelectedPathComponent());
	}
	
	/**
	 * Depth-first walk over the server's children of currentPath: the first non-directory found
	 * clears the flag and ends the scan at that level, and each subdirectory is scanned
	 * recursively. For example "/A/" holding only folder "/A/B", which holds a file, clears the
	 * flag.
	 */
	public void setCanBeDeletedOrRenamed(String currentPath){
		List<ADMSFileItem> children = m_proxy.getChildren(currentPath);
		if (children != null) {
			for (IDMSFileItem child : children) {
				if (!child.isDirectory()) {
					m_canBeDeletedOrRenamed = false;
					return;
				} else {
					setCanBeDeletedOrRenamed(child.getPath());
				}
			}
		}
		
	}
	
	/**
	 * Compares name against the toString of every direct child of parent; an empty parent always
	 * gives true.
	 */
	public boolean isNameUnique(String name, DefaultMutableTreeNode parent) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			String s = parent.getChildAt(i).toString();
			if (s.equals(name)) {
				return false;
			}
		}
		return true;
	}
	
	public void showOperationNotSuccessfulMessage() {
		AMessageDialog.showErrorDialogComponent(m_Panel, m_bundle.getString("ID_DMS_OPERATION_NOT_SUCCESSFUL.DBI"));
	}

	public void showNameNotUniqueMessage() {
		AMessageDialog.showErrorDialogComponent(m_Panel, m_bundle.getString("ID_DMS_UPLOAD_NAME_NOT_UNIQUE.DBI"));
	}
	
	public void showNameNotCorrectMessage() {
		AMessageDialog.showErrorDialogComponent(m_Panel, m_bundle.getString("ID_DMS_UPLOAD_NEW_NAME_NOT_CORRECT.DBI"));
	}
	
	@Override
	public boolean isInValidState() {		
		// Reflects the flag that fireStateHasChanged keeps on the tree.
		return m_tree.isInValidState();
	}
	
	private void addListener() {
		m_selectDMS.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent event) {
				
				// A combo change fires a deselect event for the old item and a select event for
				// the new one; only the event whose item differs from the current selection, the
				// deselect, gets past the check below, so each change is handled once.
				ADMSComboBoxItem eventDMS = (ADMSComboBoxItem) event.getItem();
				ADMSComboBoxItem selectedDMS = (ADMSComboBoxItem) m_selectDMS.getSelectedItem();
				
				if (!eventDMS.equals(selectedDMS)) {
					m_tree.setValidState(false);
					fireStateHasChanged();
					
					if (m_selectDMS.getSelectedIndex() == 0) {
						m_tree.clear();
						fireStateHasChanged();
					} else {
						new Thread(new ConnectionThread(selectedDMS)).start();
					}
					
				}
				
			}
			
		});
	}

	private IDMSFileItem connectToDMS(IDMSObject dmsObj) {
		// The login mode and credentials are stored per system in the user configuration, keyed by
		// the system's GUID.
		int loginMode = Integer.parseInt(ADMSTools.readDataFromUserCfg(dmsObj.getGuid(), AUserPropertyType.DMS_LOGIN_MODE));
		IDMSFileItem rootElement = null;
		String userName = ADMSTools.readDataFromUserCfg(dmsObj.getGuid(), AUserPropertyType.DMS_USER_NAME);
		String password = ADMSTools.readDataFromUserCfg(dmsObj.getGuid(), AUserPropertyType.DMS_PASSWORD);
		
		
		// Any failure, including a null m_node, is caught, shown to the user and yields a null root.
		try {
			long dbSessionId = ((IDatabaseAccessHandler)m_node.getDatabaseContext()).getDBSessionId();
			// login mode 2 connects with the stored user credentials
			if (loginMode == 2) {
				rootElement = m_proxy.connectToDMSWithCredentialsFallback(dbSessionId,dmsObj, userName, password);
			} else {
				// Any login mode other than 2 connects with empty user name and password.
				rootElement = m_proxy.connectToDMSWithCredentialsFallback(dbSessionId,dmsObj, "", "");
			}

		} catch (Exception e) {
			e.printStackTrace();
			showOperationNotSuccessfulMessage();
		}
		
		return rootElement;
		
	}

	public String getSelectedNode() {
		return m_tree.getSelectedPathString();
	}
	
	@Override
	public void fireStateHasChanged() {
		
		// Fewer than two rows means the tree holds at most its root, so there is nothing to
		// choose.
		if (m_tree.getRowCount() < 2) {
			m_tree.setValidState(false);

		} else  if (m_tree.getSelectionCount() > 0 && m_tree.getSelectionRows()[0] != 0) {
			TreePath path = m_tree.getSelectionPath();
			if (path != null) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
				// For example, with m_selectFilesOnly true a selected folder that has children
				// leaves the page invalid, while a leaf makes it valid.
				if (!node.isLeaf() && m_selectFilesOnly) {
					m_tree.setValidState(false);
				} else {
					m_tree.setValidState(true);
				}
			}
			
		} else {
			m_tree.setValidState(false);
		}
		
		// The base class notification runs after the tree flag is updated, so listeners see the
		// new state.
		super.fireStateHasChanged();
	}

	/**
	 * Splits the selected path into folder and name for the metadata request. For
	 * "Root/Docs/a.pdf" the first slash is at 4 and the last at 9, giving folder "/Docs" and name
	 * "a.pdf"; a path without a slash uses folder "" and the whole string as name. The result is
	 * tagged with the GUID of the system selected in the combo box.
	 */
	public String getMetadata(){
		
		String path = getSelectedNode();
		
		// No selection yields an empty string without contacting the server.
		if(path == null || path.trim().equals("")) {
			return "";
		}
		
		int indexOfFirstSlash = path.indexOf("/");
		int indexOfLastSlash = path.lastIndexOf("/");
		IDMSFileItem metadataFile = null;
		
		if (indexOfLastSlash == -1) {
			metadataFile = m_proxy.readMetadata("",path,"DEFAULT");
		} else {
			metadataFile = m_proxy.readMetadata(path.substring(indexOfFirstSlash,indexOfLastSlash),path.substring(indexOfLastSlash+1) , "DEFAULT");
		}
		ADMSComboBoxItem dmsObject = (ADMSComboBoxItem) m_selectDMS.getSelectedItem();
		String metadataString = ADMSTools.generateMetadata(metadataFile, dmsObject.getDMSObject().getGuid().toExtendedString());
		return metadataString;
	}

	public String getHelpId() {
		return m_bundle.getString("HID_DMS_ADMSSelectDMSPathPage.HLP");
	}

	public boolean canBeDeletedOrRenamed() {
		return m_canBeDeletedOrRenamed;
	}

	public void setCanBeDeletedOrRenamedTrue() {
		m_canBeDeletedOrRenamed = true;
	}

	public void showCanNotRenameDialog() {
		AMessageDialog.showInformationDialog(m_parentFrame, m_bundle.getString("ID_DMS_UPLOAD_INFORMATION_CAN_NOT_RENAME.INF"));
		return;
	}
	
	/**
	 * Performs the blocking connection off the event thread and hands the tree update back to it
	 * through invokeLater.
	 */
	private class ConnectionThread implements Runnable {

		ADMSComboBoxItem m_currentDMS;
		public ConnectionThread(ADMSComboBoxItem currentDMS) {
			m_currentDMS = currentDMS;
		}

		public void run() {

			// The wait cursor is cleared in the finally block, including on the early return when
			// the connection failed.
			AGuiHelper.setWaitCursor(getGuiPanel(), true);
			try{
			final IDMSObject dmsObj = m_currentDMS.getDMSObject();
			final IDMSFileItem rootElement = connectToDMS(dmsObj);
			// connectToDMS has already shown an error, so a failed connection leaves the tree as
			// it was.
			if (rootElement == null) {
				return;
			}
	
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					
						m_tree.setSelectedDMS(dmsObj);
						m_tree.init(rootElement,m_currentDMS);
						if (m_dmsDocPath != null && m_dmsDocPath.length() >= 1 && m_tree.isSameDMS(m_dmsDocPath)) {
							// Select mode is enabled only while the preset path is expanded, so
							// that path ends up selected, then turned off again.
							m_tree.setToSelect(true);
							m_tree.expandCompletePath(m_dmsDocPath);
							m_tree.setToSelect(false);
						} else {
							m_tree.setToSelect(false);
							// Without a matching preset path only the root row is expanded.
							m_tree.expandRow(0);
						}

					// Recomputes validity now that the tree holds the new content.
					fireStateHasChanged();
				}
			});
			} finally {
				AGuiHelper.setWaitCursor(getGuiPanel(), false);
			}
		}
	}

}
