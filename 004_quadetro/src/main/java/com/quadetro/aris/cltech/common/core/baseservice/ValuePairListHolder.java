/*
 * Wraps a ValuePair array in a serializable ICLObject; the constructor keeps the caller's array
 * reference rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairListHolder
    implements Serializable, ICLObject
{

    public ValuePairListHolder()
    {
    }

    public ValuePairListHolder(ValuePair value[])
    {
        this.value = value;
    }

    public ValuePair value[];
    static final long serialVersionUID = 7550285499339762181L;
}
