/*
 * Serializable box with one public, reassignable field for a FullMethodNotDeletableException, so
 * it can be passed as a value; the empty constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FullMethodNotDeletableExceptionHolder
    implements Serializable, ICLObject
{

    public FullMethodNotDeletableException value;
    static final long serialVersionUID = 5096346844583087765L;

    public FullMethodNotDeletableExceptionHolder(FullMethodNotDeletableException value1)
    {
        value = value1;
    }

    public FullMethodNotDeletableExceptionHolder()
    {
    }
}
