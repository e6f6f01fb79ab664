/*
 * Regenerates a transformation model on the server for every profile it has, shows progress, and
 * then shows a report of the result messages. execute first offers to save modified designer tabs
 * of the same model, then calls generateTransformation. generateTransformation reads the model's
 * profile GUIDs and, if there are any, starts a background thread. That thread asks the server
 * proxy to start generation, polls the returned progress handle once a second to update a progress
 * dialog, and then shows a text report built by createResultInfo. Failures are logged or shown in
 * dialogs rather than passed to the caller.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel;
import com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * <p>
 * Generates the selected transformation for all of its profiles.
 * </p>
 * 
 */
public class AMTGenerateTransformationAction extends AMTAdminBaseAction
{
    /**
     * Constructor.
     * 
     * @param selectedIds The selected nodes.
     * @param actionInput Additional data.
     */
    public AMTGenerateTransformationAction(INodeId[] selectedIds, IActionInput actionInput)
    {
        super(selectedIds, actionInput);
    }

    @Override
    public void execute()
    {
        try
        {
            // choose, whether to save all opened tabs
            Collection unsavedTabs = getUnsavedTabs();
            if (unsavedTabs.size() > 0)
            {
                final int result =
                        AOptionPane.showConfirmDialog(getContainer().getParentFrame(), getResBundle().getString("MTADMIN_ACTION_REBUILD_UNSAVED_TABS.WRG"),
                                getResBundle().getString("MTADMIN_ACTION_REBUILD_UNSAVED_TABS.DBT"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

                // YES saves each unsaved tab before generating; any other answer except CANCEL,
                // including NO or closing the dialog, goes on to generate without saving.
                if (result == JOptionPane.YES_OPTION)
                {
                    for (Iterator iter = unsavedTabs.iterator(); iter.hasNext();)
                    {
                        IMTDesignerTabItem element = (IMTDesignerTabItem) iter.next();
                        element.save();
                    }
                }

                // Cancel stops before any save or generation happens.
                if (result == JOptionPane.CANCEL_OPTION)
                    return;
            }

            generateTransformation();
        }
        catch (Throwable e)
        {
            // Every failure here, including runtime errors, is only logged; this path shows the
            // user no dialog.
            IClientLogger.Logger.severe(e, "");
        }
    }

    /**
     * Returns the set of all unsaved tab items for the same transform/meta-transformation model.
     * 
     * @return The set of all unsaved tab items for the same transform/meta-transformation model.
     */
    private Collection<IMTDesignerTabItem> getUnsavedTabs()
    {
        // A set, so each tab object is collected at most once and iteration order is not defined.
        Collection unsavedTabs = new HashSet();
        // Tabs are matched by the transformation GUID of their node ids, so every open tab's node
        // id must be an ATransformationNodeId for the cast to succeed.
        for (IMTDesignerTabItem element : getClientComponent().getTabbedPane().getAllTabs())
        {
            // tab belongs to the selected transformation model?
            if (((ATransformationNodeId) element.getNodeId()).getTransformationGUID().equals(((ATransformationNodeId) getSelectedNodes()[0]).getTransformationGUID()))
            {
                // if this one is unsaved add to result set
                if (element.hasBeenModified())
                    unsavedTabs.add(element);
            }
        }

        return unsavedTabs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValidSelection()
    {
        return getSelectedNodes()[0].getKind().equals(ANodeKind.MT_TRANSFORMATION);
    }

    /**
     * Generates the transformationModel for the selected profiles.
     */
    private void generateTransformation()
    {
        // Session id, model GUID and profile GUIDs are read on the calling thread and kept as
        // finals for the background thread to use.
        final long lTransformationDbSessionId = ((IDatabaseAccessHandler) getSelectedNodes()[0].getDatabaseContext()).getDBSessionId();
        final IGUID transformationModelGuid = ((ATransformationNodeId) getSelectedNodes()[0]).getTransformationGUID();
        final IGUID[] aProfileGUIDs = geProfileGuidsForTransformationModel(transformationModelGuid);

        // null means the profile lookup failed and has already shown an error, so nothing more is
        // reported here.
        if (aProfileGUIDs == null)
            return;

        // no profiles found
        if (aProfileGUIDs.length == 0)
        {
            AMessageDialog.showInformation(getContainer().getParentFrame(), getResBundle().getString("MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE.INF"),
                    getResBundle().getString("MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE.DBT"));
            return;
        }

        // Generation and polling run on their own thread, so the one-second sleeps between
        // progress checks do not block the thread that called execute.
        new Thread()
        {
            @Override
            public void run()
            {
                AProgressDialog progressDialog =
                        new AProgressDialog(getClientComponent().getParentFrame(), null, getResBundle().getString("MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_MESSAGE.DBT"),
                                getResBundle().getString("MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_NOTE.PGR"), 100, false, false);
                progressDialog.setNote(getResBundle().getString("MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_NOTE.PGR"));

                IGenerateProgressBI progressBI = null;
                try
                {
                    // The proxy comes from the server context of the first selected node; if it
                    // returns no progress handle, the thread skips polling and shows no result.
                    progressBI =
                            AServerProxyFactory.getMTAdminProxy(getSelectedNodes()[0].getServerContext()).generateTransformation(transformationModelGuid, aProfileGUIDs,
                                    lTransformationDbSessionId);

                    if (progressBI != null)
                    {
                        StringHolder message = new StringHolder();

                        // poll progress
                        while (!progressBI.hasFinished())
                        {
                            // getProgress writes the current status text into the holder as a side
                            // result, and that text becomes the dialog note right after the
                            // progress value is set.
                            progressDialog.setProgress(progressBI.getProgress(message));
                            progressDialog.setNote(message.getValue());

                            // Polls once per second; the loop ends only when the server reports
                            // that generation has finished.
                            Thread.sleep(1000);
                        }

                        // The cancel state is read after the loop ends; when it is set, the server
                        // is told to abort and no result dialog is shown.
                        if (progressDialog.isCanceled())
                        {
                            progressDialog.close();
                            // notify generation backend
                            progressBI.abort();
                        }
                        else
                        {
                            // The progress dialog is closed before the result dialog opens.
                            progressDialog.close();
                            // handle generation results
                            final String generationResult;

                            // The headline depends only on hasFinishedSuccessfully; the detailed
                            // messages are shown in both cases.
                            if (progressBI.hasFinishedSuccessfully())
                            {
                                generationResult = getResBundle().getString("MTADMIN_ACTION_REBUILD_SUCCESSFUL_MSG.INF");
                            }
                            else
                            {
                                generationResult = getResBundle().getString("MTADMIN_ACTION_REBUILD_FAILED.ERR");
                            }
                            // display detailed dialog
                            AOptionPane.showOptionDialog(getClientComponent().getParentFrame(),
                                    createResultInfo(progressBI.getResultMessages(), generationResult), "Result", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, null,
                                    null, ADialogPageSize.NORM, true);
                        }
                    }
                }
                catch (AFinalizeException e)
                {
                    // An AFinalizeException only aborts the server-side generation, without any
                    // error dialog.
                    if (progressBI != null)
                    {
                        progressBI.abort();
                    }
                }
                catch (Exception e)
                {
                    if (progressBI != null)
                    {
                        progressDialog.close();
                    }
                    // The error dialog is posted to the Swing event thread because this code runs
                    // on the worker thread. The message is appended after a colon only when it is
                    // non-null, so a message "timeout" gives the failure text, then ": timeout".
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            AMessageDialog.showErrorDialog(getContainer().getParentFrame(),
                                    getResBundle().getString("MTADMIN_ACTION_REBUILD_FAILED.ERR") + (e.getMessage() != null ? ": " + e.getMessage() : ""));
                        }
                    });
                }
                finally
                {
                    // close dialog
                    progressDialog.close();
                }
            }
        }.start();
    }

    /**
     * Returns all Profile GUIDS for the given transformation model.
     * 
     * @param transformationGUID The transformation guid.
     * @return All Profile GUIDS for the given transformation model.
     */
    private IGUID[] geProfileGuidsForTransformationModel(IGUID transformationGUID)
    {
        // Returns null when the server call fails. The array is empty when the model has no
        // profiles.
        List profileGUIDsForTransformation = new ArrayList();

        try
        {
            // The model's available profiles are copied into a GUID list in the order the server
            // returns them.
            AMTProfileInfo[] availableProfiles = getProxy().getAvailableProfiles(getSelectedNodes()[0].getDatabaseContext(), transformationGUID).toArray(new AMTProfileInfo[0]);

            for (int i = 0; i < availableProfiles.length; i++)
            {
                profileGUIDsForTransformation.add(availableProfiles[i].getGuid());
            }
        }
        catch (ServerException e)
        {
            IClientLogger.Logger.severe(e, "");
            AMessageDialog.showErrorDialog(getContainer().getParentFrame(),
                    getResBundle().getString("MTADMIN_ACTION_REBUILD_FAILED.ERR") + (e.getMessage() != null ? ": " + e.getMessage() : ""));
            // Returning null rather than an empty array lets generateTransformation tell a failed
            // lookup, whose error is already shown, from a model without profiles.
            return null;
        }

        return (IGUID[]) profileGUIDsForTransformation.toArray(new IGUID[profileGUIDsForTransformation.size()]);
    }

    /**
     * Creates a text body, containing short information about generation messages.
     * 
     * @param resultMessages Messages, containing Errors, warnings and information.
     * @param generationResult A headline, containing if the generation was succesful.
     * @return A scrollpane with detailed result message.
     */
    private AScrollPane createResultInfo(VResultMessage[] resultMessages, String generationResult)
    {
        // The report is the headline, then one section per level in the fixed order info, warning,
        // error. Each section gets a header line only when at least one message has that level.
        // Example: two warnings and nothing else give the headline, a blank line, the warning
        // header, the two warning texts on separate lines, and a final newline.
        ATextArea textArea = new ATextArea();

        textArea.append(generationResult);
        textArea.append("\n");
        // The report is read-only, so the user can view or select the text but not change it.
        textArea.setEditable(false);

        if (containsMessagesByMessageLevel(resultMessages, VMessageLevel.INFO))
        {
            textArea.append("\n");
            textArea.append("--------- [" + getResBundle().getString("MTADMIN_RESULT_DIALOG_INFO.DBI") + "] ----------");

            for (VResultMessage element : resultMessages)
            {
                if (element.m_lMessageLevel.equals(VMessageLevel.INFO))
                {
                    textArea.append("\n");
                    textArea.append(element.m_sMessage);
                }
            }
        }

        if (containsMessagesByMessageLevel(resultMessages, VMessageLevel.WARNING))
        {
            textArea.append("\n");
            textArea.append("--------- [" + getResBundle().getString("MTADMIN_RESULT_DIALOG_WARNING.DBI") + "] ----------");

            for (VResultMessage element : resultMessages)
            {
                if (element.m_lMessageLevel.equals(VMessageLevel.WARNING))
                {
                    textArea.append("\n");
                    textArea.append(element.m_sMessage);
                }
            }
        }

        if (containsMessagesByMessageLevel(resultMessages, VMessageLevel.ERROR))
        {
            textArea.append("\n");
            textArea.append("--------- [" + getResBundle().getString("MTADMIN_RESULT_DIALOG_ERROR.DBI") + "] ----------");

            for (VResultMessage element : resultMessages)
            {
                if (element.m_lMessageLevel.equals(VMessageLevel.ERROR))
                {
                    textArea.append("\n");
                    textArea.append(element.m_sMessage);
                }
            }
        }

        textArea.append("\n");

        // Wrapped in a scroll pane with the look-and-feel control border, so a long message list
        // can be scrolled inside the result dialog.
        AScrollPane sp = new AScrollPane(textArea);
        sp.setBorder(ALookAndFeel.createControlBorder());
        return sp;
    }

    /**
     * Returns true, if the given resultList contains at least one message with the msgLevel.
     * 
     * @param resultList The list of result Messages.
     * @param msgLevel The searched messagelevel.
     * @return True, is the given resultList contains at least one message with the msgLevel.
     */
    private boolean containsMessagesByMessageLevel(VResultMessage[] resultList, VMessageLevel msgLevel)
    {
        // Linear scan that stops at the first match; an empty array gives false, so the section is
        // left out.
        for (VResultMessage msg : resultList)
        {
            if (msg.m_lMessageLevel.equals(msgLevel))
                return true;
        }

        return false;
    }
}
