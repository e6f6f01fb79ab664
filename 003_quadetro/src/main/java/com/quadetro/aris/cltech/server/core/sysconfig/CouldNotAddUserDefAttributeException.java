/*
 * Checked exception that also implements ICLObject; the string constructor sets the message, while
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class CouldNotAddUserDefAttributeException extends Exception
    implements ICLObject
{

    public CouldNotAddUserDefAttributeException(String s)
    {
        super(s);
    }

    public CouldNotAddUserDefAttributeException()
    {
    }
}
