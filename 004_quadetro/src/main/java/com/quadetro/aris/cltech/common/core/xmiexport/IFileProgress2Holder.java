/*
 * Wraps one IFileProgress2BI reference in a serializable object whose public value field can be
 * read or reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IFileProgress2Holder
    implements Serializable, ICLObject
{

    public IFileProgress2Holder()
    {
    }

    /**
     * Stores the given reference as is; the no-arg constructor leaves value null instead.
     */
    public IFileProgress2Holder(IFileProgress2BI value)
    {
        this.value = value;
    }

    public IFileProgress2BI value;
    static final long serialVersionUID = -1313231865271608748L;
}
