/*
 * Handles the "go to version" action for an instance monitor row by selecting the process version
 * of the clicked instance in the administration tree. It follows the same steps as the instance
 * handler but stops one level higher. It tells the explorer about every cached version of the
 * process, then selects the version node, scrolls to it and updates the view panel's tabs.
 * setMouseEvent must be called before execute.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.explorerpool.administration.AAdministrationTreeComponent;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

public class AGoToVersionInTreeHandler implements IOperationHandler {
    /**
     * An empty array returned by getEventsForUpdate: this handler is not refreshed by any event.
     */
    private static final int[] EVENTS = new int[0];
    private final ATable m_table;
    private final AProcessViewComponent m_component;
    /**
     * The click stored by setMouseEvent; execute reads its point to find the table row.
     */
    private MouseEvent m_mouseEvent;

    public AGoToVersionInTreeHandler(AProcessViewComponent p_component, ATable p_table) {
        m_component = p_component;
        m_table = p_table;
    }

    public void execute() {
        Point pos = m_mouseEvent.getPoint();
        // A click outside any row yields -1, and nothing happens.
        int rowIndex = m_table.rowAtPoint(pos);
        if (rowIndex != -1) {
            AProcessInstance instance = ((AInstanceMonitorTableModel)m_table.getModel()).getRowAt(rowIndex);
            // The target node is the instance's process version, not the instance, so the same
            // table row can lead to either level depending on the handler chosen.
            INodeId nodeId = AProcessNodeFactory.constructProcessVersion(m_component.getExplorerComponent(), instance.getServerContext(), instance.getProcessVersion());
            // False means no versions were cached and a dialog was shown, so no navigation
            // follows.
            boolean arePathAvailableForAllNodes = notifyExplorerAboutProcessVersions(instance);
            if (arePathAvailableForAllNodes) {
                // Navigation proceeds only if the sub-component under this id is an administration
                // tree.
                IClientSubComponent component = m_component.getContainer().getComponentController().getClientSubComponent(18);
                if ((component instanceof AAdministrationTreeComponent)) {
                    component.getCommandHandler().gotoNode(nodeId, true);
                    AAdministrationTreeComponent administrationTree = (AAdministrationTreeComponent)component;
                    ATreeComponent tree = administrationTree.getExplorerComp().getTreeComponent();
                    // Works because gotoNode has just set the selection that is scrolled to here.
                    tree.scrollPathToVisible(tree.getSelectionPath());
                    m_component.getViewPanel().informTabsAboutChanges((AProcessObjectId)nodeId.getObjectId(), instance.getServerContext());
                    m_component.getViewPanel().setVisibleTabs((AProcessObjectId)nodeId.getObjectId());
                }
            }
        }
    }

    /**
     * Announces all cached versions of the instance's process as children of the process node, so
     * the clicked version exists in the tree before gotoNode. Returns false without sending the
     * event when the list is null or empty.
     */
    private boolean notifyExplorerAboutProcessVersions(AProcessInstance instance) {
        INodeId processId = AProcessNodeFactory.constructProcess(m_component.getExplorerComponent(), instance.getServerContext(), instance.getProcessVersion().getProcess());
        AUpdateEvent event = new AUpdateEvent();
        List versions = m_component.getExplorerComponent().getCacheController().getProcessVersionCache().getList(instance.getProcessVersion().getProcess(), instance.getServerContext());
        if ((versions == null) || (versions.isEmpty()))
        {
            AMessageDialog.showInformationDialog(m_component.getParentFrame(), m_component.getPaUIBundle().getString("PA.Monitor.NavigateInstance.UnableToFindVersion.INF"));
            return false;
        }

        // One node id per cached version, in the cache's list order; with three versions, three
        // children are announced under the process.
        INodeId[] versionIds = new INodeId[versions.size()];
        for (int i = 0; i < versionIds.length; i++) {
            versionIds[i] = AProcessNodeFactory.constructProcessVersion(m_component.getExplorerComponent(), instance.getServerContext(), (AProcessVersion)versions.get(i));
        }
        event.notifyNodesCreated(processId, versionIds);
        m_component.getContainer().getUpdateController().notifyUpdate(m_component, event);

        return true;
    }

    /**
     * Needed before each execute, which takes the row from this event's point.
     */
    public void setMouseEvent(MouseEvent p_event)
    {
        m_mouseEvent = p_event;
    }

    /**
     * The action is offered as ACTIVE unconditionally.
     */
    public AGuiActionState getState(IClientEvent p_event) {
        return AGuiActionState.ACTIVE;
    }

    public int[] getEventsForUpdate() {
        return EVENTS;
    }
}
