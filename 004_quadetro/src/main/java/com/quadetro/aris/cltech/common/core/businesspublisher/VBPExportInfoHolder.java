/*
 * Boxes one VBPExportInfo in a public value field that callers may overwrite; it is null until
 * something sets it.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportInfoHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -1915164352313354298L;
    public VBPExportInfo value;

    public VBPExportInfoHolder()
    {
    }

    public VBPExportInfoHolder(VBPExportInfo _value)
    {
        value = _value;
    }
}
