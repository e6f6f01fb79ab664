/*
 * Drop action that merges source nodes from one database into a target database. After the
 * permission checks, drop uses a static flag to refuse a second drop while one is being set up. It
 * then either runs an ESR-source merge through the macro merge interface with fixed source-wins
 * options, or shows the merge wizard and runs the merge proxy with the wizard's model. Both paths
 * run the server work on a worker thread and close the progress display. They then refresh the
 * target in the explorer on the Swing thread, offer the protocol file through a log file dialog
 * and send client events.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.ALogfileOpenDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.APermissionHelper;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.client.components.merge.gui.dialog.AMergeWizardHandler;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroInterface;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroResult;
import com.quadetro.aris.client.components.merge.testid.AMergeWizardDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.AMergeModel;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeMacroOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IAbortableProgress;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;

import java.awt.Frame;

import javax.swing.SwingUtilities;

class ACreateMergeAction extends ADropActionHandler implements IHasDebugId
{

    /**
     * Shared by all instances. isActionLocked sets it and unlockAction clears it when drop
     * returns, which is once the worker has started, not when the merge finishes.
     */
    private static boolean m_bIsLocked;

    public static final boolean CLEANUP_ESR_OBJECTS = true;

    public static final boolean CLEANUP_SR_OP_OBJECTS = true;

    /**
     * Options of the last ESR merge; startESRMerge writes them on the worker thread, and the same
     * thread reads them afterwards to find the protocol file.
     */
    protected IMergeMacroOptions esrMergeOptions;

    public ACreateMergeAction(IActionInput input, INodeId sourceNodes[], INodeId targetNode)
    {
        super(input, sourceNodes, targetNode);
    }

    public ACreateMergeAction(IActionInput actionInput)
    {
        super(actionInput);
    }

    public String getDebugId()
    {
        return "create merge action";
    }

    /**
     * Records the nodes before checking, so the later permission checks and the drop see the
     * tested nodes.
     */
    public boolean canPerformMergeAction(INodeId sourceNodes[], INodeId targetNode)
    {
        setNodeIdMembers(sourceNodes, targetNode);
        return AMergeHelper.canMerge(sourceNodes, targetNode, getMergeFunctionality());
    }

    /**
     * Only the first source node's database is used for the export check; empty or missing sources
     * fail without any dialog.
     */
    protected boolean isActionAllowed()
    {
        INodeId sourceNodes[] = getSourceNodes();
        if (null == sourceNodes || 0 == sourceNodes.length)
            return false;

        if (!checkExportPermission(sourceNodes[0].getDatabaseContext()))
        	return false;
        
        return checkImportPermission(getTargetNode().getDatabaseContext());            	
    }

    /**
     * A source on an ESR server skips the privilege check; otherwise the export privilege is
     * required, and a missing privilege is shown in an error dialog.
     */
    private boolean checkExportPermission(IDatabaseContext dbContext)
    {
        if (dbContext.getServerContext().getServerMode() == AServerMode.ESR)
            return true;
    	if (APermissionHelper.checkDbExportPrivilege(dbContext))
            return true;

        String messageString = getString("ID_MERGE.Missing.Function.Privileg.Source.ERR");
        AMessageDialog.showErrorDialog(getParentFrame(), messageString);
        return false;
    }
    
    /**
     * Calls the same export privilege check, here on the target database, with its own target
     * error text.
     */
    private boolean checkImportPermission(IDatabaseContext dbContext)
    {
    	if (APermissionHelper.checkDbExportPrivilege(dbContext))
            return true;

        String messageString = getString("ID_MERGE.Missing.Function.Privileg.Target.ERR");
        AMessageDialog.showErrorDialog(getParentFrame(), messageString);
        return false;
    }
    
    /**
     * Always returns null; results are reported through dialogs and events from the worker
     * threads.
     */
    protected IMergeResult drop(INodeId sourceNodes[], final INodeId p_targetNode)
    {
        if (sourceNodes == null || p_targetNode == null)
            return null;

        String dialogTitle = getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.DBT");
        final Frame parentFrame = getInput().getParentFrame();

        // This early return happens before the try block, so the lock held by the running drop is
        // not released here.
        if (isActionLocked())
        {
            // 2 = warning message
            AOptionPane.showMessageDialog(parentFrame,
                    getInput().getBundle().getString("ID_MERGE_CREATE_MERGE_ANOTHER_MERGE_RUNNING.WRG"), dialogTitle,
                    2);
            return null;
        }

        try
        {
            // Only the first source node's server mode picks the path; see isESRSource.
            if (isESRSource(sourceNodes))
            {
                handleESRMerge(sourceNodes, p_targetNode);
            }
            else
            {
                final AMergeAssistentInput mergeAssistentInput = new AMergeAssistentInput(new AMergeModel(sourceNodes,
                        p_targetNode), getInput().getClientComponent(), getInput().getBundle());

                AMergeWizardHandler handler = new AMergeWizardHandler(mergeAssistentInput);

                // Cancelling the wizard returns null, and the finally block still releases the
                // lock.
                if (!new AWizard(parentFrame, handler).startDialog(AMergeWizardDialogID.MERGE_MODEL_WIZARD_ID
                        .toString()))
                    return null;

                // After a confirmed wizard, the model's registry settings are saved, and the proxy
                // is then looked up for the model's first source node.
                mergeAssistentInput.getModel().saveRegistry();
                final IMergeProxy mergeProxi = getServerProxy(mergeAssistentInput.getModel().getSource()[0]);

                final IMultiTextProgress progress = getProgress(dialogTitle,
                        getString("ID_MERGE_CREATE_MERGE_PROGRESS_ABORTED.ERR"),
                        getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.PGR"));

                Thread worker = new Thread() {
                    public void run()
                    {
                        try
                        {
                            // Abort messages are turned off because an abort is reported instead
                            // by the log file dialog with the cancel text.
                            if (progress instanceof IAbortableProgress)
                                ((IAbortableProgress) progress).setShowMessageOnAbort(false);

                            // The merge runs with the client's interface locale, taken from the
                            // container's locale controller.
                            final IMergeResult result = mergeProxi.startMerge(mergeAssistentInput.getModel(), mergeAssistentInput
                                    .getClientComponent().getContainer().getLocaleController().getInterfaceLocale(), progress);
                            
                            progress.finishProgress();

                            // The dialogs and the explorer refresh run on the Swing thread; the
                            // refresh happens even when result is null, but the log file dialog
                            // and the event are then skipped.
                            SwingUtilities.invokeLater(new Runnable() {

                                public void run()
                                {
                                    AExplorerHelper.notifyNodesChanged(mergeAssistentInput.getClientComponent(),
                                            new INodeId[] { p_targetNode }, true);

                                    if (result != null)
                                    {
                                        ALogfileOpenDialog dialog = new ALogfileOpenDialog(mergeAssistentInput
                                                .getBundle(), mergeAssistentInput.getClientComponent(),
                                                mergeAssistentInput.getModel().getOptions().getProtocolFile());

                                        // The cases are checked in order: an aborted progress wins
                                        // over the result, then success, then a failure whose
                                        // error code allows the log file offer; for example, a
                                        // failed result with code 40765 shows no log file dialog.
                                        if (progress instanceof IAbortableProgress
                                                && ((IAbortableProgress) progress).isProgressAborted())
                                            dialog.handleFailure("ID_MERGE_ASK_FOR_LOGFILE.DBT",
                                                    "ID_MERGE_ASK_FOR_LOGFILE_CANCEL.ERR");
                                        else
                                        {
                                            if (result.success())
                                                dialog.handleSuccess("ID_MERGE_ASK_FOR_LOGFILE.DBT",
                                                        "ID_MERGE_ASK_FOR_LOGFILE.INF");
                                            else
                                            {
                                                if (askForLogfile(result.errorCode()))
                                                    dialog.handleFailure("ID_MERGE_ASK_FOR_LOGFILE.DBT",
                                                            "ID_MERGE_ASK_FOR_LOGFILE.ERR");
                                            }

                                        }

                                        AEventHelper.sendEvent(mergeAssistentInput.getClientComponent(),
                                                6802, p_targetNode);
                                    }
                                }

                            });
                        }
                        catch (Exception e)
                        {
                            // A failure in the merge call closes the progress and is only logged;
                            // no dialog and no explorer refresh follow.
                            progress.finishProgress();
                            IClientLogger.Logger.warning(e, e.getMessage());
                        }
                    }
                };
                worker.start();
                progress.startProgress();

            }
        }
        catch (Exception e)
        {
            // Exceptions thrown on the calling thread, such as from the wizard, the proxy lookup
            // or the ESR setup, land here and are only printed to the debug output.
            AClientDebug.println(this, "");
            AClientDebug.printStackTrace(e);
        }
        finally
        {
            // Runs on every path that took the lock, including the ESR path and a cancelled
            // wizard, right after any worker has been started.
            unlockAction();
        }

        return null;
    }

    /**
     * Decides, for a failed merge that was not aborted, whether to offer the protocol file; any
     * code not listed returns true.
     */
    private boolean askForLogfile(int errorCode)
    {
        // no log file is offered for these error codes
        switch (errorCode)
        {
        case 40765:
        case 40813:
        case 40814:
        case 40827:
        case 40828:
        case 40831:
            return false;
        default:
            return true;
        }
    }

    /**
     * Test-and-set on the static flag: the first caller sets it and gets false, and every later
     * caller gets true until unlockAction runs.
     */
    private synchronized boolean isActionLocked()
    {
        if (m_bIsLocked)
            return true;
        m_bIsLocked = true;
        return false;
    }

    protected String getPasteType()
    {
        return "paste_merge_copy";
    }

    private synchronized void unlockAction()
    {
        m_bIsLocked = false;
    }

    /**
     * Unlike the wizard path, the progress display starts before the worker. The log file dialog
     * is only built when esrMergeOptions is an IMergeOptions, because the protocol file comes from
     * that type.
     */
    private void handleESRMerge(final INodeId p_sourceNodes[], final INodeId p_targetNode)
    {
        final IMultiTextProgress progressDialog = getProgress(getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.DBT"),
                getString("ID_MERGE_CREATE_MERGE_PROGRESS_ABORTED.ERR"),
                getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.PGR"));
        if (progressDialog instanceof IAbortableProgress)
            ((IAbortableProgress) progressDialog).setShowMessageOnAbort(false);

        final IClientComponent clientComponent = getInput().getClientComponent();

        final Thread esrMergeThread = new Thread() {
            @Override
            public void run()
            {
                try
                {
                    // startESRMerge also fills esrMergeOptions, which the lines below read.
                    final IMergeMacroResult m_objMacroResult = startESRMerge(p_sourceNodes, p_targetNode,
                            progressDialog);

                    // This event is sent from the worker thread right after the merge call; the
                    // later events are sent from the Swing thread.
                    AEventHelper.sendEvent(clientComponent, 4001, p_targetNode);

                    progressDialog.finishProgress();
                    // the protocol dialog is created outside the AWT thread
                    final ALogfileOpenDialog logfileOpenDialog = esrMergeOptions instanceof IMergeOptions ? new ALogfileOpenDialog(
                            getInput().getBundle(), clientComponent, ((IMergeOptions) esrMergeOptions)
                                    .getProtocolFile())
                            : null;
                    SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    // No log file dialog is shown when the options are not
                                    // IMergeOptions or the merge returned null; the events and the
                                    // explorer refresh still run.
                                    if (logfileOpenDialog != null && m_objMacroResult != null)
                                    {
                                        if (progressDialog instanceof IAbortableProgress
                                                && ((IAbortableProgress) progressDialog).isProgressAborted())
                                            logfileOpenDialog.handleFailure("ID_MERGE_ASK_FOR_LOGFILE.DBT",
                                                    "ID_MERGE_ASK_FOR_LOGFILE_CANCEL.ERR");
                                        else
                                        {
                                            if (m_objMacroResult.success())
                                                logfileOpenDialog.handleSuccess("ID_MERGE_ASK_FOR_LOGFILE.DBT",
                                                        "ID_MERGE_ASK_FOR_LOGFILE.INF");
                                            else
                                                logfileOpenDialog.handleFailure("ID_MERGE_ASK_FOR_LOGFILE.DBT",
                                                        "ID_MERGE_ASK_FOR_LOGFILE.ERR");
                                        }
                                    }
                                    AEventHelper.sendEvent(clientComponent, 4002,
                                            p_targetNode);

                                    AExplorerHelper.notifyNodesChanged(clientComponent, new INodeId[] { p_targetNode },
                                            true);
                                    AEventHelper.sendEvent(clientComponent, 6802,
                                            p_targetNode);
                                }
                            });
                }
                catch (Exception e)
                {
                    // On failure the progress is closed, the exception is logged, and an ESR error
                    // dialog is shown directly from this worker thread.
                    progressDialog.finishProgress();
                    IClientLogger.Logger.warning(e, e.getMessage());
                    AMessageDialog.showError(getInput().getParentFrame(), getInput().getBundle().getString(
                            "ID_ESR_MERGE.ERR"), getInput().getBundle().getString("ID_MERGE_ASK_FOR_LOGFILE.DBT"));
                }
            }
        };

        progressDialog.startProgress();
        esrMergeThread.start();
    }

    /**
     * Only the first source node is merged, and the macro merge interface is taken from that
     * node's container.
     */
    private IMergeMacroResult startESRMerge(INodeId sourceNodes[], INodeId p_targetNode,
            final IMultiTextProgress progress) throws AMergeException
    {
        final IMergeMacroInterface immi = (IMergeMacroInterface) AMacroBase.getMacroComponent(
                sourceNodes[0].getServerContext().getContainer().getComponentController(), AMacroInterfaceId.MERGE)
                .getInterface();

        final IBaseObject source[] = new IBaseObject[] { AMacroObjectFactory.createObject(sourceNodes[0]) };
        final IDatabase targetDatabase = (IDatabase) AMacroObjectFactory.createObject(p_targetNode);

        esrMergeOptions = immi.createMergeOptions();

        // Every conflict category resolves in favour of the source, attributes are mixed, and the
        // assignment depth is set to zero.
        esrMergeOptions.setModelSourceWins(true);
        esrMergeOptions.setObjDefSourceWins(true);
        esrMergeOptions.setCxnDefSourceWins(true);
        esrMergeOptions.setUserGroupSourceWins(true);
        esrMergeOptions.setUserSourceWins(true);
        esrMergeOptions.setFontSourceWins(true);
        esrMergeOptions.setMixAttributes(true);
        esrMergeOptions.setAssignmentDepth((short) 0);

        return immi.startMerge(source, targetDatabase, esrMergeOptions, progress);

    }

    /**
     * An empty array gives false, so the wizard path is taken; otherwise the first node's server
     * mode alone decides.
     */
    private boolean isESRSource(INodeId sourceNodes[])
    {
        return (sourceNodes.length > 0 && sourceNodes[0].getServerContext().getServerMode().equals(AServerMode.ESR));
    }

}
