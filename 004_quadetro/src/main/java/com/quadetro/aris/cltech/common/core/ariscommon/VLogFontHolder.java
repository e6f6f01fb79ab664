/*
 * Wraps one VLogFont reference in a public mutable field, so any code sharing the holder can read
 * or replace the font it carries.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLogFontHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -1073457663487112940L;

    public VLogFontHolder()
    	{}

    public VLogFontHolder(VLogFont value)
    	{
    	this.value = value;
    	}

    /**
     * Eigenschaftswert Value dieser Struktur.
     */
    public VLogFont value;
}
