/*
 * Lets the user pick a WSDL URI from a WSIL document read for the connection profile chosen in the
 * server combo box. canUseConnection admits only profiles with WSIL turned on and the HTTP
 * connection type. On each connection change a WsilAccess reads the document inside a modal
 * progress dialog and hands back a finished tree root, which replaces the tree's root; on failure
 * the tree is emptied and the error is shown and logged. getServiceURI accepts only a selected
 * leaf whose text does not end in ".wsil".
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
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
 * Panel zur Auswahl eines
 * WSDL-Dokuments über ein
 * Web-Service-Inspection-Language -
 * Dokument
 *
 */
public class AWSILPanel extends AServiceBrowseServerPanel {
    /**
     * Tree shown in the scroll pane; its model has no root until connectionChanged sets one.
     */
    private ATree wsilTree;
    
    public AWSILPanel(IPage page, IActionInput input) {
        super(page, input);
    }

    /**
     * Adds nothing to the superclass layout.
     */
    protected void createGUI() {
        super.createGUI();
    }

    protected boolean canUseConnection(ConnectionProfile conn) {
        // Both conditions must hold: a profile with WSIL turned on but a connection type other
        // than HTTP is not offered.
        return    conn.isUseWsil()
        	   && conn.getConnectionType() == ConnectionType.CT_HTTP;
    }

	protected ARow createTreeRow() {
		ARow treeRow = new ARow();
		DefaultTreeModel treeModel = new DefaultTreeModel(null);
		wsilTree = new ATree(treeModel);
		wsilTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		// add mouse listener
		wsilTree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				handleMousePressedOnTree(evt);
			}
		});

		AScrollPane scrollPane = new AScrollPane(wsilTree);
		scrollPane.setBorder(ALookAndFeel.createControlBorder());
		treeRow.add(scrollPane, AResizing.BOTH);

		return treeRow;
	}

	protected void connectionChanged() {
		Object value = getServerComboBox().getSelectedItem();
		DefaultMutableTreeNode treeNode = null;
		DefaultTreeModel dtm = null;

		if (value instanceof ConnectionProfile) {
			final ConnectionProfile conn = (ConnectionProfile) value;

			// create progress dialog
			AProgressDialog prd = new AProgressDialog(getInput()
					.getClientComponent().getParentFrame(),
					getInput().getString(
							"SERVICE_DESCRIPTION.PROGRESS_DIALOG_TITLE_WSIL.DBT"),
					getInput().getString(
							"SERVICE_DESCRIPTION.PROGRESS_DIALOG_WSIL_INFO.PGR"),
					100);
			// The interface locale is handed to the reader along with the profile.
			final WsilAccess wsdlReader = new WsilAccess(conn, getInput().getInterfaceLocale());

			prd.setModal(true);
			prd.showCancelButton(false);
			// The result and error are checked only after this call returns, once the modal dialog
			// has run the read.
			prd.startTaskAndWait(new Runnable() {
				public void run() {
					wsdlReader.readWsil();
				}
			});

			if (wsdlReader.getLastError() == null) {
				// The reader supplies the finished tree root, so unlike the UDDI panel no tree is
				// built here.
				treeNode = wsdlReader.getResult();
			} else {
				Exception ex = wsdlReader.getLastError();
				String sMessage = XSDandWSDLImportHelper.getMessage(ex);
				AOptionPane
						.showMessageDialog(this, getInput().getBundle()
								.formatString(
										"SERVICE_DESCRIPTION.CAN_NOT_READ_WSIL_FILE.ERR",
										new String[]{sMessage}), getInput().getString(
								"SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"),
								JOptionPane.ERROR_MESSAGE);

				AClientDebug.println(sMessage);
				AClientDebug.printStackTrace(ex);
			}
		}
		// The root is set in both outcomes, so a failed read or a selection that is not a profile
		// leaves the tree empty.
		dtm = (DefaultTreeModel) wsilTree.getModel();
		dtm.setRoot(treeNode);
	}

    public String getServiceURI() throws NoServiceURIException {
        TreePath selectedNode = wsilTree.getSelectionPath();

        if (null != selectedNode) {
            DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) selectedNode.getLastPathComponent();

            // The suffix test ignores case and also rejects a WSIL node without children, which is
            // still a leaf. For example, a leaf "a.wsdl" is returned, while a leaf "more.WSIL" and
            // any node that has children throw.
            if (dmtn.isLeaf() && !dmtn.getUserObject().toString().toLowerCase().endsWith(".wsil")) {
                return dmtn.getUserObject().toString();
            }
        }
        throw new NoServiceURIException(getInput().getString("SERVICE_DESCRIPTION.NO_SERVICE_CHOOSEN.ERR"));
    }

}
