/*
 * Wraps an agent service object and forwards each call to it: service control by numeric id, file
 * download, system state, termination reports, admin notices and email. Each method fetches the
 * wrapped object through the private cast helper and passes arguments and results through
 * unchanged, with nothing caught here. The three underscore methods supply the interface name,
 * provider class name and lookup name for the superclass.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IAgentServiceDelegate extends ADelegate implements IAgentServiceBI
{
    public IAgentServiceDelegate(String key, IAgentServiceBI delegate, boolean deleteDelegate)
    {
        super(key, delegate, deleteDelegate);
    }

    /**
     * Returns the progress object of the wrapped call. The service id and recovery mode are passed
     * as given, and exServiceNotExists comes only from the wrapped object.
     */
    public IProgressBI restartService(long serviceId, eRecoveryMode recoveryMode) throws exServiceNotExists
    {
        return _delegate().restartService(serviceId, recoveryMode);
    }

    public IProgressBI stopService(long serviceId, eRecoveryMode recoveryMode) throws exServiceNotExists
    {
        return _delegate().stopService(serviceId, recoveryMode);
    }

    public boolean isAliveService(long serviceId) throws exServiceNotExists
    {
        return _delegate().isAliveService(serviceId);
    }

    public IBaseServiceBI getBaseService(long serviceId) throws exServiceNotExists
    {
        return _delegate().getBaseService(serviceId);
    }

    public IFileTransferBI downloadFile(VFileInfo fileinfo)
    {
        return _delegate().downloadFile(fileinfo);
    }

    public VSystemState getSystemState()
    {
        return _delegate().getSystemState();
    }

    /**
     * Takes the server id first and the service id second. Both are long, so swapping them would
     * still compile and forward the wrong values.
     */
    public IProgressBI serviceTerminated(long serverId, long serviceId) throws exServerNotExists, exServiceNotExists
    {
        return _delegate().serviceTerminated(serverId, serviceId);
    }

    /**
     * No result comes back, so a caller cannot tell from this method whether the notice was
     * delivered.
     */
    public void notifyAdmin(String systemId, String message, eNotifyType notifyType)
    {
        _delegate().notifyAdmin(systemId, message, notifyType);
    }

    public boolean sendEmail(VEmailInfo emailInfo)
    {
        return _delegate().sendEmail(emailInfo);
    }

    public void isAlive()
    {
        _delegate().isAlive();
    }

    public void release()
    {
        _delegate().release();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI";
    }

    /**
     * Built from the provider class itself, so a rename of that class stays in step, unlike the
     * interface name above, which is a literal string.
     */
    public String _getProvider()
    {
        return IAgentServiceProvider.class.getName();
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/adminagent.IAgentServiceBean";
    }

    private IAgentServiceBI _delegate()
    {
        return (IAgentServiceBI) _getDelegate();
    }
}
