/*
 * EJB home interface whose create method returns a new remote IXMLSchemaResultProgress or throws
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IXMLSchemaResultProgressHome
  extends EJBHome
{
  public abstract IXMLSchemaResultProgress create()
    throws RemoteException, CreateException;
}
