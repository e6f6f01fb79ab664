package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for IChangeManagementBI
 */
public final class IChangeManagementHelper {
	/**
	 * Narrow method that returns the IChangeManagementBI interface of the given object.
	 * @param pObject Object that is narrowed.
	 * @return Interface of IChangeManagementBI.
	 */
    public static final IChangeManagementBI narrow(Object pObject) {
        // Only IAdapter instances can be narrowed. Any other object, and null since instanceof is
        // false for null, leads to BadParamException.
        if (pObject instanceof IAdapter) {
            // The literal must match the fully qualified name of IChangeManagementBI, so renaming
            // or moving the interface needs this string updated too.
            return (IChangeManagementBI)((IAdapter)pObject).
                                        _narrow("com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI");
        }
        throw new BadParamException();
    }
}
