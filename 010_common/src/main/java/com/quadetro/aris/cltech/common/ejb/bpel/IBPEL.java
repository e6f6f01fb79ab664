package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

import java.rmi.RemoteException;

public interface IBPEL extends IArisComponent
{
    public StubHolder updateBpelProcess(String key, long theContainerVersionID, byte[] thebpelProcessandData, short theFormat) throws ServerException, RemoteException;

    public StubHolder importBpelProcess(String key, long theContainerVersionID, VSOID theParentID, byte[] thebpelProcessandData, short theFormat) throws ServerException, RemoteException;
}
