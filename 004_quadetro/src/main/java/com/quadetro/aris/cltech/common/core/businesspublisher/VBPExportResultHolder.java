/*
 * Boxes one VBPExportResult in a public, replaceable value field, which is null when built with
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportResultHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 135405267309288610L;
    public VBPExportResult value;

    public VBPExportResultHolder()
    {
    }

    public VBPExportResultHolder(VBPExportResult _value)
    {
        value = _value;
    }
}
