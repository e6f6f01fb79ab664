/*
 * Wraps one BPELExportReturn in a public mutable field, so any code holding the holder can swap
 * the value and every other holder user sees it.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BPELExportReturnHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 3384246946913314961L;
    public BPELExportReturn value;

    public BPELExportReturnHolder() {}

    public BPELExportReturnHolder(BPELExportReturn value)
    {
        this.value = value;
    }
}
