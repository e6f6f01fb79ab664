package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Boxes an array of BPELExportReturn in one public field; the constructor keeps the caller's array
 * reference, so element changes are shared on both sides.
 */
public class BPELExportReturnList_tHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -1046019488429113825L;
    public BPELExportReturn[] value;

    public BPELExportReturnList_tHolder() {}

    public BPELExportReturnList_tHolder(BPELExportReturn[] value)
    {
        this.value = value;
    }
}
