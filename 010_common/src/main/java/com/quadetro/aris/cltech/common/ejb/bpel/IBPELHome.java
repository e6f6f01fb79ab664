/*
 * EJB home whose create() obtains a remote IBPEL reference, or fails with RemoteException or
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBPELHome extends EJBHome {

    public IBPEL create() throws RemoteException, CreateException;
    
}
