/*
 * Wraps one IXMIExportCompBI reference in a serializable object whose public value field can be
 * read or reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IXMIExportCompHolder
    implements Serializable, ICLObject
{

    public IXMIExportCompHolder()
    {
    }

    /**
     * Stores the given reference as is; the no-arg constructor leaves value null instead.
     */
    public IXMIExportCompHolder(IXMIExportCompBI value)
    {
        this.value = value;
    }

    public IXMIExportCompBI value;
    static final long serialVersionUID = -4688941182061529848L;
}
