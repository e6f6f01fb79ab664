/*
 * Contract for a repository session: logon connects using AR3CxnData, logoff disconnects, and both
 * report failure as ABIException.
 */
package com.quadetro.aris.server.bl.logic.bimodeler;

import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

//NOINSTRUMENTATION

public interface IRepository {

	public final static int CHILDREN = 0;
	public final static int TRANSACTIONS = 1;
	
	void logon(AR3CxnData cxnData) throws ABIException;
	
	/**
	  * Disconnect from an R/3 System.
	  */
	public void logoff() throws  ABIException;
}
