/*
 * Wraps one VExportConfiguration in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportConfigurationHolder
    implements Serializable, ICLObject
{

    public VExportConfigurationHolder()
    {
    }

    /**
     * Keeps the reference itself, so changes made through it to the configuration's fields are
     * seen by every holder of that reference.
     */
    public VExportConfigurationHolder(VExportConfiguration value)
    {
        this.value = value;
    }

    public VExportConfiguration value;
    static final long serialVersionUID = 3026302099007918260L;
}
