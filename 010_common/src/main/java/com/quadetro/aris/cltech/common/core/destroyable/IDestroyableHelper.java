package com.quadetro.aris.cltech.common.core.destroyable;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 *  Helper class for interface IDestroyable
 */
public final class IDestroyableHelper {

    /**
     *  Narrows an object to a <b>IDestroyableBI</b> object.
     *
     * @param adapter       the candidate to be narrowed
     * @return the narrowed object
     * @exception BadParamException
     */
	public static final IDestroyableBI narrow(Object adapter) {
    	// check for an IAdapter
        if (adapter instanceof IAdapter) {
            // The literal must match the full name of IDestroyableBI; it does not follow a rename.
            return (IDestroyableBI)((IAdapter)adapter)._narrow("com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI");
        }
        // Null fails instanceof, so it also lands here.
        throw new BadParamException();
    }

};
