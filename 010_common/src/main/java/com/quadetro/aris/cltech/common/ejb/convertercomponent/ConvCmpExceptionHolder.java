/*
 * Serializable mutable wrapper around a single ConvCmpException in its public value field, which
 * the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConvCmpExceptionHolder
    implements Serializable, ICLObject
{
    public ConvCmpExceptionHolder()
    {
    }

    public ConvCmpExceptionHolder(ConvCmpException what_value)
    {
        value = what_value;
    }

    public ConvCmpException value;
    /**
     * Fixed serialization version; changing it makes previously serialized holders unreadable.
     */
    static final long serialVersionUID = -2739799552663799389L;
}
