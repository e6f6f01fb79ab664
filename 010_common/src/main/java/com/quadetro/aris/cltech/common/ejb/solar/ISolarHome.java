/*
 * EJB home whose create call yields an ISolar remote object.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public interface ISolarHome extends javax.ejb.EJBHome
{
    ISolar create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
