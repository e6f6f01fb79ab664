package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 *  Helper class for interface IDatabaseAdministration
 */
public final class IDatabaseAdministrationHelper {

    /**
     *  Narrows an object to a <b>IDatabaseAdministrationBI</b> object.
     *
     * @param adapter       the candidate to be narrowed
     * @return the narrowed object
     * @exception BadParamException
     */
	public static final IDatabaseAdministrationBI narrow(Object adapter) {
    	// check for an IAdapter
        if (adapter instanceof IAdapter) {
            // The interface is named by a literal string, so moving or renaming it means updating
            // this text too.
            return (IDatabaseAdministrationBI)((IAdapter)adapter)._narrow("com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI");
        }
        // Null and non-adapter input both end here.
        throw new BadParamException();
    }

};
