/*
 * Wraps an int array in a serializable ICLObject; the constructor stores the caller's array
 * reference without copying, so element changes are seen on both sides.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TypeList_tHolder
    implements Serializable, ICLObject
{

    public TypeList_tHolder()
    {
    }

    public TypeList_tHolder(int aValue[])
    {
        value = aValue;
    }

    public int value[];
    static final long serialVersionUID = 5888065012901515552L;
}
