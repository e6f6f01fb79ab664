/*
 * Wraps one VExportVolume in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportVolumeHolder
    implements Serializable, ICLObject
{

    public VExportVolumeHolder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null instead.
     */
    public VExportVolumeHolder(VExportVolume value)
    {
        this.value = value;
    }

    public VExportVolume value;
    static final long serialVersionUID = 4383347831587681805L;
}
