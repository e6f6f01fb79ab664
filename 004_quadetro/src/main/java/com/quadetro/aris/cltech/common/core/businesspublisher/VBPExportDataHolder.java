/*
 * Wraps one VBPExportData reference in a mutable, serializable box whose public value field
 * callers can read or replace; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportDataHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 9217726789738148908L;
    public VBPExportData value;

    public VBPExportDataHolder()
    {
    }

    public VBPExportDataHolder(VBPExportData _value)
    {
        value = _value;
    }
}
