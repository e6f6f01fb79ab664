/*
 * Base for copy-style drop actions that run a server-side merge call off the event thread.
 * Subclasses supply the server call as an IMergeResultCreator. createMergeResult runs that call on
 * a worker thread against the proxy for the target node, passes the result to handleResult, and
 * then queues an explorer refresh of the target node on the Swing thread. isActionAllowed lets the
 * action run only with write permission in the target group and reports a missing permission in an
 * error dialog.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.APermissionHelper;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

import javax.swing.SwingUtilities;

abstract class ACopyActionHandler extends ADropActionHandler
{

    /**
     * Callback that holds the actual server operation; it runs on the worker thread and may throw,
     * in which case the result is dropped and only the stack trace is printed.
     */
    protected static interface IMergeResultCreator
    {

        public IMergeResult createResult(IMergeProxy serverProxy, IProgress progress) throws Exception;

    }

    public ACopyActionHandler(IActionInput input, INodeId sourceNodes[], INodeId targetNode)
    {
        super(input, sourceNodes, targetNode);
    }

    protected ACopyActionHandler(IActionInput actionInput)
    {
        super(actionInput);
    }

    protected boolean isActionAllowed()
    {
        if (APermissionHelper.hasWritePermissionInTargetGroup(getTargetNode()))
            return true;
        String messageString = getString("ID_MERGE.Missing.Write.Permission.In.Target.Group.ERR");
        AMessageDialog.showErrorDialog(getParentFrame(), messageString);
        return false;
    }

    /**
     * Always returns null at once; the real result reaches handleResult on the worker thread, so
     * callers must not rely on the return value.
     */
    protected IMergeResult createMergeResult(final INodeId p_targetNode, String dialogTitle, String abortMessage,
            String pgrTitle, final IMergeResultCreator p_resultCreator)
    {
        final IMultiTextProgress progress = getProgress(dialogTitle, abortMessage, pgrTitle);
        Thread worker = new Thread() {
            public void run()
            {
                boolean successful = false;
                try
                {
                    IMergeProxy serverProxy = getServerProxy(p_targetNode);
                    IMergeResult mergeResult = p_resultCreator.createResult(serverProxy, progress);
                    progress.finishProgress();
                    handleResult(mergeResult);
                    successful = true;
                }
                catch (Exception e)
                {
                    AClientDebug.printStackTrace(e);
                }
                finally
                {
                    // Covers anything that throws before the flag is set, so the progress display
                    // is still closed when the proxy lookup or the server call fails.
                    if (!successful)
                        progress.finishProgress();
                }
                // Queued whether or not the call succeeded, so the target node is refreshed on the
                // Swing thread in both cases.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        AExplorerHelper.notifyNodesChanged(getInput().getClientComponent(),
                                new INodeId[] { p_targetNode }, true);
                    }
                });
            }
        };
        worker.start();
        // The worker starts before the progress display, so the server call may already be running
        // while progress opens on the calling thread.
        progress.startProgress();
        return null;
    }

}
