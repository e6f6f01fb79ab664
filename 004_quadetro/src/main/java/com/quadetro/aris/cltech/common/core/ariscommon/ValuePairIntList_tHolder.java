/*
 * Wraps a ValuePairInt array by reference rather than copying it; nothing prevents duplicate keys
 * or null elements, which are stored exactly as supplied.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairIntList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 1036870976366310381L;

    public ValuePairIntList_tHolder()
    	{}

    public ValuePairIntList_tHolder(ValuePairInt[] value)
    	{
    	this.value = value;
    	}

    /**
                    * Eigenschaftswert Value dieser Struktur.
                    */
    public ValuePairInt[] value;

}
