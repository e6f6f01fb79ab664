package com.quadetro.aris.cltech.common.ejb.errorcommon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

//============================================================
// Home interface:
//
// This EJB has no functionality by itself, it is a dummy.
//
//============================================================
public interface IErrorCommonHome extends EJBHome

{

	//----------------------------------------
	// Create method
	//
	IErrorCommon create()
	  throws RemoteException, CreateException;

	
}
