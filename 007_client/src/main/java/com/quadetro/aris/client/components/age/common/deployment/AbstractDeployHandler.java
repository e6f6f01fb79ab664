/*
 * Deploys the process model that is first in the current selection, optionally as a simulation.
 * createDeployData checks the selection, database versioning, the database deployment attribute,
 * the user's group rights, a vetoable client event and the model's saved state. It then resolves a
 * GUID and OID, directly for type 178 models and through a transformation run for types 12 and 13,
 * and packs them into ADeployData. deploy hands that data to an AProcessDeploymentThread shown in
 * a modal progress dialog. getState and isModelValid decide whether the action is visible for the
 * current selection.
 */
package com.quadetro.aris.client.components.age.common.deployment;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.communication.IDesignerMessagePanelReference;
import com.quadetro.aris.client.components.agebase.common.context.execution.AContextType;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContext;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextHelper;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.messages.AAGEMessage;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.processadministration.context.execution.AExecutionContextUtils;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.ExecutionContext;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.ItemContext;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.NoContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.lang.ArrayUtils;

public abstract class AbstractDeployHandler implements IOperationHandler {
	/**
	 * Container that every dialog, selection, event and module lookup below goes through.
	 */
	private final IClientContainer m_container;
	/**
	 * Shared designer message panel, fetched from the interface registry, that receives deployment
	 * and transformation messages.
	 */
	private final IDesignerMessagePanelReference m_messagePanel;
	/**
	 * Resource bundle for all dialog titles and texts, loaded once in the constructor for the
	 * container's interface locale.
	 */
	private final IResourceBundle m_bundle;
	/**
	 * Passed unchanged into every ADeployData built here.
	 */
	private final boolean m_simulation;
	
	private final IClientComponent m_component;

	/**
	 * The component must already belong to a container, because the container, its locale and the
	 * bundle are all resolved here.
	 */
	public AbstractDeployHandler(final IClientComponent component,
			final boolean isSimulation) {
		m_component = component;
		m_container = component.getContainer();
		m_messagePanel = AInterfaceRegistry.getInstance(IDesignerMessagePanelReference.class);
		m_bundle = ADeploymentBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		m_simulation = isSimulation;
	}
	
	public boolean isSimulation() {
		return m_simulation;
	}

	/**
	 * A null result from createDeployData means a check failed or the user aborted, and then
	 * nothing is started or shown.
	 */
	public void deploy() {
		final ADeployData deployData = createDeployData();
		if (deployData != null) {
			try	{
				AProcessDeploymentThread deployThread = new AProcessDeploymentThread(deployData);
				AProgressDialog dlg = createProgressDialog("PROCESS_DEPLOYMENT.Deploy.PGR", true); //$NON-NLS-1$
				// After the progress dialog returns, the loop polls every 250 ms until the
				// deployment thread has finished, so deploy does not return while the thread is
				// still alive; any exception is only logged.
				dlg.startTaskAndWait(deployThread);
				
				while (deployThread.isAlive()) {
					Thread.sleep(250);
				}
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	/**
	 * Entry point from the IOperationHandler contract; it does exactly what deploy does.
	 */
	public void execute() {
		deploy();
	}

	/**
	 * The message argument is a bundle key, not display text, and the dialog's progress range is 0
	 * to 100.
	 */
	protected AProgressDialog createProgressDialog(String message, boolean hasCancelButton) {
		final String title = m_bundle.getString("ID_PROCESS_DEPLOYMENT.Deploy.DBT"); //$NON-NLS-1$
		final Frame frame = getContainer().getParentFrame();
		AProgressDialog dlg = new AProgressDialog(frame, title, m_bundle.getString(message), 100) {
			// Only a cancel, not a reset to false, closes the dialog and tells the user that
			// deployment was canceled.
			public void setCanceled(boolean canceled) {
				super.setCanceled(canceled);
				if (canceled) {
					close();
					AMessageDialog.showInformation(
							frame,
							m_bundle.getString("PROCESS_DEPLOYMENT.DeploymentCanceled.INF"), //$NON-NLS-1$
							title);
				}
			}
		};
		dlg.setModal(true);
		dlg.showCancelButton(hasCancelButton);
		return dlg;
	}

	/**
	 * Returns null whenever a check fails, the user declines, the transformation yields no model
	 * or a macro or versioning exception occurs.
	 */
	public ADeployData createDeployData() {
		// Clears messages from any earlier run so the panel shows only this deployment's output.
		getMessagePanel().clearPanelAndInfoTips();

		// Get the selected model
		final IModel deploymentModel = getSelectedModel();
		if (deploymentModel == null) {
			return null;
		}

		// Get ServerContext
		final INodeId processId = getContainer().getSelectionController().getSelectedNodes()[0];
		final IServerContext serverContext = processId.getServerContext();

		// get Database context
		final IDatabaseContext context = processId.getDatabaseContext();
		if (!context.isVersioningSupported()) {
			// Database is not versionable and can not be deployed.
			final String title = m_bundle.getString("ID_PROCESS_DEPLOYMENT.Database.IsNot.Versionable.DBT");
			final String msg = m_bundle.getString("PROCESS_DEPLOYMENT.Database.IsNot.Versionable.INF");
			AMessageDialog.showInformation(getContainer().getParentFrame(), msg, title);
			return null;
		}

		// Call event that is raised before deployment. When event is not
		// allowed, then no deployment can be started
		INodeId nodeId = AObjectAccessor.getNodeId(deploymentModel);
		// The event carries the model's node id; it is only sent later, after the database and
		// rights checks have passed.
		IVetoableClientEvent deployEvent = AClientEventFactory
				.createVetoableEvent(8601,
						215, new INodeId[] { nodeId });
		// List for save messages from AGE-Transformation component.
		final List<ADeployMessage> inputMessages = new ArrayList<ADeployMessage>();

		IDesigner designer = AMacroDesignerHelper
				.getMacroDesigner(getContainer());
		IMacroExplorer explorer = AMacroDesignerHelper
				.getMacroExplorer(this.m_container.getComponentController());
		// The finally block destroys the designer on every way out of this block, including the
		// early returns.
		try {
			// ensure database is allowed for deployment
			if (!isDatabaseAllowedForDeployment(designer, context)) {
				// Database is not allowed for deployment.
				AMessageDialog
						.showError(
								getContainer().getParentFrame(),
								m_bundle.getString("PROCESS_DEPLOYMENT.DATABASE.NOT_FOR_DEPLOYMENT.ERR"), m_bundle.getString("PROCESS_DEPLOYMENT.DATABASE.NOT_FOR_DEPLOYMENT.DBT"));
				return null;
			}

			// Any right missing from the group of the model aborts with an information dialog; see
			// checkIfUserHasRWDVRights.
			if (!checkIfUserHasRWDVRights(explorer, designer, deploymentModel)) {
				final String msg = m_bundle
						.getString("PROCESS_DEPLOYMENT.CantDeploy.UserDoesntHasRWDVRights.INF");

				AMessageDialog.showInformationDialog(this.m_container
						.getParentFrame(), msg);
				return null;
			}

			// Notify interested parties and ask for permission to deploy.
			getContainer().getEventController().sendEvent(deployEvent);
			// A listener can veto the event, and then deployment stops without a message.
			if (!deployEvent.isAllowed()) {
				return null;
			}
			ADeployData deployData = null;
			try {
				// The wait cursor is reset in the inner finally even when checkIfModelIsSaved
				// makes the method return early.
				AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);

				// Open model in designer if it is not yet opened.
				if (!designer.isOpen(deploymentModel)) {
					designer.openModel(deploymentModel, false, false, false);
				}

				// Ensure model is saved.
				if (!checkIfModelIsSaved(designer, deploymentModel)) {
					return null;
				}

                // Stores the workspace execution context on the model before any transformation or
                // archiving; failures inside are only logged.
                specifyExecutionContext(nodeId, designer, getContainer());
			} finally {
				AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
			}

			// Get model id which should be deployed
			IGUID processGuid = null;
			IOID processOid = null;
			// Any model type other than 178, 12 or 13 leaves GUID and OID null, so the check after
			// the switch skips deployment.
			switch (deploymentModel.getType()) {
			// A type 178 model is deployed as it is: its designer GUID and local OID are used, and
			// it is archived first.
			case 178:{
				processGuid = AClientRuntime.theInstance().getGUIDFactory().createGUID(designer.getGUID(deploymentModel));
				processOid = getModelIOID(nodeId);
				AProcessTransformationHelper.archive(null,
						Arrays.asList(new INodeId[] { nodeId }), serverContext,
						m_bundle);
				break;
			}
			case 12:
			case 13:
				// Open technical models created from this model are closed first, then the model
				// itself must be closed before the transformation runs.
				closeTechnicalBPMNModel(designer, deploymentModel);
				AProcessTransformationHelper.ensureModelIsClosed(getContainer().getParentFrame(), designer, deploymentModel, m_bundle);
				IMTExecutionMacroResult result = AProcessTransformationHelper.runTransformation(processId, m_bundle, m_component, inputMessages);
				// Only the first resulting model GUID is deployed; its OID is looked up in the
				// same database as the source model.
				if (result != null && result.getResultModelGUIDs().length > 0){
					processGuid = result.getResultModelGUIDs()[0];
					processOid = getModelIOID(designer, processGuid,
							context);	
				}else{
					// With no result, the error goes straight to the panel and null is returned,
					// so no deployment data exists.
					inputMessages.add(ADeployMessage.createPureMessage(context, m_bundle.getString("PROCESS_DEPLOYMENT.TRANSFORMATION.NO_RESULTING_MODELS.ERR"),  ESeverity.ERROR));
					getMessagePanel().addMessageList(inputMessages);
					return null;
				}
				// Registry flags choose which transformation messages are kept: errors by default,
				// warnings and infos only when switched on.
				if (ARegistry.getInstance().getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_ERRORS, true)){
					addMessagesToOutput(inputMessages, AProcessTransformationHelper.convertTransformationMessages(result.getErrors(), ESeverity.ERROR), context);
				}
				if (ARegistry.getInstance().getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_WARNINGS, false)){
					addMessagesToOutput(inputMessages, AProcessTransformationHelper.convertTransformationMessages(result.getWarnings(), ESeverity.WARNING), context);
				}
				if (ARegistry.getInstance().getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_INFOS, false)){
					addMessagesToOutput(inputMessages, AProcessTransformationHelper.convertTransformationMessages(result.getInfos(), ESeverity.INFO), context);
				}
				break;
			}
			// A GUID can be found while the OID stays null, for example when the node id is not a
			// local object id; this path also returns null.
			if (processGuid == null || processOid == null) {
				ADebug.println("AProcessDeploymentAction.execute() - processToDeploy is null, skip deployment."); //$NON-NLS-1$
			} else {
				deployData = new ADeployData(getContainer(), context,
						inputMessages,processGuid,
						processOid,deploymentModel,
						serverContext,m_simulation);
			}
			return deployData;
		} catch (final AMacroException e) {
			ADebug.printStackTrace(e);
			return null;
		} catch (AVersioningException e) {
			ADebug.printStackTrace(e);
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
		return null;
	}	

	/**
	 * No selected model hides the action. For event 6218 it is shown only while the designer
	 * module is selected; otherwise isModelValid decides.
	 */
	public AGuiActionState getState(IClientEvent event) {
		final int eventId = event.getID();
		final IModel deploymentModel = getSelectedModel();
		if (deploymentModel == null) {
			return AGuiActionState.INVISIBLE;
		}
		if (eventId == 6218) {
			if (m_container.getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
				return getActionState(deploymentModel);
			} else {
				return AGuiActionState.INVISIBLE;
			}
		}
		return getActionState(deploymentModel);

	}

	/**
	 * Event ids returned for state updates; 6218 is the one getState handles separately.
	 */
	public int[] getEventsForUpdate() {
		return new int[] { 3000,
				6218 };
	}

	private AGuiActionState getActionState(IModel deploymentModel) {
		if (deploymentModel != null && isModelValid(deploymentModel)) {
			return AGuiActionState.ACTIVE;
		} else {
			return AGuiActionState.INVISIBLE;
		}
	}

	/**
	 * Only the first selected node is examined; it must wrap as an IModel macro object, otherwise
	 * the result is null.
	 */
	public IModel getSelectedModel() {
		INodeId[] selectedModels = m_container.getSelectionController()
				.getSelectedNodes();
		if (!ArrayUtils.isEmpty(selectedModels)) {
			AMacroObject macroObject = AMacroObjectFactory
					.createObject(selectedModels[0]);
			if (macroObject instanceof IModel) {
				return (IModel) macroObject;
			}
		}
		return null;
	}

	/**
	 * Only types 13 and 12 make the action active, so a selected type 178 model keeps it invisible
	 * even though createDeployData can deploy one.
	 */
	public boolean isModelValid(IModel deploymentModel) {

		return deploymentModel != null
				&& (deploymentModel.getType() == 13 || deploymentModel
						.getType() == 12);
	}

	public IClientContainer getContainer() {
		return m_container;
	}

	public IDesignerMessagePanelReference getMessagePanel() {
		return m_messagePanel;
	}

	/**
	 * Add artificial {@link ADeployMessage} messages to the list of real
	 * AGE-Transformation messages
	 */
	protected void addMessagesToOutput(List<ADeployMessage> inputMessages,
			List<AGEMessage> messages, IDatabaseContext context) {
		// Null or empty message lists add nothing.
		if (messages == null || messages.isEmpty()) {
			return;
		}
		// Messages are converted with the interface locale; each one is wrapped with the null GUID
		// and empty id lists because it refers to no model object.
		for (AAGEMessage aGE : AGEConvertor.toAAGEMessageList(messages,
				m_container.getLocaleController().getInterfaceLocale())) {
			IGUID nullGUID = AClientRuntime.theInstance().getGUIDFactory()
					.getNULLGUID();
			List<IGUID> nullOID = Collections.emptyList();
			inputMessages.add(new ADeployMessage(nullGUID, nullOID, nullOID,
					aGE, context));
		}
	}

	/**
	 * Returns true for an unmodified model. For a modified one it asks the user, saves on yes, and
	 * then re-checks, so a declined or failed save gives false.
	 */
	protected boolean checkIfModelIsSaved(IDesigner designer,
			IModel model) throws AMacroException {
		if (designer.isModified(model)) {
			if (AMessageDialog.showConfirmDialog(getContainer().getParentFrame(),
						m_bundle.getString("PROCESS_DEPLOYMENT.Deploy.ModelModified.WARNING.WRG")) //$NON-NLS-1$
					== JOptionPane.YES_OPTION) {
				designer.save(model);
			}
			return !designer.isModified(model);
		}
		return true;
	}

	/**
	 * Closes open technical models whose transformation source is the passed
	 * business process model, if they are saved. Used before transforming
	 * a business process model.
	 */
	protected void closeTechnicalBPMNModel(IDesigner designer,
			IModel deploymentModel) throws AMacroException {
		// Each open type 178 model whose transform source GUID equals this model's GUID is closed,
		// but only if it is saved or the user saves it at the prompt.
		String businessModelId = designer.getGUID(deploymentModel);
		for (IModel openedModel : designer.getOpenModels()) {
			if (openedModel.getType() == 178){
				String processGuid = AProcessTransformationHelper.getTransformSourceGuid(designer, openedModel);
				if (processGuid.equals(businessModelId)){
					if (checkIfModelIsSaved(designer, openedModel)){
						designer.closeModel(openedModel);
					}
				}
			}
		}
	}

	/**
	 * Set the current ExecutionContext (of the workspace) as the saved
	 * ExecutionContext of passed model.
	 */
	public static void specifyExecutionContext(final INodeId modelId,
			final IDesigner designer, final IClientContainer container) {
		// Without a stored context, a new one with the model GUID, the database language and an
		// empty context map is saved. Otherwise only the language of the item and no-context parts
		// is updated and the context is saved back.
		try {
			final AExecutionContext ec = AExecutionContextHelper.Convertor.retriveExecutionContext(container, modelId);
			if (ec == null) {
				final AExecutionContext newEc = new AExecutionContext(designer.getGUID((IAttrDefObject) AMacroObjectFactory.createObject(modelId)),
						ASelectionContextHelper.getLanguage(modelId.getDatabaseContext()), new HashMap<AContextType, List<String>>());
				AExecutionContextHelper.Convertor.saveExecutionContext(AExecutionContextHelper.Convertor.getExecutionContextAsXML(newEc), designer, modelId);
			} else {// adjust language only
				final ExecutionContext tempEC = AExecutionContextHelper.Convertor.toExecutionContext(ec);
                final String language = ASelectionContextHelper.getLanguage(modelId.getDatabaseContext());
                final ItemContext itemContext = tempEC.getItemContext();
                final NoContext noContext = tempEC.getNoContext();
                if (itemContext != null) {
                    itemContext.setLanguage(language);
                }
                if (noContext != null) {
                    noContext.setLanguage(language);
                }
				AExecutionContextHelper.Convertor.saveExecutionContext(AExecutionContextUtils.asXml(tempEC), designer,
						modelId);
			}
		} catch (AMacroException e) {
			// Macro failures are logged and swallowed, so the caller continues as if the context
			// had been stored.
			ADebug.printStackTrace(e);
		}
	}

	// Checks if the DBDefinition Option "Database can be used for deployment"
	// is activated.
	public static boolean isDatabaseAllowedForDeployment(IDesigner designer,
			IDatabaseContext databaseContext) {
		// Builds the database macro object from the context and reads attribute 3813 from it.
		IDatabase database = (IDatabase) AMacroObjectFactory
				.createObject(ANodeIdFactory.createNodeId(
						ANodeKind.DATABASE, databaseContext));
		// Stays false unless the attribute exists and its value is Boolean true; a missing
		// attribute, another value type or any exception all mean not allowed.
		boolean result = false;
		try {
			IAttribute dbDefAttribute = designer.getAttribute(database,
					3813, null);
			if (dbDefAttribute != null) {
				Object obj = dbDefAttribute.getValue();
				if (obj instanceof Boolean) {
					result = (Boolean) obj;
				}
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Check if user has group right RWDV on passed model.
	 */
	private boolean checkIfUserHasRWDVRights(IMacroExplorer explorer,
			IDesigner designer, IModel model) throws AMacroException {
		// A null model, a model without a parent group or an empty permission map all yield false.
		if (model != null) {
			IGroup group = designer.getParentGroup(model);
			if (group != null) {
				// Permissions are requested for the model's parent group only, and that group is
				// the key looked up below.
				Map<?, Integer> permissions = explorer
						.getAccessPermissions(new IGroup[] { group });
				if (permissions != null && !permissions.isEmpty()) {
					// The right set must contain these rights; a set holding these rights plus others is
					// accepted.
					int access = permissions.get(group).intValue();

					// 135 = read, write, delete and version
					return (access & 135) == 135;
				}
			}
		}
		return false;
	}

	public static IOID getModelIOID(IDesigner designer, IGUID modelGUID,
			IDatabaseContext databaseContext) throws AMacroException {
		// Finds the model by the extended string form of its GUID in the context's database and
		// then takes its OID through the node-id overload.
		IDatabase database = (IDatabase) AMacroObjectFactory
				.createObject(ANodeIdFactory.createNodeId(
						ANodeKind.DATABASE, databaseContext));
		IModel model = designer.getModelByGUID(database,
				modelGUID.toExtendedString());
		return getModelIOID(AObjectAccessor.getNodeId(model));
	}

	/**
	 * Returns an OID only for a local object id; any other id kind, or a null node id, gives null,
	 * and createDeployData then skips deployment.
	 */
	public static IOID getModelIOID(INodeId nodeId) {
		if (nodeId != null) {
			IObjectId objectId = nodeId.getObjectId();
			if (objectId instanceof ILocalObjectId) {
				return ((ILocalObjectId) objectId).getOID();
			}
		}
		return null;
	}
}
