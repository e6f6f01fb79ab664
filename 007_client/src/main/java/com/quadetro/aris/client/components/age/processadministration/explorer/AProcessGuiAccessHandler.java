/*
 * Builds the toolbar, menu-bar and popup-menu actions of the process explorer component and keeps
 * their state in step with the selected tree object. The constructor creates one handler per
 * process-version or process-instance operation, and that same handler backs the toolbar, menu and
 * popup actions of its kind. setActionsState turns a selected id into a version or an instance and
 * passes it to every handler, with null for the kind that is not selected. createPopupAccess calls
 * it before it creates the popup actions, so the popup reflects the clicked node. The
 * define-execution-context action goes into the menu bar and into every non-empty popup.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.processadministration.common.action.executioncontext.AExecutionContextHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AInstanceDeleteOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessInstanceResumeHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessInstanceSuspendHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessInstanceTerminateHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessVersionDebugRunHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessVersionStartHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessVersionUndeployHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.IProcessInstanceHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.IProcessVersionHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.ASetRecurrenceHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.AStartRecurrenceHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.AStopRecurrenceHandler;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.utils.resource.IResourceBundle;

import org.apache.commons.lang.ArrayUtils;

public class AProcessGuiAccessHandler implements IGuiAccessHandler
{
    /**
     * Used only to read the current interface locale for the common bundle that labels the
     * execution-context actions.
     */
    private final IClientContainer m_container;
    
    private final AProcessExplorerComponent m_component;
    
    /**
     * Label bundle for the process actions; the execution-context and delete actions take their
     * labels from the common bundle instead.
     */
    private final IResourceBundle m_bundle;
    
    /**
     * The handlers below are created once and shared, so every action built on one of them, in any
     * bar or popup, is backed by the same object.
     */
    private final IProcessVersionHandler m_runHandler;
    
    private final IProcessVersionHandler m_undeployHandler;
    
    private final IProcessVersionHandler m_debugRunHandler;
    
    private final IProcessInstanceHandler m_suspendHandler;
    
    private final IProcessInstanceHandler m_resumeHandler;
    
    private final IProcessInstanceHandler m_terminateHandler;
    
    private final IProcessVersionHandler m_startRecurrenceHandler;
    
    private final IProcessVersionHandler m_stopRecurrenceHandler;
    
    /**
     * Held as its concrete type, but setActionsState passes it the version exactly as it does the
     * other version handlers.
     */
    private final ASetRecurrenceHandler m_setRecurrenceHandler;
    
    /**
     * setActionsState does not notify this handler; its actions are brought up to date from the
     * event (updateState) or not at all (menu bar).
     */
    private final IOperationHandler m_executionContextHandler;
    
    /**
     * Every handler is built here, once per component, so actions created later in
     * createGuiBarAccess and createPopupAccess reuse these instances.
     */
    public AProcessGuiAccessHandler(final AProcessExplorerComponent component)
    {
        super();
        m_container = component.getContainer();
        m_component = component;
        m_bundle = component.getPAUIBundle();
        m_runHandler = new AProcessVersionStartHandler(component);
        m_undeployHandler = new AProcessVersionUndeployHandler(component);
        m_debugRunHandler = new AProcessVersionDebugRunHandler(component);
        m_suspendHandler = new AProcessInstanceSuspendHandler(component);
        m_resumeHandler = new AProcessInstanceResumeHandler(component);
        m_terminateHandler = new AProcessInstanceTerminateHandler(component);
        m_startRecurrenceHandler = new AStartRecurrenceHandler(component);
        m_stopRecurrenceHandler = new AStopRecurrenceHandler(component);
        m_setRecurrenceHandler = new ASetRecurrenceHandler(component);
        m_executionContextHandler = new AExecutionContextHandler(component);
    }
    
    /**
     * For a VERSION id the version is taken from its node, and for an INSTANCE id the instance;
     * any other or unknown type leaves both null. Example: selecting an instance passes null to
     * the six version handlers and the instance to the three instance handlers.
     */
    public void setActionsState(final IObjectId id)
    {
        AProcessVersion version = null;
        AProcessInstance instance = null;
        // Null when the id is not a process object id; then every handler below receives null.
        final AProcessNodeType type = AProcessObjectId.type(id);
        if (type != null)
            switch (type)
            {
                case VERSION:
                    version = AProcessObjectId.userObject(id, AProcessVersionNode.class).getProcessObject();
                    break;
                case INSTANCE:
                    instance = AProcessObjectId.userObject(id, AProcessInstanceNode.class).getProcessObject();
                    break;
                default:
                    break;
            }
        // All nine handlers are called on each call, not only those matching the selection, so the
        // unselected kind always receives null.
        m_runHandler.handleVersionChanged(version);
        m_undeployHandler.handleVersionChanged(version);
        m_debugRunHandler.handleVersionChanged(version);
        m_startRecurrenceHandler.handleVersionChanged(version);
        m_stopRecurrenceHandler.handleVersionChanged(version);
        m_setRecurrenceHandler.handleVersionChanged(version);
        m_suspendHandler.handleInstanceChanged(instance);
        m_resumeHandler.handleInstanceChanged(instance);
        m_terminateHandler.handleInstanceChanged(instance);
        // These settings follow the notifications above, so INVISIBLE is the last state set on
        // these two handlers in this call.
        if (type != null)
            switch (type)
            {
                case VERSION:
                    // A selected version hides the resume action; an instance below hides the run
                    // action.
                    m_resumeHandler.setActionState(AGuiActionState.INVISIBLE);
                    break;
                case INSTANCE:
                    m_runHandler.setActionState(AGuiActionState.INVISIBLE);
                    break;
                default:
                    break;
            }
    }
    
    /**
     * The execution-context action is added to the menu bar first. The toolbar gets five version
     * and instance actions; the menu bar gets those five plus the three recurrence actions. No bar
     * action carries a test id.
     */
    @Override
    public void createGuiBarAccess(final IGuiBarAccess toolBarAccess, final IGuiBarAccess menuBarAccess)
    {
        addGeneralActions(menuBarAccess);
        final AGuiAction toolRunVersion = AGuiActionType.GOVERNANCE_PA_RUN.createToolBarAction(m_bundle, m_runHandler, null);
        final AGuiAction toolUndeployVersion = AGuiActionType.GOVERNANCE_PA_UNDEPLOY
            .createToolBarAction(m_bundle, m_undeployHandler, null);
        final AGuiAction toolTerminateInstance = AGuiActionType.GOVERNANCE_PA_TERMINATE
            .createToolBarAction(m_bundle, m_terminateHandler, null);
        final AGuiAction toolResumeInstance = AGuiActionType.GOVERNANCE_PA_RESUME
            .createToolBarAction(m_bundle, m_resumeHandler, null);
        final AGuiAction toolSuspendInstance = AGuiActionType.GOVERNANCE_PA_SUSPEND
            .createToolBarAction(m_bundle, m_suspendHandler, null);
        final AGuiAction menuRunVersion = AGuiActionType.GOVERNANCE_PA_RUN.createMenuAction(m_bundle, m_runHandler, null);
        final AGuiAction menuUndeployVersion = AGuiActionType.GOVERNANCE_PA_UNDEPLOY.createMenuAction(m_bundle, m_undeployHandler, null);
        final AGuiAction menuTerminateInstance = AGuiActionType.GOVERNANCE_PA_TERMINATE.createMenuAction(m_bundle, m_terminateHandler, null);
        final AGuiAction menuResumeInstance = AGuiActionType.GOVERNANCE_PA_RESUME.createMenuAction(m_bundle, m_resumeHandler, null);
        final AGuiAction menuSuspendInstance = AGuiActionType.GOVERNANCE_PA_SUSPEND.createMenuAction(m_bundle, m_suspendHandler, null);
        final AGuiAction toolStartRecurrence = AGuiActionType.GOVERNANCE_PA_START_RECURRENCE.createMenuAction(m_bundle, m_startRecurrenceHandler, null);
        final AGuiAction toolStopRecurrence = AGuiActionType.GOVERNANCE_PA_STOP_RECURRENCE.createMenuAction(m_bundle, m_stopRecurrenceHandler, null);
        final AGuiAction menuSetRecurrence = AGuiActionType.GOVERNANCE_PA_SET_RECURRENCE.createMenuAction(m_bundle, m_setRecurrenceHandler, null);
        // Resume, suspend and terminate are added in that order, which differs from the order in
        // which they were created above.
        toolBarAccess.addGuiAction(null, toolRunVersion);
        toolBarAccess.addGuiAction(null, toolUndeployVersion);
        toolBarAccess.addGuiAction(null, toolResumeInstance);
        toolBarAccess.addGuiAction(null, toolSuspendInstance);
        toolBarAccess.addGuiAction(null, toolTerminateInstance);
        menuBarAccess.addGuiAction(null, menuRunVersion);
        menuBarAccess.addGuiAction(null, menuUndeployVersion);
        menuBarAccess.addGuiAction(null, menuResumeInstance);
        menuBarAccess.addGuiAction(null, menuSuspendInstance);
        menuBarAccess.addGuiAction(null, menuTerminateInstance);
        // The three recurrence actions go into the menu bar only; the toolbar has no recurrence
        // entry.
        menuBarAccess.addGuiAction(null, toolStartRecurrence);
        menuBarAccess.addGuiAction(null, toolStopRecurrence);
        menuBarAccess.addGuiAction(null, menuSetRecurrence);
    }
    
    /**
     * Returns without adding anything when the event is null or selects no node. Otherwise the
     * execution-context action is always added first, followed by the actions for the type of the
     * first selected node only. With several nodes selected, the rest do not affect which actions
     * appear.
     */
    @Override
    public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event)
    {
        // Starts empty so that a null event reaches the isEmpty check and returns;
        // ArrayUtils.isEmpty is also true when getSelectedNodes returns null.
        INodeId[] selectedNodeIds = new INodeId[0];
        if (event != null)
            selectedNodeIds = event.getSelectedNodes();
        if (ArrayUtils.isEmpty(selectedNodeIds))
            return;
        final IResourceBundle bundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        final AGuiAction defineExecutionContext = AGuiActionType.GOVERNANCE_DP_DEFINE_EXEC_CONTEXT
            .createPopupMenuAction(bundle, m_executionContextHandler, APAPopupMenuTestID.DEFINE_EXEC_CONTEXT);
        // This action's state comes from the event, not from setActionsState.
        defineExecutionContext.updateState(event);
        popupAccess.addPopupAction(null, defineExecutionContext);
        // Only the first selected node decides the type and the handler state.
        final IObjectId selectedObjectId = selectedNodeIds[0].getObjectId();
        final AProcessNodeType type = AProcessObjectId.type(selectedObjectId);
        // For a node with no process type, the handlers are not notified and only the
        // execution-context action is added.
        if (type != null)
        {
            // Runs before the popup actions are created, so the shared handlers already hold this
            // node's version or instance.
            setActionsState(selectedObjectId);
            switch (type)
            {
                case VERSION:
                    final AGuiAction runVersion = AGuiActionType.GOVERNANCE_PA_RUN
                        .createPopupMenuAction(m_bundle, m_runHandler, APAPopupMenuTestID.RUN_PROCESS);
                    final AGuiAction undeployVersion = AGuiActionType.GOVERNANCE_PA_UNDEPLOY
                        .createPopupMenuAction(m_bundle, m_undeployHandler, APAPopupMenuTestID.UNDEPLOY_PROCESS);
                    final AGuiAction startRecurrence = AGuiActionType.GOVERNANCE_PA_START_RECURRENCE
                        .createPopupMenuAction(m_bundle, m_startRecurrenceHandler, APAPopupMenuTestID.START_RECURRENCE);
                    final AGuiAction stopRecurrence = AGuiActionType.GOVERNANCE_PA_STOP_RECURRENCE
                        .createPopupMenuAction(m_bundle, m_stopRecurrenceHandler, APAPopupMenuTestID.STOP_RECURRENCE);
                    final AGuiAction setRecurrence = AGuiActionType.GOVERNANCE_PA_SET_RECURRENCE
                        .createPopupMenuAction(m_bundle, m_setRecurrenceHandler, APAPopupMenuTestID.SET_RECURRENCE);
                    // Each popup action is also updated from the event before it is added.
                    AGEUtil.UI.updateGuiActions(event, runVersion, undeployVersion, startRecurrence, stopRecurrence, setRecurrence);
                    popupAccess.addPopupAction(null, runVersion);
                    popupAccess.addPopupAction(null, undeployVersion);
                    popupAccess.addPopupAction(null, startRecurrence);
                    popupAccess.addPopupAction(null, stopRecurrence);
                    popupAccess.addPopupAction(null, setRecurrence);
                    break;
                case INSTANCE:
                    // Delete uses the common bundle in the locale of m_bundle and deletes the selected instance, as its
                    // node's delete handler does; it has no test id.
                    final IResourceBundle bundleForDelete = ACommonBundle.getBundle(m_bundle.getLocale());
                    // A new handler is built for each popup, bound to the first selected instance,
                    // unlike the shared handlers held in fields.
                    final AGuiAction deleteInstance = AGuiActionType.DELETE.createPopupMenuAction(bundleForDelete, new AInstanceDeleteOperationHandler(
                        m_component, AProcessObjectId.userObject(selectedObjectId, AProcessInstanceNode.class).getProcessObject()), null);
                    final AGuiAction terminateInstance = AGuiActionType.GOVERNANCE_PA_TERMINATE
                        .createPopupMenuAction(m_bundle, m_terminateHandler, APAPopupMenuTestID.TERMINATE_INSTANCE);
                    final AGuiAction resumeInstance = AGuiActionType.GOVERNANCE_PA_RESUME
                        .createPopupMenuAction(m_bundle, m_resumeHandler, APAPopupMenuTestID.RESUME_INSTANCE);
                    final AGuiAction suspendInstance = AGuiActionType.GOVERNANCE_PA_SUSPEND
                        .createPopupMenuAction(m_bundle, m_suspendHandler, APAPopupMenuTestID.SUSPEND_INSTANCE);
                    AGEUtil.UI.updateGuiActions(event, deleteInstance, terminateInstance, resumeInstance, suspendInstance);
                    popupAccess.addPopupAction(null, deleteInstance);
                    popupAccess.addPopupAction(null, terminateInstance);
                    popupAccess.addPopupAction(null, resumeInstance);
                    popupAccess.addPopupAction(null, suspendInstance);
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * Called only with the menu bar, despite the parameter name. The label bundle is looked up in
     * the current interface locale on every call.
     */
    private void addGeneralActions(final IGuiBarAccess toolBarAccess)
    {
        final IResourceBundle bundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        toolBarAccess.addGuiAction(null, AGuiActionType.GOVERNANCE_DP_DEFINE_EXEC_CONTEXT.createMenuAction(bundle, m_executionContextHandler, null));
    }
    
}
