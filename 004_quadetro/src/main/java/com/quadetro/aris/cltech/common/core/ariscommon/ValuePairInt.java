/*
 * Stores an int key and an int value as public fields. Equality is not overridden, so two pairs
 * holding the same numbers are still distinct under equals.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairInt implements Serializable, ICLObject
{
    static final long serialVersionUID = -1282579164165162492L;

    public String _getCLID()
    {
        return "IDL:ariscommon/ValuePairInt:1.0";
    }

    /**
     * Both fields start at 0.
     */
    public ValuePairInt()
    	{
    	}

    public ValuePairInt(int key, int value)
    	{
        this.key = key;
        this.value = value;
    }

    /**
                * Eigenschaftswert Key dieser Struktur.
                */
    public int	key;
    /**
                * Eigenschaftswert Value dieser Struktur.
                */
    public int	value;
}
