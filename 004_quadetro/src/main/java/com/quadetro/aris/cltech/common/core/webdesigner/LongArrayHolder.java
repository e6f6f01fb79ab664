/*
 * Wraps an int array in a public value field, set by the second constructor or directly; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LongArrayHolder implements Serializable, ICLObject
{
    public int[] value;
    
    public LongArrayHolder()
    {
    }

    public LongArrayHolder(int[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 6514372175994896649L;
}
