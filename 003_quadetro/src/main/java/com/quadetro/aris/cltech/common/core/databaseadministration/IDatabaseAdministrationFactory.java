/*
 * Wraps a target in a new IDatabaseAdministrationDelegate, asks the ACLManager singleton for an
 * adapter around it and casts the result to IDatabaseAdministrationBI. The two-argument overload
 * uses false for the remote flag.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IDatabaseAdministrationFactory {

	public static IDatabaseAdministrationBI createAdapter(String strKey, IDatabaseAdministrationBI oTarget, boolean bIsRemote) {
		IDatabaseAdministrationDelegate oDelegate = new IDatabaseAdministrationDelegate(strKey, oTarget, bIsRemote);
		return (IDatabaseAdministrationBI) ACLManager.theInstance().createAdapter(oDelegate);
	}
	
	public static IDatabaseAdministrationBI createAdapter(String strKey, IDatabaseAdministrationBI oTarget) {
		return createAdapter(strKey, oTarget, false);
	}
	
}
