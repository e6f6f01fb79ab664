/*
 * Wraps one InfoArea in a serializable ICLObject through a public value field that is null after
 * the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InfoAreaHolder
    implements Serializable, ICLObject
{

    public InfoAreaHolder()
    {
    }

    public InfoAreaHolder(InfoArea value)
    {
        this.value = value;
    }

    public InfoArea value;
    static final long serialVersionUID = 1679680472505423128L;
}
