package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Modal dialog that creates a model in the group of the given node and opens it once creation
 * succeeds.
 */
public class ACreateModelDialog {

	/** The dialog */
	private AActionDialog m_dialog = null;

	/** Node Id of the Group */
	private INodeId m_groupId = null;

	/** Panel of the Dialog */
	private ANewModelPanel m_panel = null;

	/**
	 * The provider-component
	 */
	private AExplorerProviderComponent m_component = null;

	/** The Bundle */
	private IResourceBundle m_bundle = null;

	/** Node Id of the created Model */
	private INodeId m_ModelNodeId = null;

	/** the Main-Page of the dialog */
	private ACreateModelPage m_createModelPage = null;

	/**
	 * Creates the model dialog.
	 *
	 * @param component
	 *            The provider component
	 * @param nodeId
	 *            Id of the Node
	 */
	public ACreateModelDialog(AExplorerProviderComponent component,
			INodeId nodeId) {
		m_component = component;
		// The group id is resolved first because the panel takes the method from its database
		// context.
		m_groupId = getGroupId(nodeId);

		// m_component must already be set, since the panel's init reads the bundle through
		// getBundle().
		m_panel = new ANewModelPanel(ACreateModelDialog.this,
				m_groupId.getDatabaseContext().getLoginInfo().getCurrentMethod());

		m_createModelPage = new ACreateModelPage(m_panel);

		// The handler constructor reads m_createModelPage and the bundle, so the page must exist
		// before the dialog is built.
		m_dialog = new AActionDialog(m_component.getParentFrame(),
				new ModelOverviewDialogHandler());

		m_createModelPage.activate();

	}

	/**
	 * gets the NodeId of the Group
	 * 
	 * @param nodeId
	 *            Id of the Node
	 * @return the id of the Group
	 */
	private static INodeId getGroupId(INodeId nodeId) {
		// For a non-group node, a group id is built from the same object id and database context.
		if (nodeId.getKind() != ANodeKind.GROUP) {
			// build a group node id from the node's object id
			return ANodeIdFactory.createNodeId(nodeId.getObjectId(),
					ANodeKind.GROUP, nodeId.getDatabaseContext());
		}
		return nodeId;
	}

	/**
	 * return the dialog
	 * 
	 * @return the dialog
	 */
	public AActionDialog getDialog() {
		return m_dialog;
	}

	/**
	 * return the Bundle
	 * 
	 * @return the Bundle
	 */
	public IResourceBundle getBundle() {
		// The bundle is fetched once from the provider component and then cached.
		if (m_bundle == null) {
			m_bundle = getProviderComponent().getBundle();
		}
		return m_bundle;
	}

	/**
	 * return the Provider-Component
	 * 
	 * @return the Provider-Component
	 */
	private AExplorerProviderComponent getProviderComponent() {
		return m_component;
	}

	/**
	 * return the Main-Page of this Dialog
	 * 
	 * @return the Main-Page
	 */
	public ACreateModelPage getCreateModelPage() {
		return m_createModelPage;
	}

	/**
	 * resets the dialog
	 */
	private void dispose() {
		// Only drops the reference to the dialog; nothing here closes it.
		m_dialog = null;
	}

	/**
	 * The Handler of the dialog
	 *
	 */
	private class ModelOverviewDialogHandler extends ADefaultActionDialogHandler {

		private ModelOverviewDialogHandler() {
			super(getBundle().getString("ID_ANEWMODEL_DIALOG_TITLE.DBT"),
					"id", m_createModelPage, true, ARegistry.getInstance());
		}

		/**
		 * The dialog is modal, no other components can be operated
		 * 
		 * @return the value if the dialog is modal or not
		 */
		public boolean isModal() {
			return true;
		}

		/**
		 * returns the Dialog-ID
		 * 
		 * @return the ID
		 */
		public String getDialogId() {
			return "CreateModelDialog";
		}

		/**
		 * sets the dialog resizeable
		 * @return the dialog is resizeable
		 */
		public boolean isResizeable() {
			return true;
		}

		/**
		 * Starts the creation of the Model
		 * 
		 * @return the result of the default finish handling
		 */
		public boolean handleFinish() {
			// A model is created only when the default finish handling succeeds. Its result is
			// returned whether or not creation worked.
			boolean returnValue = super.handleFinish();
			if (returnValue) {
				String modelName = m_panel.getTextField().getText();
				int modelType = m_panel.getSelectedModelType();
				// With a negative model type nothing is created, but the finish result is still
				// returned.
				if (modelType > -1) {
					if (createModel(m_groupId, modelName, modelType)) {
						m_panel = null;

						m_component.getContainer().getCommandController()
								.openNode(m_ModelNodeId, true, true, false,
										AOpenNodeReason.NEW_MODEL_CREATED);

						dispose();
					} else {
						// After a failed creation the whole name is selected for retyping; for the
						// name "Orders" that is the range 0 to 6.
						m_panel.getTextField().setEnabled(true);
						m_panel.getTextField().setSelectionStart(0);
						m_panel.getTextField().setSelectionEnd(
								m_panel.getTextField().getText().length());
					}
				}
			}
			// Runs on every path, including after a failed creation.
			dispose();
			return returnValue;
		}

		/**
		 * Closes the dialog
		 * 
		 * @return the result of the default cancel handling
		 */
		public boolean handleCancel() {
			boolean returnValue = super.handleCancel();
			dispose();
			return returnValue;
		}

		/**
		 * creates the model
		 * 
		 * @param groupId
		 *            The Id of the Group in which the model will created
		 * @param modelName
		 *            The name of the model
		 * @param modeltype
		 *            The type of the model
		 * @return if the creation was successful
		 */
		private boolean createModel(INodeId groupId, String modelName,
				int modeltype) {

			AModelOption.ensureLoaded();

			try {
				// m_ModelNodeId is assigned only on success, and openNode in handleFinish relies
				// on it.
				m_ModelNodeId = AExplorerNetwork.getExplorerProxy(
						groupId.getServerContext()).createModel(groupId,
						modelName, modeltype, m_component.getContainer());
			} catch (AExplorerProxyException e) {
				// The proxy's message is shown to the user and false is returned, so no node is
				// opened.
				m_component.showErrorMessage(e.getMessage());
				dispose();
				return false;
			}
			return true;
		}
	}

	/**
	 * The main-page of this dialog
	 *
	 */
	public class ACreateModelPage extends ADefaultPage {

		/**
		 * Starts false, so the page stays invalid until the panel reports a name.
		 */
		private boolean b_isValid = false;

		private ANewModelPanel m_dialogPanel = null;

		public ACreateModelPage(ANewModelPanel panel) {
			super(panel);
			m_dialogPanel = panel;
		}

		/**
		 * sets the Page- DialogSize. In this case, its the Base-PageSize
		 * 
		 * @return the Size
		 */
		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.BASE;
		}

		/**
		 * updates the OK-Button in the dialog
		 * 
		 */
		public void updateOKButton() {
			// Fires the page state change so the value from setIsValid takes effect.
			super.fireStateHasChanged();
		}

		/**
		 * returns whether the page is in a valid state
		 * 
		 * @return is the page valid
		 */
		public boolean isInValidState() {
			return b_isValid;
		}

		/**
		 * Activate the page.
		 */
		public void activate() {
			super.activate();
			m_dialogPanel.getModelList().requestFocus();
		}

		/**
		 * @param b_isValid
		 *            The b_isValid to set.
		 */
		public void setIsValid(boolean b_isValid) {
			this.b_isValid = b_isValid;
		}

		/**
		 * returns the HelpID of the Page
		 * 
		 * @return the HelpID
		 */
		public String getHelpId() {
			// Any failure of the bundle lookup falls back to the HID_UNAVAILABLE.HLP id.
			try {
				return getBundle().getString("HID_ANEWMODEL_DIALOG.HLP");
			} catch (Exception e) {
				return "HID_UNAVAILABLE.HLP";
			}
		}
	}
}
