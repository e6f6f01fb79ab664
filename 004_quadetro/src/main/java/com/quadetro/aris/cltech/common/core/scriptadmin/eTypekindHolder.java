/*
 * Mutable wrapper carrying one eTypekind in its public value field. The no-argument constructor
 * leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eTypekindHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 4923885712023159477L;

    public eTypekind value;

    public eTypekindHolder()
    {}

    public eTypekindHolder(eTypekind value)
    {
        this.value = value;
    }
}
