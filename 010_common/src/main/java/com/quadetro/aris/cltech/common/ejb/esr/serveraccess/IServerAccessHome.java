package com.quadetro.aris.cltech.common.ejb.esr.serveraccess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

//============================================================
// Home interface:
//
public interface IServerAccessHome extends EJBHome

{

	//----------------------------------------
	// Create method
	//
	IServerAccess create()
	  throws RemoteException, CreateException;

}
