/*
 * Creates a pull-direction file transfer in the server's file-transfer directory for the session's
 * profile. It registers a deactivator for the transfer with the session, sets the given file name
 * and hands the transfer to the session's progress result. Any failure is logged as severe and not
 * rethrown, so callers get no signal, and the progress result then has no new transfer set.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AFileTransferHelper
{
    public static void createProgressResultFileTransfer(final String fileName, final ASessionInfo sessionInfo)
    {
        try
        {
            IFileTransferBI fileTransfer = AFileTransfer.CreateFileTransfer(sessionInfo.getProfile(), eTransferDirection.PULL, AServerPath.getFileTransferDir());
            try
            {
                // This failure is caught separately, so the transfer is still named and attached
                // to the progress result even if the deactivator cannot be registered.
                sessionInfo.getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter)fileTransfer));
            }
            catch(Exception e)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            }
            fileTransfer.SetFileName(fileName);
            sessionInfo.getProgressResult().setFileTransfer(fileTransfer);
        }
        catch(Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
       }
    }
}
