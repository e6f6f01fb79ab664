/*
 * EJB home whose create call yields an ISolarError remote object.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public interface ISolarErrorHome extends javax.ejb.EJBHome
{
    ISolarError create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
