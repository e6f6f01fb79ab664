/*
 * Handles the "go to instance" action for a row of the instance monitor table by revealing that
 * instance in the administration tree. setMouseEvent must be called before execute, which reads
 * the row under the stored click point. It then makes the explorer create the whole path of nodes
 * down to the instance by sending three update events: process to versions, version to time
 * filters, and time filter to instance. After that it selects the instance node, scrolls it into
 * view and points the view panel's tabs at it. The action is always active and asks for no refresh
 * events.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.processadministration.explorer.handlers.AProcessNodeHandler;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.tree.ACacheEntry;
import com.quadetro.aris.client.components.explorerpool.administration.AAdministrationTreeComponent;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AGoToInstanceInTreeHandler implements IOperationHandler {
    /**
     * An empty array, returned by getEventsForUpdate, so this handler asks to be refreshed by no
     * event types.
     */
    private static final int[] EVENTS = new int[0];
    private final ATable m_table;
    private final AProcessViewComponent m_component;
    /**
     * Set by setMouseEvent and read by execute, so each execute uses the most recent click handed
     * to this handler.
     */
    private MouseEvent m_mouseEvent;

    public AGoToInstanceInTreeHandler(AProcessViewComponent p_component, ATable p_table) {
        m_component = p_component;
        m_table = p_table;
    }

    public void execute() {
        Point pos = m_mouseEvent.getPoint();
        int rowIndex = m_table.rowAtPoint(pos);
        // rowAtPoint gives -1 when the click hits no row, for example below the last row, and then
        // the action does nothing.
        if (rowIndex != -1) {
            // The cast relies on the table using an AInstanceMonitorTableModel, as the monitor
            // panel builds it.
            AProcessInstance instance = ((AInstanceMonitorTableModel)m_table.getModel()).getRowAt(rowIndex);
            INodeId nodeId = AProcessNodeFactory.constructInstance(m_component.getExplorerComponent(), instance.getServerContext(), instance);
            // The nodes must exist in the explorer tree before gotoNode can select the instance; a
            // false result means an information dialog has already been shown.
            boolean arePathAvailableForAllNodes = notifyExplorerAboutInstances(instance);
            if (arePathAvailableForAllNodes) {
                // Navigation happens only when the sub-component registered under this id is an
                // administration tree; otherwise nothing is selected.
                IClientSubComponent component = m_component.getContainer().getComponentController().getClientSubComponent(18);
                if ((component instanceof AAdministrationTreeComponent)) {
                    // gotoNode sets the tree selection first, so the following getSelectionPath
                    // returns the path to scroll to.
                    component.getCommandHandler().gotoNode(nodeId, true);
                    AAdministrationTreeComponent administrationTree = (AAdministrationTreeComponent)component;
                    ATreeComponent tree = administrationTree.getExplorerComp().getTreeComponent();
                    tree.scrollPathToVisible(tree.getSelectionPath());
                    // With the tree positioned, the view panel's tabs are told about the selected
                    // instance's object id and then limited to the tabs that fit it.
                    m_component.getViewPanel().informTabsAboutChanges((AProcessObjectId)nodeId.getObjectId(), instance.getServerContext());
                    m_component.getViewPanel().setVisibleTabs((AProcessObjectId)nodeId.getObjectId());
                }
            }
        }
    }

    /**
     * Returns true after creating the tree nodes down to the instance, and false after showing a
     * dialog. That happens when the cached instance list lacks the instance or the process has no
     * versions. The events go out top-down so that each event's parent node was announced by the
     * one before it.
     */
    private boolean notifyExplorerAboutInstances(AProcessInstance instance)
    {
        AProcessExplorerComponent explorerComponent = m_component.getExplorerComponent();
        ACacheEntry instanceCache = explorerComponent.getCacheController().getProcessInstanceCache();
        // Loading the version's instances before reading them keeps the containment check below
        // from working on a stale or empty cache entry.
        instanceCache.load(instance.getProcessVersion(), instance.getServerContext());

        APair instances = instanceCache.get(instance.getProcessVersion());

        // The first element of the cached pair holds the instance list; contains depends on how
        // AProcessInstance defines equals.
        if ((instances != null) && (instances.getFirst() != null) && (((List)instances.getFirst()).contains(instance))) {
            INodeId processId = AProcessNodeFactory.constructProcess(explorerComponent, instance.getServerContext(), instance.getProcessVersion().getProcess());

            List versions = explorerComponent.getCacheController().getProcessVersionCache().getList(instance.getProcessVersion().getProcess(), instance.getServerContext());
            // Without versions there is no parent for the version node, so the dialog is shown and
            // no event is sent.
            if ((versions == null) || (versions.isEmpty()))
            {
                AMessageDialog.showInformationDialog(m_component.getParentFrame(), m_component.getPaUIBundle().getString("PA.Monitor.NavigateInstance.UnableToFindVersion.INF"));
                return false;
            }

            INodeId[] versionNodeIds = new INodeId[versions.size()];
            for (int i = 0; i < versionNodeIds.length; i++)
                versionNodeIds[i] = AProcessNodeFactory.constructProcessVersion(explorerComponent, instance.getServerContext(), (AProcessVersion)versions.get(i));
            AUpdateEvent event = new AUpdateEvent();
            event.notifyNodesCreated(processId, versionNodeIds);
            m_component.getContainer().getUpdateController().notifyUpdate(m_component, event);

            // Copied into an ArrayList so the filter types can be read by index when each filter
            // node is built under the version.
            List requiredFilters = new ArrayList(AProcessNodeHandler.findOutWhichTimeFiltersRequired(instance.getProcessVersion(), explorerComponent.getCacheController()));
            INodeId[] filterNodeIds = new INodeId[requiredFilters.size()];
            for (int i = 0; i < filterNodeIds.length; i++)
                filterNodeIds[i] = AProcessNodeFactory.constructInstanceTimeFilter(explorerComponent, instance.getServerContext(), new AInstanceTimeFilter(instance.getProcessVersion(), (AInstanceTimeFilter.Type)requiredFilters.get(i)));
            INodeId versionNodeId = AProcessNodeFactory.constructProcessVersion(explorerComponent, instance.getServerContext(), instance.getProcessVersion());
            AUpdateEvent createFiltersEvent = new AUpdateEvent();
            createFiltersEvent.notifyNodesCreated(versionNodeId, filterNodeIds);
            m_component.getContainer().getUpdateController().notifyUpdate(m_component, createFiltersEvent);

            // Time-filter types that match the instance's start date; the first one becomes the
            // parent of the instance node. For example, if two types match, the instance is placed
            // only under the first one returned.
            List timeFiltersOfInstance = new ArrayList(AInstanceTimeFilter.Type.getAllTypesWhichMatch(Collections.singletonList(instance.getStartDate())));

            INodeId timeFilterNodeId = AProcessNodeFactory.constructInstanceTimeFilter(explorerComponent, instance.getServerContext(), new AInstanceTimeFilter(instance.getProcessVersion(), (AInstanceTimeFilter.Type)timeFiltersOfInstance.get(0)));
            INodeId instanceNodeId = AProcessNodeFactory.constructInstance(explorerComponent, instance.getServerContext(), instance);
            AUpdateEvent createNodesEvent = new AUpdateEvent();
            createNodesEvent.notifyNodesCreated(timeFilterNodeId, instanceNodeId);
            m_component.getContainer().getUpdateController().notifyUpdate(m_component, createNodesEvent);

            return true;
        }

        // Reached when the cache has no entry for the version or its list does not contain the
        // clicked instance.
        AMessageDialog.showInformationDialog(m_component.getParentFrame(), m_component.getPaUIBundle().getString("PA.Monitor.NavigateInstance.UnableToFindInstance.INF"));
        return false;
    }

    /**
     * Must receive the triggering click before execute runs, because execute takes the table row
     * from this event's point.
     */
    public void setMouseEvent(MouseEvent p_event)
    {
        m_mouseEvent = p_event;
    }

    /**
     * Always ACTIVE, whatever the event, so the menu entry is never disabled.
     */
    public AGuiActionState getState(IClientEvent p_event) {
        return AGuiActionState.ACTIVE;
    }

    public int[] getEventsForUpdate() {
        return EVENTS;
    }
}
