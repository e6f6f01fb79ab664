/*
 * Wraps one ValuePair in a serializable ICLObject through a public, replaceable value field; the
 * no-arg constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairHolder
    implements Serializable, ICLObject
{

    public ValuePairHolder()
    {
    }

    public ValuePairHolder(ValuePair value)
    {
        this.value = value;
    }

    public ValuePair value;
    static final long serialVersionUID = -2789134015850879449L;
}
