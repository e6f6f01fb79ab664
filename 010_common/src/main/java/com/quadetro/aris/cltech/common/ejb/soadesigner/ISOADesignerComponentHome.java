package com.quadetro.aris.cltech.common.ejb.soadesigner;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for ISOADesignerComponent.
 */
public interface ISOADesignerComponentHome extends EJBHome
{
    /**
     * Create ISOADesignerComponent.
     *
     * @return remote interface of new ISOADesignerComponent
     * @exception RemoteException if a problem with the communication layer
     * occurred
     * @exception CreateException if an error occurred while creating the
     * ISOADesignerComponent
     */
    ISOADesignerComponent create() throws RemoteException, CreateException;
}
