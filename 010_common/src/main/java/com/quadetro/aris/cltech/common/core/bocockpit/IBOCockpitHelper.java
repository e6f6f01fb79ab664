/*
 * Turns a generic object into an IBOCockpitBI by asking an IAdapter for that interface by its
 * qualified name.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOCockpitHelper {

	public static final IBOCockpitBI narrow(Object aObject) {
		if (aObject instanceof IAdapter) {
			return (IBOCockpitBI) ((IAdapter) aObject)._narrow("com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI");
		}
		// Null and any object that is not an IAdapter end here.
		throw new BadParamException();
	}
}
