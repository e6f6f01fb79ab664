/*
 * Represents the dispatcher service, which AService.createService builds for type value 2. Besides
 * its localized name and fixed service type, it can copy a system file from its server into a
 * local file.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services;

import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.AServerSubject;
import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;

public final class AArisDispatcher extends AService
{
    public AArisDispatcher(AServerSubject p_parent, AServiceInfo p_serviceInfo)
    {
        super(p_parent, p_serviceInfo);

        if (p_parent == null)
            throw new IllegalArgumentException("The argument 'parent' must not be null!");
    }
    
    public String getName()
    {
        return AAdminToolBundle.getBundle().getString("SERVER_DISPATCHER.NAME.ZZZ");
    }

    public eServiceType getServiceType()
    {
        return eServiceType.ARIS_SERVER_DISPATCHER;
    }
    
    /**
     * Asks the site admin for a transfer handle to p_systemLog, then has AFTP write that content
     * into p_dbFile. Only p_dbFile is checked here; p_systemLog is passed on as given.
     */
    public void download(VFileInfo p_systemLog, File p_dbFile)
        throws AAdminToolException
    {
        if (p_dbFile == null)
        {
            throw new IllegalArgumentException("The argument 'dbFile' must not be null!");
        }

        try
        {
            IFileTransferBI ls_FileTransfer = getSiteAdmin().downloadSystemFile(p_systemLog);

            new AFTP(ls_FileTransfer).getFile(p_dbFile);
        }
        catch (Exception p_Exc)
        {
            // Any failure in the lookup or the transfer becomes one generic download error with no
            // message arguments, and the original exception is kept as the cause.
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString(
              "DOWNLOAD.ERROR_DIALOG.UNKNOWN_ERROR_MESSAGE.ERR", new String[0]), p_Exc);
        }
    }
    
    
}
