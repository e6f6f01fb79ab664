/*
 * Creates an IConvCmpDelegate for the target, lets the ACLManager singleton turn it into an
 * adapter and casts the result to IConvCmpBI. The shorter overload passes false as the remote
 * flag.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConvCmpFactory {

	public static IConvCmpBI createAdapter(String strKey, IConvCmpBI oTarget, boolean bIsRemote) {
		IConvCmpDelegate oDelegate = new IConvCmpDelegate(strKey, oTarget, bIsRemote);
		return (IConvCmpBI) ACLManager.theInstance().createAdapter(oDelegate);
	}
	
	public static IConvCmpBI createAdapter(String strKey, IConvCmpBI oTarget) {
		return createAdapter(strKey, oTarget, false);
	}
	
}
