/*
 * Retries a failed executed activity from the PA history. A caller stores the selected activity
 * with setExecutedActivity. getState then shows the action only while an activity is set, and
 * enables it only when both the activity and its process instance have failed. execute sends the
 * retry on the shared executor through a web-service access for the instance's server context,
 * then queues an explorer refresh on the Swing event thread.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import javax.swing.SwingUtilities;

/**
 * Implementation for retrying a activity in PA.
 *
 */
public class ARetryHandler implements IOperationHandler
{
    private final IClientContainer m_container;
    private AExecutedActivity m_executedActivity;

    public ARetryHandler(final IClientContainer container)
    {
        m_container = container;
    }

    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        // There are three outcomes. No activity gives INVISIBLE. An activity that is not FAILED,
        // or whose instance is not FAILED, gives INACTIVE. Only a FAILED activity in a FAILED
        // instance gives ACTIVE, so a failed activity in an instance with any other status stays
        // inactive.
        if(getExecutedActivity() != null)
        {
            if(getExecutedActivity().getStatus() != AExecutedActivityStatus.FAILED
                || getExecutedActivity().getProcessInstance().getStatus() != AProcessInstanceStatus.FAILED)
            {
                return AGuiActionState.INACTIVE;
            }

            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INVISIBLE;
    }

    /**
     * Returns an empty array, so the handler lists no client events for state updates.
     */
    @Override
    public int[] getEventsForUpdate()
    {
        return new int[0];
    }

    public AExecutedActivity getExecutedActivity()
    {
        return m_executedActivity;
    }

    public void setExecutedActivity(final AExecutedActivity executedActivity)
    {
        m_executedActivity = executedActivity;
    }

    @Override
    @SuppressWarnings("synthetic-access")
    public void execute()
    {
        if(getExecutedActivity() != null)
        {
            // The activity, instance and server context are read here, on the calling thread, and
            // captured as finals for the background task.
            final AExecutedActivity executedActivity = getExecutedActivity();
            final AProcessInstance processInstance = executedActivity.getProcessInstance();
            final IServerContext serverContext = processInstance.getServerContext();

            final Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    // Access is created inside the task, off the event thread; when none can be
                    // created, the task ends without retrying or refreshing.
                    IProcessServerAccess access = AProcessServerAccessFactory.createWSAccess(m_container, serverContext);
                    if(access == null)
                    {
                        return;
                    }

                    // The activity captured on the calling thread is retried, so a later
                    // setExecutedActivity call does not change which activity is retried.
                    access.retry(executedActivity);

                    // The refresh touches the explorer's Swing components, so it is posted to the
                    // event thread after retry returns.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            AProcessHelper.refreshExplorer(processInstance, serverContext);
                        }
                    });
                }
            };
            // Returns as soon as the task is queued; the retry and the refresh happen later on
            // other threads.
            AGEUtil.Common.getExecutor().execute(r);
        }

    }
}
