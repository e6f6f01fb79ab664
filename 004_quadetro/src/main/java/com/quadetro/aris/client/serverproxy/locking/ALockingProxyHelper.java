/*
 * Converts the raw server component returned by the access handler into the locking component
 * interface by asking an adapter to narrow itself to that interface name; any non-adapter object
 * raises BadParamException.
 */
package com.quadetro.aris.client.serverproxy.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public class ALockingProxyHelper {

	public static ILockingComponentBI narrow(Object object) {
		if ( object instanceof IAdapter )
			return (ILockingComponentBI) ((IAdapter) object)._narrow("com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI");
		else
			throw new BadParamException();
	}
}
