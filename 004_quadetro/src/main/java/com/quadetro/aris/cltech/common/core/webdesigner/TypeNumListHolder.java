/*
 * Wraps an int array in a public value field; the constructor stores the caller's array by
 * reference, so changes made through either reference show in both.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TypeNumListHolder implements Serializable, ICLObject
{
    public int[] value;
    
    public TypeNumListHolder()
    {
    }

    public TypeNumListHolder(int[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 4446871421013382206L;
}
