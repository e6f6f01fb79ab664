/*
 * Wraps one IFileProgressBI reference in a serializable object whose public value field can be
 * read or reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IFileProgressHolder
    implements Serializable, ICLObject
{

    public IFileProgressHolder()
    {
    }

    /**
     * Stores the given reference as is; the no-arg constructor leaves value null instead.
     */
    public IFileProgressHolder(IFileProgressBI value)
    {
        this.value = value;
    }

    public IFileProgressBI value;
    static final long serialVersionUID = 2314469810475577543L;
}
