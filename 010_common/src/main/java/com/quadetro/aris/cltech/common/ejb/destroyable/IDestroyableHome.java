/*
 * EJB home whose create call yields an IDestroyable remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.destroyable;

import javax.ejb.EJBHome;

public interface IDestroyableHome extends EJBHome {
    IDestroyable create() throws java.rmi.RemoteException, javax.ejb.CreateException; 
}
