/*
 * Builds an IConverterSessionDelegate, has the ACLManager singleton create an adapter from it and
 * returns the result as IConverterSessionBI. The two-argument overload always supplies false for
 * the remote flag.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConverterSessionFactory {

	public static IConverterSessionBI createAdapter(String strKey, IConverterSessionBI oTarget, boolean bIsRemote) {
		IConverterSessionDelegate oDelegate = new IConverterSessionDelegate(strKey, oTarget, bIsRemote);
		return (IConverterSessionBI) ACLManager.theInstance().createAdapter(oDelegate);
	}
	
	public static IConverterSessionBI createAdapter(String strKey, IConverterSessionBI oTarget) {
		return createAdapter(strKey, oTarget, false);
	}
	
}
