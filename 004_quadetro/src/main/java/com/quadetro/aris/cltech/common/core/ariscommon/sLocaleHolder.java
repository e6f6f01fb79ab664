/*
 * Wraps one sLocale reference in a public mutable field; the no-argument constructor leaves it
 * null, so readers must check it before reading language or country.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class sLocaleHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 6923033526376510582L;

    public sLocaleHolder()
    	{}

    public sLocaleHolder(sLocale value)
    {
        this.value = value;
    }

    /**
                * Eigenschaftswert Value dieser Struktur.
                */
    public sLocale value;

}
