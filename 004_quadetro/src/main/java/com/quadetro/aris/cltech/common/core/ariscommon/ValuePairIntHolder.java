/*
 * Wraps one ValuePairInt reference in a public field, so code sharing the holder can replace the
 * pair; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairIntHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -2111235780327794744L;

    public ValuePairIntHolder()
    	{}

    public ValuePairIntHolder(ValuePairInt value)
    	{
    	this.value = value;
    	}

    /**
                    * Eigenschaftswert Value dieser Struktur.
                    */
    public ValuePairInt value;

}
