/*
 * Base class for copy proxies that turns a server merge progress result into a client
 * IMergeResult. createResult first calls handleProgressResult, which pulls progress until the
 * server action ends. It then either fetches the server log file into the local log file or
 * destroys the file transfer. Only after that does createResult build the OID mapping. Subclasses
 * use showProgressAction to label the progress display.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.merge.common.AMergeResult;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;
import java.util.Map;

public abstract class ACopyBaseProxyImpl extends AMergeBaseProxyImpl implements IMergeTextID {

    public ACopyBaseProxyImpl(IServerAccessHandler serverAccessHandler) {
        super(serverAccessHandler);
    }

    /**
     * Only an IMultiTextProgress can show text; any other progress, and null, is ignored.
     */
    protected static void showProgressAction(IProgress progress, String textId) {
        if (!(progress instanceof IMultiTextProgress)) {
            return;
        }
        ((IMultiTextProgress)progress).setProgressText(textId);
    }

    protected IMergeResult createResult(IMergeProgressResultBI mergeResult, IProgress progress, IDatabaseContext sourceContext, IDatabaseContext targetContext, ALogfileHelper logfileHelper) {
        handleProgressResult(mergeResult, progress, logfileHelper);
        boolean noProgress = progress == null;
        // The server mapping is fetched only when no progress is given. With a progress, an empty
        // pair array is used, and forgetMapping later releases the server-side mapping.
        VSOIDPair[] pairs = noProgress ? mergeResult.GetMapping() : new VSOIDPair[0];
        Map oidMapping = AMergeHelper.getOIDMapping(pairs, sourceContext, targetContext);
        AMergeResult result = new AMergeResult(oidMapping, mergeResult.Successful(), mergeResult.getErrorCode(), mergeResult.getErrorMessage());
        if (!noProgress) {
            mergeResult.forgetMapping();
        }
        return result;
    }

    /**
     * A failed progress pull is only printed; the finally block still deals with the file
     * transfer, so it is always either used or destroyed.
     */
    protected void handleProgressResult(IMergeProgressResultBI mergeResult, IProgress progress, ALogfileHelper logfileHelper) {
        try {
            new AProgressPuller(mergeResult, progress).pullProgressEx();
        } catch (AProgressPuller.AProcessException e) {
            AClientDebug.printStackTrace(e);
        } finally {
            IFileTransferBI fileTransfer = mergeResult.GetFileTransfer();
            if (fileTransfer == null) {
                // Without a file transfer there is no log file to fetch and nothing to release.
                return;
            }
            if (logfileHelper.mustWriteLogfile()) {
                String logfileName = logfileHelper.getLogfileName();
                // Deleting first makes the later append start a fresh file; a failed delete is
                // ignored and the append then adds to the old content.
                if (logfileHelper.mustOverWriteLogfile()) {
                    try {
                        new File(logfileName).delete();
                    } catch (Exception ex) {

                    }
                }
                try {
                    showProgressAction(progress, "ID_MERGE.PROGRESSDIALOG.GETLOGFILE.BAR.PGR");
                    // Logfile errors are swallowed, so they never change the merge result. AFTP
                    // destroys the file transfer once it has pulled the logfile.
                    new AFTP(fileTransfer, progress).appendFileContent(logfileName, new String("\r\n\r\n").getBytes());
                } catch (Exception ex) {
                // Logfile couldn't be transfered.
                }
            } else {
                // When no log file is wanted, the transfer is destroyed directly, because AFTP is
                // never created to release it.
                try {
                    fileTransfer.destroy();
                } catch (Exception ex) {

                }
            }
        }
    }
}
