/*
 * Carries out the skip action for the activity chosen in the activity panel. execute decides
 * between skipping directly and opening ASkipDialog to collect an output message first. skip sends
 * the request to the process server on a shared executor. On success it clears the instance's
 * activity caches on the Swing thread and refreshes the explorer and the panel. On failure it
 * shows a warning.
 */
package com.quadetro.aris.client.components.age.processadministration.view.activity;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.AMethodResult;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

import javax.swing.SwingUtilities;

import org.dom4j.Document;

public class ASkipHandler implements IOperationHandler
{
    private final AProcessViewComponent m_component;
    private AActivityPanel m_activityPanel;
    /**
     * Set by the panel's popup before each menu is shown; execute and skip act on whatever
     * activity was set last.
     */
    private AInstanceActivity m_activity;

    public ASkipHandler(AProcessViewComponent component, AActivityPanel panel)
    {
        m_component = component;
        m_activityPanel = panel;
    }

    public void execute()
    {
        if (m_activity == null)
        {
            ADebug.println("ERROR: ASkipHandler.execute()");
            return;
        }

        // Email and NOP activities are skipped with a null output message and no dialog; every
        // other type first asks for a message in ASkipDialog.
        AAGEActivityType type = m_activity.getActivity().getType();
        switch (type)
        {
        case ACTIVITY_EMAIL:
        case NOP:
            skip(null);
            break;
        default:
            new ASkipDialog(m_component, this).show();
            break;
        }
    }

    public boolean skip(final Document outputMessage)
    {
        final AInstanceActivity activity = m_activity;
        // The server access is created on the calling thread from the current activity, before the
        // background task starts.
        final IProcessServerAccess wsAccess = AProcessServerAccessFactory.createWSAccess(m_component.getContainer(), m_activity.getInstance().getServerContext());
        AGEUtil.Common.getExecutor().execute(new Runnable()
        {
            public void run()
            {
                // The activity is captured when skip is called, not read when the task runs.
                final AMethodResult result = wsAccess.skip(activity.getExecutionId(), activity.getInstance().getId(), outputMessage);
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        if(result.isSuccess())
                        {
                            AProcessInstance instance = activity.getInstance();
                            // Both instance caches are unloaded before refresh so the panel
                            // reloads fresh activity and execution data instead of cached entries.
                            m_component.getExplorerComponent().getCacheController().getInstanceActivityCache().unloadItself(instance);
                            m_component.getExplorerComponent().getCacheController().getExecutedActivityCache().unloadItself(instance);
                            AProcessHelper.refreshExplorer(instance, instance.getServerContext());

                            m_activityPanel.refresh();
                        }
                        else
                        {
                            String message = m_component.getPaUIBundle().getString("PA.SKIP.DIALOG.UnableToSkipActivity.WRG");
                            AMessageDialog.showWarningDialog(m_component.getParentFrame(), message);
                        }

                    }

                });

            }
        });

        // Returns true as soon as the task is queued, before the server answers; a failed skip is
        // reported only by the warning dialog.
        return true;
    }

    /**
     * The skip action is always active, whatever the event.
     */
    public AGuiActionState getState(IClientEvent event)
    {
        return AGuiActionState.ACTIVE;
    }

    /**
     * No events are registered, so the action's state is never re-evaluated.
     */
    public int[] getEventsForUpdate()
    {
        return new int[0];
    }

    public AInstanceActivity getActivity()
    {
        return m_activity;
    }

    public void setActivity(AInstanceActivity activity)
    {
        m_activity = activity;
    }

}
