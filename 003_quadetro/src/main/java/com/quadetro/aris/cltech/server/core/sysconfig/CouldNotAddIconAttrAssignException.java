/*
 * Checked exception with an optional message, also marked as an ICLObject; the no-argument
 * constructor leaves the message null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class CouldNotAddIconAttrAssignException extends Exception
    implements ICLObject
{

    public CouldNotAddIconAttrAssignException(String s)
    {
        super(s);
    }

    public CouldNotAddIconAttrAssignException()
    {
    }
}
