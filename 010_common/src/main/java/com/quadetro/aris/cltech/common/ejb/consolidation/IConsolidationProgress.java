package com.quadetro.aris.cltech.common.ejb.consolidation;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IConsolidationProgress extends IProgressResultsFileTransfer
{
    public VConsolidationResult getResult(String key) throws ServerException, RemoteException;
}
