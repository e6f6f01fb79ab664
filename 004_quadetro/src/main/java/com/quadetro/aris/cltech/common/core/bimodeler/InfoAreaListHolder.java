/*
 * Wraps an InfoArea array in a serializable ICLObject; the constructor keeps the caller's array
 * reference rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InfoAreaListHolder
    implements Serializable, ICLObject
{

    public InfoAreaListHolder()
    {
    }

    public InfoAreaListHolder(InfoArea value[])
    {
        this.value = value;
    }

    public InfoArea value[];
    static final long serialVersionUID = -4073856951570703122L;
}
