package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * The ejb home interface for HandshakeResultValues objects
 */
public interface HandshakeResultValuesHome extends javax.ejb.EJBHome {
    /**
     * The ejb create method for HandshakeResultValues objects
     *
     * @return The remote interface
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    public HandshakeResultValues create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
