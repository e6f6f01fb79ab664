/*
 * EJB home interface whose create method returns a remote IScriptAdmin reference.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IScriptAdminHome
    extends EJBHome
{
    public abstract IScriptAdmin create()
        throws RemoteException, CreateException;
}
