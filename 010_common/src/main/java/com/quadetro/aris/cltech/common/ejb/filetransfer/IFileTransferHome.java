/*
 * EJB home interface whose create returns a new remote IFileTransfer.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

public interface IFileTransferHome extends javax.ejb.EJBHome 
{

	public IFileTransfer create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
