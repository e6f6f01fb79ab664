package com.quadetro.aris.cltech.common.ejb.georchestration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home for the DiagramView bean. create() can fail with CreateException as well as
 * RemoteException.
 */
public interface IDiagramViewHome extends EJBHome
{
    /**
     * Use this function to get one instance of the DiagramView.<br>
     * @return IDiagramView
     */
    public IDiagramView create() throws RemoteException, CreateException;

}
