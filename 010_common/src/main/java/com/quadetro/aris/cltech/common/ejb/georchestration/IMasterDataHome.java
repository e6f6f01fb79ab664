package com.quadetro.aris.cltech.common.ejb.georchestration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home for the CLMasterData bean. create() can fail with CreateException as well as
 * RemoteException.
 */
public interface IMasterDataHome extends EJBHome
{
    /**
     * Use this function to get one instance of the CLMasterData.<br>
     * @return IMasterData
     */
    public IMasterData create() throws RemoteException, CreateException;

}
