/*
 * Describes a managed process that hosts services. It is started and stopped with a recovery mode,
 * and each call returns a progress handle. It exposes its services by type or by numeric id,
 * together with their states and a keep-alive call.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public interface IArisProcess {

    public String getName();

    public IProgressBI start(eRecoveryMode mode);

    public IProgressBI stop(eRecoveryMode mode);

    public IArisService getService(eServiceType type);

    public IArisService getService(long serviceId);

    public eServiceType[] listServices();

    public VServiceState[] getState();

    public void setState(eServiceState state);
    
    public void keepAlive();

    public boolean hasService(eServiceType type);
}
