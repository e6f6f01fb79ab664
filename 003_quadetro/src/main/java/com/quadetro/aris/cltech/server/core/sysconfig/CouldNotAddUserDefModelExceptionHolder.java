/*
 * Serializable box with a single public field for a CouldNotAddUserDefModelException, so it can be
 * handed on as a value; the empty constructor leaves that field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CouldNotAddUserDefModelExceptionHolder
    implements Serializable, ICLObject
{

    public CouldNotAddUserDefModelException value;
    static final long serialVersionUID = -5073430955092509340L;

    public CouldNotAddUserDefModelExceptionHolder(CouldNotAddUserDefModelException value1)
    {
        value = value1;
    }

    public CouldNotAddUserDefModelExceptionHolder()
    {
    }
}
