/*
 * History tab for one restarted executed activity. The constructor hands the activity's process
 * instance to AbstractHistoryPanel through setInstance. The class supplies the title, tooltip,
 * help id and user object that the dynamic-panel tab code reads. Both title and tooltip fill a
 * bundle pattern with the activity name and its restart date, joined by a space.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.age.processadministration.view.IDynamicPanel;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Component;
import java.util.Formatter;

/**
 * History tab with the executed activity for one restarted activity
 */
public class ARestartedPanel extends AbstractHistoryPanel implements IDynamicPanel
{
    private final AProcessViewComponent m_component;
    private final AExecutedActivity m_activity;

    public ARestartedPanel(final AExecutedActivity activity, final AProcessViewComponent component)
    {
        super(component);
        m_activity = activity;
        m_component = component;
        // The instance is taken from the activity, so the tab shows the history of the process
        // that contains it.
        setInstance(activity.getProcessInstance());        
    }

    @Override
    public String getTitle()
    {
        String s;
        s = m_component.getPaUIBundle().getString("PA.TAB_PANE.RESTARTED.DBI");
        // The joined string is passed as the single format argument. For example, an activity
        // named Approve yields "Approve " followed by the date text from ADateTableCellRenderer.
        s = new Formatter().format(s, m_activity.getName() + " "
            + ADateTableCellRenderer.getDateAsString(m_activity.getRestartedAt())).toString();
        return s;
    }

    @Override
    public String getTooltip()
    {
        String s;
        s = m_component.getPaUIBundle().getString("PA.TAB_PANE.RESTARTED.TTP");
        s = new Formatter().format(s, m_activity.getName() + " "
            + ADateTableCellRenderer.getDateAsString(m_activity.getRestartedAt())).toString();
        return s;
    }

    /**
     * The user object is the process instance, not the activity, reached through getActivity.
     */
    @Override
    public AProcessInstance getUserObject()
    {
        return getActivity().getProcessInstance();
    }

    public AExecutedActivity getActivity()
    {
        return m_activity;
    }

    @Override
    public String getHelpId(int selected)
    {
        return m_component.getPaUIBundle().getString("HID_AGE.PA.RESTARTED_ACTIVITY_TAB.HLP");
    }

    /**
     * Left empty, so rows in this tab add no entries to the popup menu.
     */
    @Override
    public void createPopupMenu(final APopupMenu menu, final int selectedRow, final AExecutedActivity executedActivity)
    {        
    }

    public Component getComponent()
    {
        return this;
    }
}
