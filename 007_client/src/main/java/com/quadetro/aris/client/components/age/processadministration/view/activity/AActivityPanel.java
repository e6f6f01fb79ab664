/*
 * Lists the activities of one process instance in a sortable single-selection table and offers a
 * right-click menu to skip an activity or open it in the diagram view. The caller sets the
 * instance with setInstance, then calls refresh. refresh reads the instance's activities from the
 * explorer's cache on a worker thread. It overrides their statuses to match the process status,
 * then hands the list to AActivityTableModel on the Swing event thread. The skip handler and
 * diagram handler are created once. The popup points them at the clicked row each time before
 * adding their menu actions.
 */
package com.quadetro.aris.client.components.age.processadministration.view.activity;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.common.renderers.process.AActivityStatusTableCellRenderer;
import com.quadetro.aris.client.components.age.common.renderers.process.AActivityTypeTableCellRenderer;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.age.processadministration.view.diagram.AGotoDiagramHandler;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.APopupAdapter;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class AActivityPanel extends ALayoutablePanel implements IHelp
{
    private final ATable m_table;
    private final AActivityTableModel m_model;
    private final AProcessViewComponent m_component;
    private final ASkipHandler m_skipHandler;
    private final AGotoDiagramHandler m_gotoDiagramHandler;

    /**
     * Instance whose activities are shown; refresh reads it on its worker thread, so it must be
     * set to a non-null instance before refresh is called.
     */
    private AProcessInstance m_instance;

    public AActivityPanel(AProcessViewComponent component)
    {
        IResourceBundle paUIBundle = component.getPaUIBundle();
        IResourceBundle commonBundle = component.getAGECommonBundle();
        m_component = component;
        m_model = new AActivityTableModel(paUIBundle);
        m_table = new AATable(m_model);
        // Cells are rendered per column class, and AActivityTableModel reports AAGEActivityType
        // and AActivityStatus as the classes of its type and status columns, so these renderers
        // apply only to those two columns.
        m_table.setDefaultRenderer(AAGEActivityType.class, new AActivityTypeTableCellRenderer(commonBundle));
        m_table.setDefaultRenderer(AActivityStatus.class, new AActivityStatusTableCellRenderer(
                AGEBundleProvider.getCommonUIBundle(paUIBundle.getLocale())));
        m_table.setSortColumn(AActivityTableModel.NAME_COLUMN);
        m_table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_table.addMouseListener(new PopupListener());
        // The skip handler gets this panel so that a successful skip can call refresh and reload
        // the table.
        m_skipHandler = new ASkipHandler(component, this);
        m_gotoDiagramHandler = new AGotoDiagramHandler(m_component);

        add(new ARow(new AScrollPane(m_table), AResizing.BOTH));

    }

    /**
     * Empties the table and drops the instance; a later refresh needs setInstance again.
     */
    public void clearPanel()
    {
        setInstance(null);
        m_model.setRows(new LinkedList<AInstanceActivity>());
    }

    public void setInstance(AProcessInstance instance)
    {
        m_instance = instance;
    }

    /**
     * Loads the activities off the Swing thread because the cache lookup may go to the server.
     * Only the model update and resort run back on the event thread.
     */
    public void refresh()
    {
        new Thread()
        {
            @Override
            public void run()
            {
                List<AInstanceActivity> activities = m_component.getExplorerComponent().getCacheController().getInstanceActivityCache().getList(m_instance,
                    m_instance.getServerContext());

                // Adjusts the statuses in the fetched list before it reaches the model, so the
                // table never shows the raw statuses.
                setActivitiesStatusAccordingToProcessStatus(activities, m_instance);

                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // setRows does not sort, so the table is re-sorted with its current sort
                        // settings right after the rows are replaced.
                        m_model.setRows(activities);
                        m_table.resort(m_table.getActualSortInfo());
                    }
                });
            }
        }.start();
    }

    /**
     * In case the process has been suspended or completed, the status of
     * - !all! activities is Suspended or Completed
     * - Failed must be displayed only for !last activity!
     */
    private void setActivitiesStatusAccordingToProcessStatus(List<AInstanceActivity> activities, AProcessInstance instance)
    {
        // Only COMPLETED, SUSPENDED and FAILED process states change the list; for any other
        // status the activities keep their own statuses.
        switch (instance.getStatus())
        {
        case COMPLETED:
            setActivitiesStatus(activities, AActivityStatus.COMPLETED);
            break;
        case SUSPENDED:
            setActivitiesStatus(activities, AActivityStatus.SUSPENDED);
            break;
        case FAILED:

            // For a failed process, the executed-activity history of the instance replaces the
            // activity list; the instance activities fetched by refresh are discarded.
            List<AExecutedActivity> executedActivities = m_component.getExplorerComponent().getCacheController().getExecutedActivityCache()
                .getList(instance, instance.getServerContext());
            ArrayList<AExecutedActivity> sortedExecutedActivities = new ArrayList<AExecutedActivity>(executedActivities);
            // Newest end date first, so index 0 is the most recently finished execution; a null
            // element compares equal to anything.
            Collections.sort(sortedExecutedActivities, new Comparator<AExecutedActivity>()
            {
                // descending order
                public int compare(AExecutedActivity o1, AExecutedActivity o2)
                {
                    if (o1 == null || o2 == null)
                    {
                        return 0;
                    }

                    return o2.getEndDate().compareTo(o1.getEndDate());
                }
            });

            // collect the most recent run of failed activities
            List<AInstanceActivity> failedInstanceActivities = new ArrayList<AInstanceActivity>();
            // Walks from the newest execution and stops at the first one that did not fail. For
            // example, with end dates t5 FAILED, t4 FAILED, t3 COMPLETED and t2 FAILED it collects
            // t5 and t4 only. If t5 were COMPLETED it would stop at once and collect nothing.
            for (int i = 0; i < sortedExecutedActivities.size(); i++)
            {
                AExecutedActivity executedActivity = sortedExecutedActivities.get(i);
                if (i == 0 && executedActivity.getStatus() != AExecutedActivityStatus.FAILED)
                {
                    break;
                }

                if (executedActivity.getStatus() == AExecutedActivityStatus.FAILED)
                {
                    // Each failed execution becomes a new AInstanceActivity keyed by the execution
                    // id and marked FAILED.
                    failedInstanceActivities.add(new AInstanceActivity(executedActivity.getId(), executedActivity.getActivity(), instance,
                        AActivityStatus.FAILED));
                }
                else
                {
                    break;
                }
            }

            setActivitiesStatus(failedInstanceActivities, AActivityStatus.FAILED);

            // The caller's list is cleared and refilled in place because refresh passes that same
            // list on to the model; returning a new list would have no effect.
            activities.clear();
            activities.addAll(failedInstanceActivities);

            break;
        default:
            break;
        }
    }

    /**
     * Sets the same status on every element in place; an empty list is left unchanged.
     */
    private void setActivitiesStatus(List<AInstanceActivity> activities, AActivityStatus status)
    {
        for (AInstanceActivity activity : activities)
        {
            activity.setStatus(status);
        }
    }

    public Component getComponent()
    {
        return this;
    }

    public String getHelpId(int contextID)
    {
        return m_component.getPaUIBundle().getString("HID_AGE.PA.ACTIVITY_TAB.HLP");
    }


    /**
     * Opens the context menu only on the platform's popup trigger; clicks outside any row show
     * nothing.
     */
    private class PopupListener extends APopupAdapter
    {
        @Override
        public void showPopup(MouseEvent e)
        {
            if (!e.isPopupTrigger())
                return;

            int x = e.getX();
            int y = e.getY();

            int row = m_table.rowAtPoint(e.getPoint());

            if (row != -1)
            {
                JPopupMenu menu = new APopupMenu();
                // Selects the clicked row first so the highlighted row matches the activity the
                // menu acts on.
                m_table.setRowSelectionInterval(row, row);
                AInstanceActivity activity = m_model.getRowAt(row);
                // Both handlers are shared across popups, so they are re-pointed at this row's
                // activity before each menu is built.
                m_skipHandler.setActivity(activity);
                m_gotoDiagramHandler.setActivity(activity.getActivity());
                menu.add(AGuiActionType.GOVERNANCE_PA_SKIP_ACTIVITY.createPopupMenuAction(m_component.getPaUIBundle(), m_skipHandler, APAPopupMenuTestID.SKIP_ACTIVITY));
                menu.add(AGuiActionType.GOVERNANCE_PA_HISTORY_GO_TO_DIAGRAM_VIEW.createPopupMenuAction(m_component.getPaUIBundle(), m_gotoDiagramHandler, APAPopupMenuTestID.GO_TO_DIAGRAM_VIEW));
                menu.show(e.getComponent(), x, y);
            }
        }
    }

}
