/*
 * Holds one IPropertyServiceBI reference in a public mutable field; the no-argument constructor
 * leaves it null, while the other stores the given service as is.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IPropertyServiceHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -7419985017124997730L;
    public IPropertyServiceBI value;

    public IPropertyServiceHolder()
    {
    }

    public IPropertyServiceHolder(IPropertyServiceBI value)
    {
        this.value = value;
    }
}
