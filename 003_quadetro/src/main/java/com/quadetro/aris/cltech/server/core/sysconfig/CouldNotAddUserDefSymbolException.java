/*
 * Checked exception implementing ICLObject; the string constructor sets the message, and the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class CouldNotAddUserDefSymbolException extends Exception
    implements ICLObject
{

    public CouldNotAddUserDefSymbolException(String s)
    {
        super(s);
    }

    public CouldNotAddUserDefSymbolException()
    {
    }
}
