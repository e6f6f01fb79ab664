package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * Dialog page for picking one model from a group/model tree. Only models in the list given to the
 * constructor are shown, and a button creates a new model in the selected group.
 */
public abstract class SelectModelPage extends ADefaultPage implements
		IBrowserControlHandler, ICommonLogger {

	/**
	 * This is the same list object the caller passed in, not a copy. Models created with the
	 * button are appended here, so the caller's list grows too.
	 */
	private List<INodeId> m_Models = null;

	private ALayoutablePanel m_LayoutablePanel = null;

	private ABrowserControl m_BrowserControl = null;

	private AButton m_ModelCreateButton = null;

	/**
	 * This is the last node reported by selectionChanged. It stays null until the first non-empty
	 * selection arrives.
	 */
	private INodeId selectedNode = null;

	private int[] m_AllowedModelTypes = null;

	private IClientComponent m_ClientComponent = null;

	private IResourceBundle bundle = null;

	/**
	 * inner class for the creation button
	 * 
	 * 
	 */
	private class ModelCreateAction implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			// Pressing the button does nothing until a node has been selected.
			if (selectedNode != null) {
				ABrowserObjectHandler browserHandler = getHandlerOfSelectedNode();
				if (browserHandler != null) {
					try {
						INodeId groupId = getGroupToCreateModelIn(selectedNode);
						INodeId id = browserHandler.createModel(groupId,
								getModelTypeToBeCreated(selectedNode));
						// The id is added to m_Models before the tree is notified, because
						// isVisible only shows models that are in this list.
						m_Models.add(id);

						ABrowserControl browserControl = m_BrowserControl;
						browserHandler.notifyNodeInserted(browserControl
								.getExplorerComp().getControl(), groupId, id);
						// This starts inline editing of the new node's name in the tree.
						browserHandler.startDirectEdit(browserControl, groupId,
								id);
					} catch (AExplorerProxyException e) {
						String title = ACommonBundle.getBundle(
								m_ClientComponent.getContainer()
										.getLocaleController()
										.getInterfaceLocale()).getString(
								"ID_MESSAGE_ERROR_OCCURED.DBT");
						String message = title;

						// Codes 8, 9 and 10 show the no-write message and code 0 shows the
						// unknown-error message. Any other code shows the generic error text as
						// both message and title.
						long exceptionCode = e.getErrorCode();
						if (exceptionCode == 8 || exceptionCode == 10
								|| exceptionCode == 9) {
							message = getNoWriteErrorMessage();
						}
						if (exceptionCode == 0) {
							message = getUnknownErrorMessage();
						}

						AMessageDialog.showError(m_ClientComponent
								.getContainer().getParentFrame(), message,
								title);

						Logger.severe(e, e.getMessage());
					}
				}
			}
		}
	}

	/**
	 * gets the handler for the selected node
	 * 
	 * @return ABrowserObjectHandler
	 */
	private ABrowserObjectHandler getHandlerOfSelectedNode() {
		// Only the first selected tree node is used. The selection mode is SINGLE, so there is at
		// most one.
		if (m_BrowserControl.getExplorerComp().getControl().getSelectionController()
				.getSelectedNodes().length == 0) {
			return null;
		}
		ABrowserObjectHandler browserHandler = (ABrowserObjectHandler) m_BrowserControl
				.getExplorerComp().getControl().getSelectionController()
				.getSelectedNodes()[0].getNodeHandler();
		return browserHandler;
	}

	/**
	 * inner dialog class for the browser
	 * 
	 * 
	 */
	private class ModelABrowserControl extends ABrowserControl {

		public ModelABrowserControl(IClientComponent clientComp,
				IBrowserControlHandler browserHandler,
				IDatabaseContext databaseContext) {
			super(clientComp, browserHandler, databaseContext);

			// m_ModelCreateButton must already exist when this runs. That is why the page
			// constructor creates the button before the browser control.
			this.m_buttonPanel.add(m_ModelCreateButton);
		}
	}

	/**
	 * enables or disables the button for create model depending on which type of
	 * node is selected
	 */
	private void checkButtonState() {
		// This guards against calls made before the button has been created.
		if (m_ModelCreateButton != null) {
			final boolean enabled = canModelBeCreated(selectedNode);
			m_ModelCreateButton.setEnabled(enabled);
		}
	}

	/**
	 * 
	 * @param clientComponet -
	 *            client component
	 * @param models-
	 *            List<INodeId> models to be displayed
	 */
	public SelectModelPage(final IClientComponent clientComponet,
			final List<INodeId> models, final INodeId initialDatabaseNodeId, int[] allowedModelTypes) {
		this.bundle = ASOADesignerResourceBundle.getBundle(clientComponet
				.getContainer().getLocaleController().getInterfaceLocale());

		setTitle(this.bundle.getString("SELECT_MODEL_PAGE_SELECT_MODEL_DIALOG.DBT")); // $JL-I18N$
		m_Models = models;
		m_ClientComponent = clientComponet;
		m_LayoutablePanel = getContentPane();

		m_ModelCreateButton = new AButton();
		m_ModelCreateButton.setText(getModelCreateButtonText());
		m_ModelCreateButton.setMnemonic(getModelCreateButtonMNE());
		m_ModelCreateButton.addActionListener(new ModelCreateAction());

		// The database context comes from the first model, so models must hold at least one entry.
		m_BrowserControl = new ModelABrowserControl(clientComponet, this,
				models.get(0).getDatabaseContext());
		m_BrowserControl.setCreateButtonPanelVisible(true);
		fillPanel();
		// The allowed types are only needed once the create button is pressed. The default
		// getModelTypeToBeCreated reads index 0, so the array must not be empty.
		m_AllowedModelTypes = allowedModelTypes;
		// Preselection runs last, after the browser exists and the panel has been filled.
		selectPreselectedNode(initialDatabaseNodeId);
	}

	public IResourceBundle getBundle() {
		return this.bundle;
	}

	public INodeId getSelectedModel() {
		return selectedNode;
	}

	protected abstract String getUserDefinedHelpID();

	protected String getNoWriteErrorMessage() {
		IResourceBundle bundle = SOAOMResourceBundle
				.getBundle(this.bundle.getLocale());
		String message = bundle
				.getString("SOA_EXCEPTION.READ_ONLY.ERR");
		return message;
	}

	protected String getUnknownErrorMessage() {
		IResourceBundle bundle = SOAOMResourceBundle
				.getBundle(this.bundle.getLocale());
		String message = bundle
				.getString("SOA_EXCEPTION.UNKNOWN_ERROR.ERR");
		return message;
	}

	protected String getMainLabel() {
		return bundle.getString("SELECT_MODEL_PAGE.DBI"); // $JL-I18N$
	}

	protected String getBrowserLabel() {
		return bundle.getString("SELECT_MODEL_PAGE_GROUP_TREE.DBI"); // $JL-I18N$
	}

	/**
	 * 
	 * @return the model create user caption
	 */
	protected String getModelCreateButtonText() {
		return bundle.getString("SELECT_MODEL_PAGE_CREATE_MODEL.BTN"); // $JL-I18N$
	}

	/**
	 * 
	 * @return the mnemonic character for model create
	 */
	protected char getModelCreateButtonMNE() {
		return bundle.getMnemonic("SELECT_MODEL_PAGE_CREATE_MODEL");
	}

	/**
	 * 
	 * @param selectedNode -
	 *            selected Node
	 * @return the type of model to be created
	 */
	protected int getModelTypeToBeCreated(INodeId selectedNode) {
		// By default the first allowed type is created. Subclasses can choose the type by the
		// selected node instead.
		return m_AllowedModelTypes[0];
	}

	/**
	 * @param selectedNode-
	 *            selected Node
	 * @return the group into which the model is created
	 */
	protected INodeId getGroupToCreateModelIn(INodeId selectedNode) {
		// By default the model is created directly in the selected node. canModelBeCreated only
		// allows this for groups.
		return selectedNode;
	}

	/**
	 * 
	 * @param nodeId -
	 *            selected node
	 * @return true if model can be created
	 */
	protected boolean canModelBeCreated(INodeId nodeId) {
		// Only a selected group enables the create button. Models and any other node kinds disable
		// it.
		if (nodeId.getKind() == ANodeKind.GROUP) {
			return true;
		}

		return false;
	}

	/**
	 * 
	 * @return true if read-only model should be selected after a warning dialog
	 *         is shown
	 */
	protected boolean confirmIfModelReadonly() {
		// When this returns true, both OK and double-click check write access and ask before a
		// read-only model is accepted. When it returns false, they close without checking.
		return true;
	}

	/**
	 * gets the confirmation message if the model is read only
	 * 
	 * @return -String confirmation message for selecting read only model
	 */
	protected String getConfirmMessage() {
		String message = getBundle().getString(
				"SELECT_MODEL_PAGE.CONFIRM_USE_READONLY_MODEL.DBI"); // $JL-I18N$
		return message;
	}

	/**
	 * fills the panel of the dialog
	 */
	private void fillPanel() {
		ALabel label = new ALabel(getMainLabel());
		ARow row = new ARow();
		row.add(label, AResizing.HORIZONTAL);
		m_LayoutablePanel.add(row);

		row = new ARow();
		row.add(new ALabel(getBrowserLabel()), AResizing.HORIZONTAL);
		m_LayoutablePanel.add(row);

		m_LayoutablePanel.add(m_BrowserControl, AResizing.BOTH);

		row = new ARow();
		m_LayoutablePanel.add(row);
	}

	/**
	 * 
	 * @param preselectedNode -
	 *            preSelected node
	 */
	private void selectPreselectedNode(INodeId preselectedNode) {
		if (preselectedNode != null) {
			m_BrowserControl.selectNode(preselectedNode);
		}
	}

	/**
	 * 
	 * @return id for help
	 */
	public String getHelpId() {
		return getUserDefinedHelpID();
	}

	/**
	 * @return true if the selected node is a model
	 */
	public boolean isInValidState() {
		// This requires that a node has been selected.
		return selectedNode.getKind().equals(ANodeKind.MODEL);
	}

	/**
	 * 
	 * @param selection -
	 *            INodeId[] the selected Node Array
	 * @return true is the first element in the array is a model
	 */
	public boolean isStateValid(INodeId selection[]) {
		// Only the first entry is checked, so the array must not be empty.
		INodeId aSelectedItem = selection[0];
		if (aSelectedItem.getKind().equals(ANodeKind.MODEL)) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param selection -
	 *            INodeId[] selected item
	 */
	public void selectionChanged(INodeId[] selection) {
		// A null or empty selection keeps the previous selectedNode. A state change is still fired
		// in every case.
		if (selection != null && selection.length != 0) {
			selectedNode = selection[0];
			checkButtonState();
		}
		super.fireStateHasChanged();
	}

	/**
	 * 
	 * @return AExplorerSelectionMode.SINGLE
	 */
	public AExplorerSelectionMode getSelectionMode() {
		return AExplorerSelectionMode.SINGLE;
	}

	/**
	 * 
	 * @param selectedNode -
	 *            mouse double clicked on this node
	 */
	public void mouseDblClicked(INodeId selectedNode) {
		// Double-clicking a group, or any node that is not a model, leaves the dialog open.
		if (isStateValid(new INodeId[] { selectedNode })) {
			if (!confirmIfModelReadonly()) {
				super.closeDialogByOk();
				// The browser is destroyed only after the dialog has been closed.
				m_BrowserControl.destroy();
			} else {
				if (checkModelReadable(selectedNode)) {
					super.closeDialogByOk();
					m_BrowserControl.destroy();
				}
			}
		}
	}

	/**
	 * responds to click of the ok button in the dialog
	 */
	@Override
	public void closeDialogByOk() {
		if (!confirmIfModelReadonly()) {
			super.closeDialogByOk();
			m_BrowserControl.destroy();
		} else {
			// If the user declines a read-only model, the dialog stays open and the browser is
			// kept.
			if (checkModelReadable(selectedNode)) {
				super.closeDialogByOk();
				m_BrowserControl.destroy();
			}
		}
	}

	/**
	 * 
	 * @param nodeId -
	 *            node to be checked for leaf or not
	 * @return true if is a MODEL ie Leaf
	 */
	public boolean isLeaf(INodeId nodeId) {
		// Models are leaves; groups can be expanded.
		return nodeId.getKind().equals(ANodeKind.MODEL);
	}

	/**
	 * @return ABrowserViewType.GROUP_MODEL
	 */
	public ABrowserViewType getViewType() {
		return ABrowserViewType.GROUP_MODEL;
	}

	/**
	 * checks for group or model to show in the browser
	 */
	public boolean isVisible(INodeId nodeId) {
		boolean retValue = false;

		INodeId groupNodeId = null;
		ANodeKind modelKind = null;

		groupNodeId = nodeId;

		modelKind = ANodeKind.MODEL;

		// Groups are always shown. Models are shown only if they are in m_Models, and any other
		// kind is hidden.
		if (groupNodeId.getKind().equals(ANodeKind.GROUP)) {
			retValue = true;
		} else if (groupNodeId.getKind().equals(modelKind)) {
			retValue = m_Models.contains(nodeId);
		}

		return retValue;
	}

	/**
	 * checks whether the model can be opened with write permissions
	 * 
	 * @param nodeId -
	 *            node id read from explorer
	 * @return <code>true</code> if the model is opened with write or the user
	 *         confirms using it read-only, otherwise <code>false</code>
	 */
	private boolean checkModelReadable(INodeId nodeId) {
		// The model is opened temporarily if it is not already open, so its read-only flag can be
		// read. A read-only model is accepted only if the user confirms.
		boolean modelReadable = false;
		IDesigner macroDesigner = AMacroDesignerHelper
				.getMacroDesigner(m_ClientComponent.getContainer());
		IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
		try {
			boolean modelWasOpen = true;
			if (!macroDesigner.isOpen(model)) {
				modelWasOpen = false;
				macroDesigner.openModel(model, false, false, true);
			}
			modelReadable = !macroDesigner.isReadonly(model);
			// The model is closed before the confirm dialog, so it is not held open while the user
			// decides.
			closeModel(macroDesigner, model, modelWasOpen);
			if (!modelReadable) {
				// A dialog result of 0 counts as agreeing to use the read-only model.
				modelReadable = AMessageDialog.showConfirmDialog(
						m_ClientComponent.getContainer().getParentFrame(),
						getConfirmMessage()) == 0;
			}
		} catch (AMacroException e) {
			// Any macro error while opening or checking rejects the model.
			modelReadable = false;
		} finally {
			// The designer is released on every path, including errors.
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return modelReadable;
	}

	/**
	 * closes the model if the model was not earlier opened
	 * 
	 * @param macroDesigner -
	 *            designer instance
	 * @param model -
	 *            model to be closed
	 * @param modelWasOpen -
	 *            was the model opened earlier
	 */
	private static void closeModel(IDesigner macroDesigner, IModel model,
			boolean modelWasOpen) {
		// A model that was open before the check stays open. Errors on close are swallowed, so
		// they cannot turn a usable model into a rejected one.
		if (!modelWasOpen) {
			try {
				macroDesigner.closeModel(model);
			} catch (AMacroException e) {
			}
		}
	}
}
