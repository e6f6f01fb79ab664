/*
 * A popup action that runs a portal export for one selected group node. The server work happens on
 * a background thread, which shows progress in a dialog, downloads the resulting zip into the
 * client log directory, pulls a log file out of it and asks the user whether to open that log.
 * updateState copies the selected nodes from client events into m_nodeIds, which getState,
 * isVisible, execute and the export thread all read. execute reads the first node directly, so it
 * relies on a non-empty selection. Failures go to the parent's reportPortalExportException,
 * together with the path of any zip that could still be saved.
 */
package com.quadetro.aris.client.components.scimport.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scimport.ASCImportComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.scimport.AMethodException;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * Action that starts the portal export for a selected group
 *
 */
public class APortalExportPopupAction extends AGuiAction
{
    /**
     * Replaced on every updateState call; the export thread reads element 0 of this field at each
     * server call instead of keeping its own copy.
     */
    private INodeId[] m_nodeIds; //Handles the given selected node Ids
    /**
     * Supplies portal visibility, the container and module controller, resource strings, import
     * proxies, session ids and the error and log-file helpers used during the export.
     */
    private ASCImportComponent m_Parent = null;

    /**
     * Creates the portal export action.
     * @param sName name of the action
     * @param sMnemonic text whose first character is used as mnemonic
     * @param ids the selected node Ids
     * @param parent the owning import component
     * @param groups passed on to the base action
     */
    public APortalExportPopupAction(String sName, String sMnemonic, INodeId[] ids,
            ASCImportComponent parent, int groups)
    {
        // The action starts ACTIVE, but updateState recomputes the real state as soon as a
        // registered event arrives.
        super(sName, null, null, AGuiActionState.ACTIVE, groups);

        m_nodeIds = ids;
        m_Parent = parent;

        // Only the first character is used, so sMnemonic must hold at least one character or
        // charAt throws.
        setMnemonic(sMnemonic.charAt(0));
    }

    /**
     * see {@link IClientEventListener}
     */
    @Override
    public void updateState(IClientEvent evt)
    {
        //Update the handled node Id
        m_nodeIds = evt.getSelectedNodes();

        // update the state
        if (!isVisible())
        {
            setState(getState());
        }
        // getState already includes visibility, so this single call can set INVISIBLE, ACTIVE or
        // INACTIVE.
        setState(getState());
    }

    @Override
    public AGuiActionState getState()
    {
        // Visibility is checked first: a hidden action is INVISIBLE whatever is selected, and only
        // a visible one is split into ACTIVE and INACTIVE.
        if (!isVisible())
            return AGuiActionState.INVISIBLE;

        // check state
        return shouldShowAction(m_nodeIds) ? AGuiActionState.ACTIVE
                : AGuiActionState.INACTIVE;
    }

    /**
     * Test if the selected node (group) supports the kind of operation
     *
     * @param nodeIds the selected node Id's
     * @return true if the group supports the operation
     */
    private boolean shouldShowAction(INodeId[] nodeIds)
    {
        // can only be applied on one item
        if (nodeIds == null || nodeIds.length != 1)
            return false;

        // For example, one selected group gives true, while two selected groups, or one node of
        // any other kind, give false and the action becomes INACTIVE.
        return nodeIds[0].getKind() == ANodeKind.GROUP;
    }

    @Override
    public int[] getEventsForUpdate()
    {
        // A new array is returned on each call; updateState runs only for these two event ids.
        return new int[] { 3000, 6218 };
    }

    /**
     * Visible only with a portal and in the explorer, designer or matrix modeller;
     * a selected read-only node hides the action.
     */
    protected boolean isVisible()
    {
        // there is nothing I can do, if I have no portal
        if (!m_Parent.isPortalVisisble())
        {
            // Without a portal the action stays hidden, whatever the module or selection.
            return false;
        }

        // With no selection, visibility depends only on which module is active, because there is
        // no node to test for read-only.
        if (m_nodeIds == null || m_nodeIds.length == 0)
        {
            return (m_Parent.getContainer().getModuleController()
                    .isModuleSelected(AModuleType.EXPLORER)
                    || m_Parent.getContainer().getModuleController()
                            .isModuleSelected(AModuleType.DESIGNER) || m_Parent
                    .getContainer().getModuleController()
                    .isModuleSelected(AModuleType.MATRIXMODELLER));
        }

        // Only the first selected node is tested for read-only; later nodes in the array are
        // ignored here.
        return (m_Parent.getContainer().getModuleController()
                .isModuleSelected(AModuleType.EXPLORER)
                || m_Parent.getContainer().getModuleController()
                        .isModuleSelected(AModuleType.DESIGNER) || m_Parent
                .getContainer().getModuleController()
                .isModuleSelected(AModuleType.MATRIXMODELLER))
                && !AContainerHelper.isReadOnlyNode(m_nodeIds[0]);
    }

    @Override
    public void execute()
    {
        // If the import proxy for the first node's server context is unavailable, the action
        // returns silently without any message.
        if (!checkPrecondition())
        {
            return;
        }

        // Only group nodes start an export; for any other kind, execute does nothing.
        if (m_nodeIds[0].getKind() == ANodeKind.GROUP)
        {
            startExport();
        }
    }

    /**
     * Test if the action can be started, i.e. the import proxy is available.
     *
     * @return true if the action can be started
     */
    private boolean checkPrecondition()
    {
        return AServerProxyFactory.getSCImportProxy(m_nodeIds[0].getServerContext()).isAvailable();
    }

    private void startExport()
    {
        // Do export in an own thread to not block the user interface, we have
        // to implement a progress dialog here
        try
        {
            Thread expThread = new Thread()
            {

                @Override
                public void run()
                {
                    // These are declared outside the try so the catch blocks can tell how far the
                    // export got: a non-null progress means the server export started, and a
                    // non-null fileTransferBI means the final result transfer was obtained.
                    IProgressResultsFileTransferBI progress = null;
                    AProgressDialog progressWin = null;
                    IFileTransferBI fileTransferBI = null;
                    String zipFilename;

                    try
                    {

                        String stringReprOfStartExport = null;
                        String stringReprOfFinishedExport = null;

                        // The dialog's maximum is 100, and the immediate value of 1 shows activity
                        // before the server calls return.
                        progressWin =
                                new AProgressDialog(m_Parent.getParentFrame(),
                                        m_Parent.getBundle()
                                                .getString("SCIMPORT.PORTAL.EXPORT.ERROR_MESSAGES.TITLE.DBT"),
                                        m_Parent.getBundle()
                                                .getString("SCIMPORT.STATUS_MESSAGES.EXPORT_STARTED.STR"),
                                        100);
                        progressWin.setProgress(1);

                        // One options object is built here and passed to both preparePortalExport
                        // and startPortalExport, so both calls use the same group and template.
                        PortalOptions options = new PortalOptions(m_Parent.getVNodeId(m_nodeIds[0]).toVSOID(),
                                m_Parent.getTemplateGuid(false));

                        /**
                         * Prepare the export on the server
                         */
                        m_Parent.getImportProxy(m_nodeIds[0].getServerContext())
                                .preparePortalExport(m_Parent.getSessionId(m_nodeIds[0]),
                                        m_Parent.getDbSessionId(m_nodeIds[0]),
                                        options);


                        // This inner try handles only AFinalizeException; every other failure
                        // propagates to the outer catch blocks.
                        try
                        {
                            stringReprOfStartExport =
                                    m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.EXPORT_STARTED.STR");
                            progressWin.setNote(stringReprOfStartExport);

                            progress =
                                    m_Parent.getImportProxy(
                                            m_nodeIds[0].getServerContext()).startPortalExport(
                                            m_Parent.getSessionId(m_nodeIds[0]),
                                            m_Parent.getDbSessionId(m_nodeIds[0]),
                                            options);

                            StringHolder curNote = new StringHolder();

                            // Polls the server about once per second; getProgress returns the
                            // percentage and also fills curNote with the current status text. An
                            // interruption of sleep ends up in the generic Exception handler.
                            while (!progress.hasFinished())
                            {
                                int calc_progress = progress.getProgress(curNote);
                                progressWin.setProgress(calc_progress);
                                progressWin.setNote(curNote.getValue());
                                Thread.sleep(1000);
                            }

                            stringReprOfFinishedExport =
                                    m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.EXPORT_FINISHED.STR");
                            progressWin.setNote(stringReprOfFinishedExport);
                            //close popup now
                            progressWin.close();
                            // Setting this to null keeps the finally block from closing the dialog
                            // a second time.
                            progressWin = null;
                            //store the zip file and extract the log file from it
                            fileTransferBI = progress.GetFileTransfer();
                            // An IOException during the download goes to the generic Exception
                            // handler, where fileTransferBI is already set, so only the path is
                            // reported and no second download is attempted.
                            zipFilename = storeZipFile(fileTransferBI);
                            StringBuilder sMsgBuffer = new StringBuilder(stringReprOfFinishedExport)
                                    .append("\n")
                                    .append(ATextHelper.FormatString(m_Parent.getResourceString("SCIMPORT.PORTAL.EXPORT.RESULT_SAVED_UNDER.STR"), zipFilename));
                            String sMsg = sMsgBuffer.toString();
                            String logFilename = m_Parent.extractLogFromZipFile(zipFilename);
                            //show information and ask user if log file should be open
                            final String sMsgForMsgDialog = m_Parent.constructMessageForLogFileQuestion(sMsg, logFilename);
                            // This code runs on the worker thread, so the confirm dialog is queued
                            // onto the Swing event thread.
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // A result of 0 is taken as consent, and the extracted log is
                                    // then opened through the parent's helper.
                                    if (AOptionPane.showConfirmDialogComponent(m_Parent.getContainer().getParentFrame(),
                                            sMsgForMsgDialog, m_Parent.getBundle().getString(
                                            "SCIMPORT.PORTAL.EXPORT.ERROR_MESSAGES.TITLE.DBT"),
                                            0,
                                            1) == 0)
                                    {
                                        //show file in new thread cause this is called from edt
                                        m_Parent.showFileInNewThread(m_Parent.getBundle().getString(
                                                "SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.TITLE.DBT"),
                                                new File(logFilename));
                                    }
                                }
                            });
                        }
                        catch (AFinalizeException afe)
                        {
                            // progress is null if the exception came before startPortalExport
                            // returned, and in that case there is nothing to abort.
                            if (progress != null)
                            {
                                progress.abort();
                            }

                            String sMsg =
                                    m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.EXPORT_ABORTED.STR");

                            progressWin.setNote(sMsg);
                            // The return still passes through finally, which closes the dialog
                            // after the aborted note has been set.
                            return;
                        }
                    }
                    catch (AMethodException ime)
                    {
                        // Reported without a zip path, because no partial result is looked for in
                        // this case.
                        m_Parent.reportPortalExportException(ime, null);
                    }
                    catch (AException aex)
                    {
                        // If the final transfer was never obtained, a partial transfer from the
                        // started export is downloaded if one exists. An IOException during that
                        // download is ignored and leaves zipFilename null.
                        zipFilename = null;
                        if (fileTransferBI == null)
                        {
                            if (progress != null)
                            {
                                IFileTransferBI partialTransferBI = progress.GetFileTransfer();
                                if (partialTransferBI != null)
                                {
                                    try
                                    {
                                        zipFilename = storeZipFile(partialTransferBI);
                                    }
                                    catch(IOException ioEx) {}
                                }
                            }

                        }
                        else
                        {
                            // The final transfer already exists, so only its local path is rebuilt
                            // and it is not downloaded again.
                            zipFilename = getZipFilename(fileTransferBI);
                        }
                        m_Parent.reportPortalExportException(aex, zipFilename);
                    }
                    catch (Exception ex)
                    {   zipFilename = null;
                        if (fileTransferBI == null)
                        {
                            if (progress != null)
                            {
                                IFileTransferBI partialTransferBI = progress.GetFileTransfer();
                                if (partialTransferBI != null)
                                {
                                    try
                                    {
                                        zipFilename = storeZipFile(partialTransferBI);
                                    }
                                    catch(IOException ioEx) {}
                                }
                            }

                        }
                        else
                        {
                            zipFilename = getZipFilename(fileTransferBI);
                        }
                        // The original exception is not passed on; a new AException with a null
                        // message is reported, along with any zip path found as above.
                        m_Parent.reportPortalExportException(new AException((String) null), zipFilename);
                    }
                    finally
                    {
                        // Closes the dialog on every path that did not already close it, including
                        // failures and the abort return.
                        if (progressWin != null)
                        {
                            progressWin.close();
                        }
                    }
                }

                private String getZipFilename(IFileTransferBI fileTransferBI)
                {
                    // For example, with a log directory /logs and a transfer file named export.zip
                    // on a '/' system, the path is /logs/export.zip.
                    return AClientPath.getClientLogDir() + File.separator + fileTransferBI.GetFileName();
                }

                private String storeZipFile(IFileTransferBI fileTransferBI) throws IOException
                {
                    // Downloads the transfer through AFTP into the path built by getZipFilename
                    // and returns that path, so callers can show it or extract from it.
                    String zipFilename = getZipFilename(fileTransferBI);
                    File zipFile = new File(zipFilename);
                    (new AFTP(fileTransferBI)).getFile(zipFile);
                    return zipFilename;
                }
            };

            // start returns at once, so execute finishes before the export does; all further UI
            // updates come from the thread.
            expThread.start();
        }
        catch (Throwable e)
        {
            // Any throwable raised while creating or starting the thread is passed on unchanged by
            // rethrow.
            throw rethrow(e);
        }

    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of erasure, the cast to T is unchecked and never fails, so the original
        // throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw rethrow(e); the method never actually returns.
        throw (T) thrown;
    }
}
