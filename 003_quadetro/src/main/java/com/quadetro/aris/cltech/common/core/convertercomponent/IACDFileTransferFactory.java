/*
 * Wraps a target in a new IACDFileTransferDelegate, passes it to the ACLManager singleton and
 * returns that result cast back to IACDFileTransferBI. The two-argument form always passes false
 * as the remote flag.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IACDFileTransferFactory {

	public static IACDFileTransferBI createAdapter(String strKey, IACDFileTransferBI oTarget, boolean bIsRemote) {
		IACDFileTransferDelegate oDelegate = new IACDFileTransferDelegate(strKey, oTarget, bIsRemote);
		return (IACDFileTransferBI) ACLManager.theInstance().createAdapter(oDelegate);
	}
	
	public static IACDFileTransferBI createAdapter(String strKey, IACDFileTransferBI oTarget) {
		return createAdapter(strKey, oTarget, false);
	}
	
}
