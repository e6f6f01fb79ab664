/*
 * Lets the user restart an executed activity with an edited input message. The constructor builds
 * a Page holding a data-flow editor rooted at the activity's input side, prefilled with the
 * recorded input message when one exists. It wraps that page in a large action dialog on the
 * view's parent frame, and show starts the dialog. When the page is applied, the editor's document
 * is read on the calling thread and the restart request is sent on the shared executor. The
 * explorer refresh is then queued back onto the Swing event thread.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityInfo;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADocumentHelper;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

import org.dom4j.Document;

/**
 * Diese Klasse beinhaltet den Dialog zum Anstoßen der Activity-Wiederholung
 */
public class ARestartDialog
{
    private final AActionDialog m_dialog;

    /**
     * The dialog title comes from the view component's PA UI bundle; Page reads its label and help
     * id from the same bundle.
     */
    public ARestartDialog(AProcessViewComponent viewcomponent, AExecutedActivity activity)
    {
        Page page = new Page(viewcomponent, activity);

        IResourceBundle paBundle = viewcomponent.getPaUIBundle();
        String title = paBundle.getString("ID.PA.HISTORY.RESTART.DIALOG.DBT");
        
        // The anonymous handler overrides only the preferred page size, asking for the large size
        // so the editor panel has room.
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title, "", page)
        {
            public ADialogPageSize getPreferredPageSize()
            {
                return ADialogPageSize.LARGE;
            }
        };

        m_dialog = new AActionDialog(viewcomponent.getParentFrame(), dialogHandler);
    }

    /**
     * Always builds a new dialog; no instance is cached or reused between calls.
     */
    public static ARestartDialog getInstance(AProcessViewComponent viewcomponent, AExecutedActivity activity)
    {
        return new ARestartDialog(viewcomponent, activity);
    }

    /**
     * Starts the dialog under the restart-activity test id and returns whatever startDialog
     * reports.
     */
    public boolean show()
    {
        return m_dialog.startDialog(APADialogsID.PA_RESTART_ACTIVITY_DIALOG.getTestID());
    }

    /**
     * The single dialog page stacks a label, the editor's toolbar and the editor itself in
     * m_Panel, and sends the edited message on apply.
     */
    private static class Page extends ADefaultPage
    {
        private final AProcessViewComponent m_component;
        private final IResourceBundle m_bundle;

        private final ADFEditorPanel m_dfEditor;
        private final AExecutedActivity m_executedActivity;

        public Page(final AProcessViewComponent component, final AExecutedActivity executedActivity)
        {
            m_component = component;
            m_bundle = component.getPaUIBundle();
            m_executedActivity = executedActivity;

            // The editor works against the process instance's own server context.
            m_dfEditor = new ADFEditorPanel(component.getContainer(),
                                            executedActivity.getProcessInstance().getServerContext(),
                                            true, 
                                            new AActionManager.Config());
            
            final AToolBarPanel tb = m_dfEditor.getToolBarPanel();

            // setRoot with INPUT builds the tree for the activity's input message and returns its
            // root node, which may be null.
            final INode inputNode = m_dfEditor.setRoot(executedActivity.getActivity(), INode.Direction.INPUT);
            
            final AExecutedActivityInfo execActInf = executedActivity.getInfo();

            // The page is prefilled only when there is a root node, recorded activity info and a
            // recorded input message; otherwise the editor keeps what setRoot produced.
            if(inputNode != null && execActInf != null && execActInf.getInputMessage() != null)
            {
                inputNode.applyDocument(execActInf.getInputMessage());                
            }

            // The order of the add calls sets the vertical order: a fixed label, then the toolbar
            // stretching horizontally, then the editor taking the remaining space in both
            // directions.
            m_Panel.add(new ALabel(m_bundle.getString("PA.HISTORY.RESTART.InviteLabel.DBI")), AResizing.NONE);
            m_Panel.add(tb.getToolBar(), AResizing.HORIZONTAL);
            m_Panel.add(m_dfEditor, AResizing.BOTH);
        }

        @Override
        public String getHelpId()
        {
            return m_bundle.getString("HID.PA.HISTORY.RESTART.DIALOG.HLP");
        }

        @Override
        public boolean apply()
        {
            // Access is created from the instance's server context, so the restart goes to the
            // server the instance belongs to.
            final AProcessInstance processInstance = m_executedActivity.getProcessInstance();

            final IProcessServerAccess access = AProcessServerAccessFactory.createWSAccess(
                m_component.getContainer(),
                processInstance.getServerContext());

            if(access != null)
            {
                try
                {
                    // getDocument is the only call in the try that can throw
                    // DocumentNotValidException. It runs before the background task is queued, so
                    // an invalid edit makes apply return false and nothing is sent.
                    final Document inputMessage = m_dfEditor.getDocument();
                    
                    // The restart is a server call and runs off the event thread; the refresh
                    // touches Swing, so it is posted back with invokeLater.
                    final Runnable r = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Restart the activity
                            access.restart(m_executedActivity, inputMessage);

                            // Refresh the instance view
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    AProcessHelper.refreshExplorer(processInstance, processInstance.getServerContext());
                                }
                            });
                        }
                    };
                    // execute returns once the task is queued, so apply returns true before the
                    // restart has finished.
                    AGEUtil.Common.getExecutor().execute(r);
                }
                catch(final ADocumentHelper.DocumentNotValidException ex)
                {
                    return false;
                }
            }
            
            return true;
        }
    }
}
