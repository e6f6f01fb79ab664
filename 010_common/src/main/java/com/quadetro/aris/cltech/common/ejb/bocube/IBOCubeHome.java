/*
 * EJB home interface; create() returns a new remote IBOCube or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOCubeHome
extends EJBHome {

  public IBOCube create()
          throws RemoteException, CreateException;

}
