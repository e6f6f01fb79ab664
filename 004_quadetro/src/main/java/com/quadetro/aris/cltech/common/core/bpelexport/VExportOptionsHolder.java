/*
 * Boxes one VExportOptions in a public mutable field, so a callee can replace the options object
 * the caller reads afterwards.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportOptionsHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 8963209568257244832L;
    public VExportOptions value;

    public VExportOptionsHolder() {}

    public VExportOptionsHolder(VExportOptions value)
    {
        this.value = value;
    }
}
