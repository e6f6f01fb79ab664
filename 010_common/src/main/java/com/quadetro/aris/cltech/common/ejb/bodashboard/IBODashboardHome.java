/*
 * EJB home used to obtain a new IBODashboard remote reference through create().
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBODashboardHome extends EJBHome {
  public IBODashboard create() throws RemoteException, CreateException;
}
