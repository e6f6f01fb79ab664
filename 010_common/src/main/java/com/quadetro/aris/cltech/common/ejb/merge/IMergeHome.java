/*
 * EJB home interface whose create() returns a remote IMerge stub or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public interface IMergeHome extends javax.ejb.EJBHome {

	public com.quadetro.aris.cltech.common.ejb.merge.IMerge create()
			throws java.rmi.RemoteException, javax.ejb.CreateException;

}
