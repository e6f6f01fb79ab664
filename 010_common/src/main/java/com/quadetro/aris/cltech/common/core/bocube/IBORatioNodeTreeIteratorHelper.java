/*
 * Converts an object reference to IBORatioNodeTreeIteratorBI through the IAdapter _narrow call,
 * keyed by that interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * <i>IBORatioNodeTreeIterator</i> okunun narrow islemini yapar
 */
public final class IBORatioNodeTreeIteratorHelper
{

    /**
     * <i>narrow</i> operation for <i>IBORatioNodeTreeIteratorBI</i>.
     *
     * @param reference    object reference
     * @return             IBORatioNodeTreeIteratorBI
     */
    public static final IBORatioNodeTreeIteratorBI narrow(Object reference)
    {
        // A null reference, or one that is not an IAdapter, fails the instanceof test and ends in
        // BadParamException.
        if(reference instanceof IAdapter)
            return((IBORatioNodeTreeIteratorBI)
                   ((IAdapter)reference)._narrow("com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI"));
        else
            throw new BadParamException();
    }
}
