package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 
 * AUDDIPanel shows registry entries from a registry server.
 *
 */
public class AUDDIPanel extends AServiceBrowseServerPanel
{
	private ATree uddiTree;
	private ATextField searchField;
	private String lastSearchText;
	private int indexLastFoundNode;
	/**
	 * Every node path in build order: root, then each partner followed by its services. The search
	 * walks this list by index, and each rebuild of the tree empties it first.
	 */
	private final ArrayList<TreePath> allNodes = new ArrayList<>();

	/**
	 * Constructor for AUDDIPanel.
	 * 
	 */
	public AUDDIPanel(IPage thePage, IActionInput theInput)
	{
		super(thePage, theInput);
		// The base constructor has already built the GUI; this sets lastSearchText to non-null,
		// which searchService needs for its equals call.
		resetSearch();
	}

	private void resetSearch()
	{
		lastSearchText = "";
		indexLastFoundNode = -1; // Um im ersten Durchgang 0 als Start zu erreichen
	}

	//Methods from AServiceBrowsePanel
	/**
	 * Method createGUI.
	 * Creates the given GUI: first adds a row for the registry connection, then for the search, and then for the
	 * tree to navigate. This overrides the superclass version to show the search in this dialog but not on the
	 * WSIL panel.
	 */
	@Override
	protected void createGUI()
	{
		// Same as the base layout, with a search row between the connection row and the tree.
		add(createConnectionRow());
		add(createSearchRow());
		add(createTreeRow());
	}

	/**
	 * Method createTreeRow.
	 * @return ARow
	 */
	@Override
	protected ARow createTreeRow()
	{
		ARow treeRow = new ARow();
		DefaultTreeModel treeModel = new DefaultTreeModel(null);
		uddiTree = new ATree(treeModel);
		uddiTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// A search hit inside a collapsed partner is expanded when it is selected.
		uddiTree.setExpandsSelectedPaths(true);
		uddiTree.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				handleMousePressedOnTree(e);
			}
		});
		AScrollPane treeScrollPane = new AScrollPane(uddiTree);
		treeScrollPane.setBorder(ALookAndFeel.createControlBorder());
		treeRow.add(treeScrollPane, AResizing.BOTH);
		return treeRow;
	}

	//Methods from AServiceBrowseServerPanel
	@Override
	protected void changeServer()
	{
		// The node list is about to be replaced, so an old search position would point into the
		// wrong tree.
		resetSearch();
		Object selectedItem = getServerComboBox().getSelectedItem();
		//The server is only contacted when a connection profile is selected
		if (selectedItem instanceof ConnectionProfile)
		{
			final ConnectionProfile connection = (ConnectionProfile) selectedItem;
			final AProgressDialog progressDialog = new AProgressDialog(getInput().getClientComponent().getParentFrame(), getInput().getString("SERVICE_DESCRIPTION.PROGRESS_DIALOG_TITLE_UDDI.DBT"), getInput().getString("SERVICE_DESCRIPTION.PROGRESS_DIALOG_UDDI_INFO.PGR"), 100);
			final UddiRegistryAccess access = new UddiRegistryAccess(connection);
			progressDialog.setModal(true);
			progressDialog.showCancelButton(false);
			progressDialog.startTaskAndWait(new Runnable()
			{
				public void run()
				{
					access.readRegistry();
				}
			});
			// Read only after startTaskAndWait returns; a non-null error means the registry could
			// not be read.
			Exception e = access.getLastError();
			if (e == null)
			{
				Map<String, Set<String>> uddistree = access.getResult();
				DefaultMutableTreeNode uddiTreeNode = readWSDLsToTreeNode(uddistree, connection.getHostName());
				((DefaultTreeModel) uddiTree.getModel()).setRoot(uddiTreeNode);
				// Only the success path keeps a root. After an error, or when the literal is
				// selected, the tree is emptied below.
				return;
			}
			String errorMsg = XSDandWSDLImportHelper.getMessage(e);
			AOptionPane.showMessageDialog(this, getInput().getBundle().formatString("SERVICE_DESCRIPTION.CAN_NOT_CONNECT_TO_REGISTRY.ERR", new String[] { errorMsg }), getInput().getString("SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
		}
		allNodes.clear();
		((DefaultTreeModel) uddiTree.getModel()).setRoot(null);
	}

	/**
	 * Method readWSDLsToTreeNode.
	 * Reads the registry-result to the tree-model for the registry-tree-gui.
	 * @param tree Map<String,Set<String>>
	 * @param uddiName -> The name of the uddi registry - used as root node
	 * @return DefaultMutableTreeNode
	 */

	private DefaultMutableTreeNode readWSDLsToTreeNode(Map<String, Set<String>> tree, String uddiName)
	{
		// Paths from a previous server must not stay searchable.
		allNodes.clear();
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(uddiName);
		// The root is included, so the registry host name can also be matched.
		allNodes.add(new TreePath(rootNode.getPath()));
		for (Map.Entry<String, Set<String>> s : tree.entrySet())
		{
			//Knoten für Partner
			DefaultMutableTreeNode partnerNode = new DefaultMutableTreeNode(s.getKey());
			rootNode.add(partnerNode);
			allNodes.add(new TreePath(partnerNode.getPath()));
			for (String url : s.getValue())
			{
				DefaultMutableTreeNode webservicenode = new DefaultMutableTreeNode(url);
				partnerNode.add(webservicenode);
				allNodes.add(new TreePath(webservicenode.getPath()));
			}
		}
		return rootNode;
	}

	//Here begins the registry search stuff
	/**
	 * Method createSearchRow.
	 * Row to search for services by registry name
	 * @return ARow
	 */
	protected ARow createSearchRow()
	{
		ARow searchRow = new ARow();
		searchField = new ATextField();
		searchField.setText(getInput().getString("SERVICE_DESCRIPTION.UDDI_SEARCH_FIELD.DBI"));
		searchRow.add(1, searchField, AResizing.HORIZONTAL);
		searchRow.add(createSearchButton(), AResizing.NONE);
		return searchRow;
	}

	/**
	 * Method createSearchButton.
	 * @return AButton
	 */
	protected AButton createSearchButton()
	{
		AButton button = new AButton(getInput().getString("SERVICE_DESCRIPTION.UDDI_SEARCH_BUTTON.BTN"));
		button.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				searchService();
			}

		});
		return button;
	}

	/**
	 * Method searchService.
	 *	Searches after the text entered in the search field in all lists. After finding one result it highlights
	 *	it. Next time a prompt appears, the next result is being highlighted.
	 */
	private void searchService()
	{
		String search = searchField.getText();
		// The field starts out holding prompt text, which is searched like any other text; only an
		// empty field is ignored.
		if (search == null || search.length() == 0)
			return;

		// Different text restarts the search at index 0.
		if (!lastSearchText.equals(search))
		{
			resetSearch();
		}
		//Do the search
		int size = allNodes.size();
		// Resumes after the last hit. Example: hits at 2 and 5. The first press selects 2 and the
		// second selects 5. The third shows the "last found" message and resets to -1, so the next
		// press starts again at 2.
		for (int pos = indexLastFoundNode + 1; pos < size; pos++)
		{
			TreePath path = allNodes.get(pos);
			DefaultMutableTreeNode lastPartnerNode = (DefaultMutableTreeNode) path.getLastPathComponent();
			String currentNode = lastPartnerNode.toString();
			if (isMatchingService(currentNode, search))
			{
				indexLastFoundNode = pos;
				lastSearchText = search;
				uddiTree.setSelectionPath(path);
				uddiTree.scrollPathToVisible(path);
				return;
			}
		}
		// A negative index here means nothing matched from the start, as opposed to no further
		// match.
		String message = indexLastFoundNode < 0 ? getInput().getString("SERVICE_DESCRIPTION.FIND_SERVICES.NO_FOUND.INF") : getInput().getString("SERVICE_DESCRIPTION.FIND_SERVICES.LAST_FOUND.INF");
		indexLastFoundNode = -1;
		AOptionPane.showMessageDialog(this, message, getInput().getString("SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Method isMatchingService.
	 * Checks if the service name is matching the search expression.
	 * @param service String
	 * @param search String
	 * @return boolean
	 */
	private boolean isMatchingService(String service, String search)
	{
		// Case-insensitive substring match; toUpperCase uses the default locale.
		String text = service.toUpperCase();
		String what2Find = search.toUpperCase();
		return text.indexOf(what2Find) >= 0;
	}

	//Methods from AServiceBrowseServerPanel
	/**
	 * getServiceURI
	 * Returns the service-name selected in the tree.
	 * @throws NoServiceURIException
	 */
	@Override
	public String getServiceURI() throws NoServiceURIException
	{
		//Gets the name of the selected service (can be only one!)
		TreePath path = uddiTree.getSelectionPath();
		DefaultMutableTreeNode selected;
		if (null != path)
		{
			selected = (DefaultMutableTreeNode) path.getLastPathComponent();
			// Only a service node below a partner yields a URI; selecting any other node throws.
			if (selected.getLevel() == 2)
			{
				return selected.getUserObject().toString();
			}
		}
		throw new NoServiceURIException(getInput().getString("SERVICE_DESCRIPTION.NO_SERVICE_CHOOSEN.ERR"));
	}

}
