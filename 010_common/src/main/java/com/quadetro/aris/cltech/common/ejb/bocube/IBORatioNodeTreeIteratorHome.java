package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * EJB home interface for <code>IBORatioNodeTreeIterator</code>.
 * Extends <code>javax.ejb.EJBHome</code>.
 * @see com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator
 */

public interface IBORatioNodeTreeIteratorHome extends javax.ejb.EJBHome
{

    /**
     * Container failures while creating the bean surface as CreateException, and communication
     * failures as RemoteException.
     */
    public com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator create()
       throws java.rmi.RemoteException, javax.ejb.CreateException;

}
