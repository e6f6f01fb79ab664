package com.quadetro.aris.cltech.common.ejb.queryexecution;

/**
 * Home interface of the EJB component, responsible for creating instances
 * of the component.
 */
public interface IQueryExecutionHome extends javax.ejb.EJBHome {
    /** Creation of an instance of the component. */
    public com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
