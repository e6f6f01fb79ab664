/*
 * Remote interface behind the progress result that archive returns. It adds archiving-sequence and
 * error accessors to the inherited progress and file-transfer methods, and each accessor takes the
 * object key first.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IVersioningProgressResult extends IProgressResultsFileTransfer
{
	public int getNewASN(String strObjectKey) throws RemoteException ;

	public boolean Successful(String strObjectKey) throws RemoteException ;

	public int getErrorCode(String strObjectKey) throws RemoteException ;

	public String getErrorMessage(String strObjectKey) throws RemoteException ;
}
