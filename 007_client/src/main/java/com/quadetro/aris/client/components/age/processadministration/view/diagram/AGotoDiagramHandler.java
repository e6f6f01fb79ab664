package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Operation handler that switches the process view to its diagram tab and asks the diagram panel
 * to select one activity. The activity must be set with setActivity before execute; if none is
 * set, execute does nothing. The action is always reported active and registers no events for
 * update.
 */
public class AGotoDiagramHandler implements IOperationHandler {

    private final AProcessViewComponent m_component;
    private AVersionActivity m_activity = null;

    public AGotoDiagramHandler(final AProcessViewComponent component) {
        m_component = component;
    }

    @Override
    public AGuiActionState getState(final IClientEvent p_event) {
        return AGuiActionState.ACTIVE;
    }

    @Override
    public int[] getEventsForUpdate() {
        return new int[0];
    }

    @Override
    public void execute() {
        // The order matters: the activity to select is handed over first, then the tab is
        // switched, then refresh runs so it sees the selection.
        if (m_activity != null) {
            ADiagramPanel dp = m_component.getViewPanel().getDiagramPanel();
            // The single activity is wrapped in a one-element list, as the panel expects a list of
            // activities.
            dp.setActivitiesToSelect(AGEUtil.Common.newArrayList(m_activity));
            m_component.getViewPanel().getTabbedPane().setSelectedComponent(dp);
            dp.refresh();
        }
    }

    public AVersionActivity getActivity() {
        return m_activity;
    }

    public void setActivity(final AVersionActivity activity) {
        this.m_activity = activity;
    }
}
