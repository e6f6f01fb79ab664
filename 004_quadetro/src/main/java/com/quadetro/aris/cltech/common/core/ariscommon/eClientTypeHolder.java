/*
 * Wraps one eClientType reference in a public mutable field, so code sharing the holder can switch
 * it, for example from eClientType.WEB to eClientType.WIN.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eClientTypeHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 4079434776905348178L;

    public eClientTypeHolder()
        {}

    public eClientTypeHolder(eClientType value)
        {
        this.value = value;
        }

    /**
              * Eigenschaftswert Value dieser Struktur.
              */
    public eClientType value;
}
