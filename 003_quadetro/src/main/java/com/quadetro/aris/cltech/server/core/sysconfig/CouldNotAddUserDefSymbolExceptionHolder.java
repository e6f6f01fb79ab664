/*
 * Wraps a CouldNotAddUserDefSymbolException in a serializable one-field holder whose public field
 * can be reassigned; the default constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CouldNotAddUserDefSymbolExceptionHolder
    implements Serializable, ICLObject
{

    public CouldNotAddUserDefSymbolException value;
    static final long serialVersionUID = -3490988052603548393L;

    public CouldNotAddUserDefSymbolExceptionHolder(CouldNotAddUserDefSymbolException value1)
    {
        value = value1;
    }

    public CouldNotAddUserDefSymbolExceptionHolder()
    {
    }
}
