/*
 * The EJB home interface, whose create call yields an IBOCockpit remote reference or fails with
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOCockpitHome
    extends EJBHome
{
  public abstract IBOCockpit create()
      throws RemoteException, CreateException;
}
