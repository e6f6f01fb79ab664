/*
 * Wraps one VXMIExportResult2 in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMIExportResult2Holder
    implements Serializable, ICLObject
{

    public VXMIExportResult2Holder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null instead.
     */
    public VXMIExportResult2Holder(VXMIExportResult2 value)
    {
        this.value = value;
    }

    public VXMIExportResult2 value;
    static final long serialVersionUID = 1411319191749674023L;
}
