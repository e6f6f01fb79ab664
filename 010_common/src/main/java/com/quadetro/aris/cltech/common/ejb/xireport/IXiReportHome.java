/*
 * EJB home interface whose create method obtains a remote IXiReport.
 */
package com.quadetro.aris.cltech.common.ejb.xireport;

public interface IXiReportHome extends javax.ejb.EJBHome {

    public IXiReport create() throws java.rmi.RemoteException , javax.ejb.CreateException;
}
