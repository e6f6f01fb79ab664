/*
 * Wraps an array of VGUID in a serializable object whose public value field callers read or
 * replace directly.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GUIDList_tHolder
    implements Serializable, ICLObject
{

    public GUIDList_tHolder()
    {
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later edits to that array show
     * through value.
     */
    public GUIDList_tHolder(VGUID value[])
    {
        this.value = value;
    }

    public VGUID value[];
    static final long serialVersionUID = -1997636853350525275L;
}
