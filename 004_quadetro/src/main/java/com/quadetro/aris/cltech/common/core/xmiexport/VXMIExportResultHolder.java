/*
 * Wraps one VXMIExportResult in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMIExportResultHolder
    implements Serializable, ICLObject
{

    public VXMIExportResultHolder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null instead.
     */
    public VXMIExportResultHolder(VXMIExportResult value)
    {
        this.value = value;
    }

    public VXMIExportResult value;
    static final long serialVersionUID = -9094124798058259899L;
}
