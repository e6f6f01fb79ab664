/*
 * Shows the services of a WSIL document, and of the documents it links to, as a tree inside the
 * server-browse panel, and reports the chosen leaf as the service URI. The superclass constructor
 * builds the GUI, so createTreeRow runs before this class's constructor body. Choosing an entry in
 * the server combo box calls changeServer, which reads the WSIL through WsilAccess under a modal
 * progress dialog and puts the returned tree into the model. A double-click on the tree goes to
 * handleMousePressedOnTree, which closes the page by OK only when getServiceURI yields a URI.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.XSDandWSDLImportHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 
 * AWSILPanel shows WSIL entries from a WSIL server.
 *
 */
public class AWSILPanel extends AServiceBrowseServerPanel
{
	/**
	 * Set by createTreeRow during the superclass constructor; it has no initializer, so the value
	 * survives when this class's own field initialization runs afterwards, and adding an
	 * initializer here would overwrite it.
	 */
	private ATree wsilTree;

	public AWSILPanel(IPage thePage, IActionInput theInput)
	{
		super(thePage, theInput);
	}

	//Methods from AServiceBrowsePanel
	/**
	 * Method createGUI.
	 * Create a tree for the navigation as GUI
	 */
	@Override
	protected void createGUI()
	{
		// Only delegates, so this panel gets the connection row and the tree row but no search
		// row.
		super.createGUI();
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
		wsilTree = new ATree(treeModel);
		wsilTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Presses go to the shared handler, which acts only on a left-button double-click.
		wsilTree.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				handleMousePressedOnTree(e);
			}
		});
		AScrollPane treeScrollPane = new AScrollPane(wsilTree);
		treeScrollPane.setBorder(ALookAndFeel.createControlBorder());
		treeRow.add(treeScrollPane, AResizing.BOTH);
		return treeRow;
	}

	//Methods from AServiceBrowseServerPanel
	/**
	 * Method changeServer.
	 */
	@Override
	protected void changeServer()
	{
		// The first combo entry is the choose-a-connection text, not a ConnectionProfile, so
		// picking it skips the read and falls through to empty the tree.
		Object selectedItem = getServerComboBox().getSelectedItem();
		if (selectedItem instanceof ConnectionProfile)
		{
			final ConnectionProfile connection = (ConnectionProfile) selectedItem;
			final AProgressDialog progressDialog = new AProgressDialog(getInput().getClientComponent().getParentFrame(), getInput().getString("SERVICE_DESCRIPTION.PROGRESS_DIALOG_TITLE_WSIL.DBT"), getInput().getString("SERVICE_DESCRIPTION.PROGRESS_DIALOG_WSIL_INFO.PGR"), 100);
			final WsilAccess access = new WsilAccess(connection, getInput().getInterfaceLocale());

			progressDialog.setModal(true);
			progressDialog.showCancelButton(false);
			// startTaskAndWait returns only after readWsil ends, and the hidden cancel button
			// gives no way to stop it from the dialog, so the result and error below are read
			// after the read has finished.
			progressDialog.startTaskAndWait(new Runnable()
			{
				public void run()
				{
					access.readWsil();
				}
			});
			// A null error means the read succeeded, so the tree becomes the model root and the
			// early return keeps it; after an error the message is shown and the code below clears
			// the tree.
			Exception e = access.getLastError();
			if (e == null)
			{
				DefaultMutableTreeNode uddiTreeNode = access.getResult();
				((DefaultTreeModel) wsilTree.getModel()).setRoot(uddiTreeNode);
				return;
			}
			String errorMsg = XSDandWSDLImportHelper.getMessage(e);
			AOptionPane.showMessageDialog(this, getInput().getBundle().formatString("SERVICE_DESCRIPTION.CAN_NOT_READ_WSIL_FILE.ERR", new String[] { errorMsg }), getInput().getString("SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
		}
		((DefaultTreeModel) wsilTree.getModel()).setRoot(null);
	}

	/**
	 * getServiceURI
	 * Gets the service URI as String
	 */
	@Override
	public String getServiceURI() throws NoServiceURIException
	{
		//Gets the name of the selected service (can be only one!)
		TreePath path = wsilTree.getSelectionPath();
		DefaultMutableTreeNode selected;
		if (null != path)
		{
			selected = (DefaultMutableTreeNode) path.getLastPathComponent();
			// Any leaf counts as a service, normally a description location under a service, but
			// also a service or WSIL node that got no children; inner nodes throw, so a
			// double-click on them does not close the dialog.
			if (selected.isLeaf())
			{
				return selected.getUserObject().toString();
			}
		}
		throw new NoServiceURIException(getInput().getString("SERVICE_DESCRIPTION.NO_SERVICE_CHOOSEN.ERR"));
	}

}
