/*
 * Wraps one VExportFormatFromConfigFile in a serializable object whose public value field callers
 * read or replace directly.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportFormatFromConfigFileHolder
    implements Serializable, ICLObject
{

    public VExportFormatFromConfigFileHolder()
    {
    }

    /**
     * Stores the reference as given, so the format object is shared with the caller, and the
     * no-arg form leaves value null.
     */
    public VExportFormatFromConfigFileHolder(VExportFormatFromConfigFile value)
    {
        this.value = value;
    }

    public VExportFormatFromConfigFile value;
    static final long serialVersionUID = -1031967050261606535L;
}
