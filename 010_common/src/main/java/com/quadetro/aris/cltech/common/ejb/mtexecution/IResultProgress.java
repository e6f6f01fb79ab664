/*
 * Remote interface that adds result queries to the progress and file-transfer contract it extends.
 * Every method takes a key string, which IResultProgressAdapter fills in from the key it stores.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IResultProgress extends IProgressResultsFileTransfer {

	public VMTExecutionReturn[] getResults(String key) throws RemoteException;
	public VMTSemCheckResult[] getSemCheckResults(String key) throws RemoteException;
	public StubHolder getXMLResultFileTransfer(String key) throws ServerException, RemoteException;

}
