/*
 * Lets the user pick a WSDL URI from a UDDI registry read for the connection profile chosen in the
 * server combo box. On each connection change a UddiRegistryAccess reads the registry inside a
 * modal progress dialog, and its key-to-URI map becomes a three-level tree: the host name as root,
 * one node per key, one child per URI. While the tree is built, every node's path is appended to
 * allNodes in build order, and the search button walks that list. lastSearchText and
 * indexLastFoundNode hold the search position, so pressing search again with the same text
 * continues after the last hit. getServiceURI accepts only a node on the third level.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.XSDandWSDLImportHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Panel zur Auswahl eines
 * WSDL-Dokuments 
 * aus einer UDDI-Registry
 *
 */
public class AUDDIPanel extends AServiceBrowseServerPanel {
    /**
     * Tree shown in the scroll pane; its model starts without a root, and connectionChanged
     * replaces the root each time the connection changes.
     */
    private ATree uddiTree;
    private ATextField searchField;
    /**
     * Text of the last successful search; it is set only on a hit and is emptied by resetSearch.
     */
    private String lastSearchText;
    /**
     * Index into allNodes of the last hit, or -1 when the next search should start at the first
     * node.
     */
    private int indexLastFoundNode;
     
    /**
     * all nodes within the current tree
     * with the last node at the end
     */
    private final ArrayList<TreePath> allNodes = new ArrayList<TreePath>();

    /**
     * Only the search position is set here; allNodes is filled when a connection's registry is
     * read.
     */
    public AUDDIPanel(IPage page, IActionInput input) {
    	super(page, input);
		resetSearch();
	}
    
    /**
     * Because lastSearchText becomes empty, the next non-empty search text counts as new and
     * starts again from index 0.
     */
    private void resetSearch(){
    	lastSearchText = "";
    	indexLastFoundNode = -1;
    }

    protected void createGUI() {
        add(createConnectionRow());
        add(createSearchRow());
        add(createTreeRow());
    }

    protected boolean canUseConnection(ConnectionProfile conn) {
        return (conn.isUseUddi());
    }

	protected ARow createTreeRow()
	{
		ARow treeRow = new ARow();
		// The model has no root until connectionChanged calls setRoot, so the tree shows nothing
		// before a registry is read.
		DefaultTreeModel treeModel = new DefaultTreeModel(null);
		uddiTree = new ATree(treeModel);
		// With single selection, getSelectionPath refers to exactly one node, which getServiceURI
		// relies on.
		uddiTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		// When searchService selects a URI node under a collapsed key, the tree expands the key so
		// the hit is shown.
		uddiTree.setExpandsSelectedPaths(true);

		// add mouse listener
		uddiTree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				handleMousePressedOnTree(evt);
			}
		});

		AScrollPane scrollPane = new AScrollPane(uddiTree);
		scrollPane.setBorder(ALookAndFeel.createControlBorder());

		treeRow.add(scrollPane, AResizing.BOTH);
		return treeRow;
	}

    /**
     * The old search position and node list are cleared first so that a search cannot land on
     * paths of the previous tree. If the selected item is not a ConnectionProfile, for example
     * when nothing is selected, treeNode stays null and the tree is emptied.
     */
    protected void connectionChanged() {
	    resetSearch();
	    allNodes.clear();
        
	    Object value = getServerComboBox().getSelectedItem();

        DefaultMutableTreeNode treeNode = null;
        DefaultTreeModel dtm = null;

        if (value instanceof ConnectionProfile) {
            final ConnectionProfile conn = (ConnectionProfile) value;

            // create progress dialog
            AProgressDialog prd = new AProgressDialog(getInput().getClientComponent().getParentFrame(),
                    getInput().getString("SERVICE_DESCRIPTION.PROGRESS_DIALOG_TITLE_UDDI.DBT"),
                    getInput().getString("SERVICE_DESCRIPTION.PROGRESS_DIALOG_UDDI_INFO.PGR"),
                    100);

            // The reader keeps its own result and error, so the work done inside the progress task
            // reports back through these fields rather than through a return value.
            final UddiRegistryAccess wsdlReader = new UddiRegistryAccess(conn);
            prd.setModal(true);
            prd.showCancelButton(false);
            // The result and error are checked only after this call returns, once the modal dialog
            // has run the read.
            prd.startTaskAndWait(new Runnable() {
                public void run() {
                    wsdlReader.readRegistry();
                }
            });

            // Only an error-free read builds a tree; on failure treeNode stays null, so the tree
            // ends up empty and the error is shown and logged.
            if(wsdlReader.getLastError() == null)
            {            
                Map<String, Set<String>> wsdlFilesMap = wsdlReader.getResult();
                treeNode = readWSDLsToTreeNode(wsdlFilesMap, conn.getHostName());
            }
            else {
            	Exception ex = wsdlReader.getLastError();
                String sMessage = XSDandWSDLImportHelper.getMessage(ex);
                AOptionPane.showMessageDialog(this,
                        getInput().getBundle().formatString("SERVICE_DESCRIPTION.CAN_NOT_CONNECT_TO_REGISTRY.ERR", new String[]{sMessage}),
                        getInput().getString("SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"),
                        JOptionPane.ERROR_MESSAGE);
                AClientDebug.println(sMessage);
                AClientDebug.printStackTrace(ex);
            }
        }
        // The root is set in both outcomes, so a failed read also removes the tree of the previous
        // connection.
        dtm = (DefaultTreeModel) uddiTree.getModel();
        dtm.setRoot(treeNode);
    }

    /**
     * Builds the tree and rebuilds allNodes in the same order as the nodes are added: root, then
     * each key followed by its URIs. For example, a map {Billing=[a.wsdl, b.wsdl]} with host srv
     * gives allNodes [srv, Billing, a.wsdl, b.wsdl] at indices 0 to 3.
     */
    private DefaultMutableTreeNode readWSDLsToTreeNode(Map<String, Set<String>> wsdlFilesMap, String host) {
        Iterator<String> iter;
        Set<String> wsdlFiles;
        Iterator<String> iterWsdl;
        String key;
        DefaultMutableTreeNode root = null;
        DefaultMutableTreeNode parent;
        DefaultMutableTreeNode child;
        String uriContent;

        allNodes.clear();
        root = new DefaultMutableTreeNode(host);
        // The root is stored first, so a search can also match the host name.
        allNodes.add(new TreePath(root.getPath()));
        iter = wsdlFilesMap.keySet().iterator();

        while (iter.hasNext()) {
            key = iter.next();
            parent = new DefaultMutableTreeNode(key);
            root.add(parent);
            allNodes.add(new TreePath(parent.getPath()));
            wsdlFiles = wsdlFilesMap.get(key);
            iterWsdl = wsdlFiles.iterator();

            while (iterWsdl.hasNext()) {
                uriContent = iterWsdl.next();
                child = new DefaultMutableTreeNode(uriContent);
                parent.add(child);
                allNodes.add(new TreePath(child.getPath()));
            }
        }

        return root;
    }

    protected ARow createSearchRow() {
        ARow searchRow = new ARow();
        searchField = new ATextField();
        // The field starts out holding a hint text from the resource bundle instead of being
        // empty.
        searchField.setText(getInput().getString("SERVICE_DESCRIPTION.UDDI_SEARCH_FIELD.DBI"));
        searchField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                // Every focus gain empties the field, both the hint and any text typed earlier.
                searchField.setText("");
            }

            public void focusLost(FocusEvent e) {
            }
        });
        searchRow.add(1, searchField, AResizing.HORIZONTAL);

        AButton btnSearch = createSearchButton();
        searchRow.add(btnSearch, AResizing.NONE);

        return searchRow;
    }

    protected AButton createSearchButton() {
        AButton btnSearch = new AButton(getInput().getString("SERVICE_DESCRIPTION.UDDI_SEARCH_BUTTON.BTN"));
        btnSearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	searchService();
            }
        });

        return btnSearch;
    }

    /**
     * Finds the next node after the last hit whose text contains the search text, ignoring case.
     * With allNodes [srv, Billing, a.wsdl] and the text "bill", the first press selects Billing at
     * index 1. A second press with the same text starts at index 2, finds nothing and shows the
     * last-found message. A third press starts again at index 0.
     */
    private void searchService() {
        final String sCurrentSearchString = searchField.getText();

        // An empty field does nothing and leaves the search position unchanged.
        if (null == sCurrentSearchString || sCurrentSearchString.length() == 0) {
            return;
        }
        
        // Any change in the text restarts the scan at index 0 instead of continuing from the
        // previous hit.
        final boolean sameSearchText = lastSearchText.equals(sCurrentSearchString);
        if (!sameSearchText) {
            resetSearch();
        }

        TreePath nodePath = null;
        // From the -1 reset state the scan starts at index 0, the host root.
        final int firstSearchIndex = indexLastFoundNode + 1;
        final int size = allNodes.size();

        for (int i=firstSearchIndex; i<size; i++) {
            final TreePath path = allNodes.get(i);
            final String nodeText = ((TreeNode) path.getLastPathComponent()).toString();
            if (isMatchingService(nodeText, sCurrentSearchString)) {
                indexLastFoundNode = i;
                nodePath = path;
                lastSearchText = sCurrentSearchString;
                
                break;
            }
        }
        if (nodePath == null) {
            String message;
            // A value of -1 here means the current text matched nothing, so the not-found message
            // is used; a value of 0 or more means earlier hits exist and the scan has run past the
            // last one.
            if (indexLastFoundNode < 0) {
                message = getInput().getString("SERVICE_DESCRIPTION.FIND_SERVICES.NO_FOUND.INF");
            } else {
                message = getInput().getString("SERVICE_DESCRIPTION.FIND_SERVICES.LAST_FOUND.INF");
            }
            // reset to start search-search
            indexLastFoundNode = -1;
            
            AOptionPane.showMessageDialog(this, message, getInput().getString("SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
        }
        else {
            // Selecting the path also expands its parent nodes, because expandsSelectedPaths is
            // on.
            uddiTree.setSelectionPath(nodePath);
            uddiTree.scrollPathToVisible(nodePath);
        }
    }

    /**
     * Case-insensitive substring match of the search text in the node text
     *
     * @param nodetext the current node text
     * @param sCurrentSearchString current search text
     * @return true if the node matcher the current search text else false
     */
    private boolean isMatchingService(String nodetext, String sCurrentSearchString){
        // Both strings are upper-cased with the default locale before the substring test.
        nodetext = nodetext.toUpperCase();
        sCurrentSearchString = sCurrentSearchString.toUpperCase();

        return (nodetext.indexOf(sCurrentSearchString) >= 0);
    }

    /**
     * Only a selected URI node below a key yields a URI. The host and key nodes throw, even
     * when they have no children.
     */
    public String getServiceURI() throws NoServiceURIException {
        TreePath selectedNode = uddiTree.getSelectionPath();

        if (null != selectedNode) {
            DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) selectedNode.getLastPathComponent();

            // Level 0 is the host root and level 1 a key, so only a URI node at level 2 returns
            // its text.
            if (dmtn.getLevel() == 2) {
                return dmtn.getUserObject().toString();
            }
        }
        throw new NoServiceURIException(getInput().getString("SERVICE_DESCRIPTION.NO_SERVICE_CHOOSEN.ERR"));
    }

}
