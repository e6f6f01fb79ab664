/*
 * Checked exception, also an ICLObject, built with or without a message; without one, the message
 * is null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class CouldNotAddUserDefModelException extends Exception
    implements ICLObject
{

    public CouldNotAddUserDefModelException(String s)
    {
        super(s);
    }

    public CouldNotAddUserDefModelException()
    {
    }
}
