/*
 * Mutable box for an array of ServiceInterface. The constructor stores the array reference itself,
 * not a copy, and accepts null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ServiceInterfaceListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -8083395826913423962L;
    public ServiceInterface value[];

    public ServiceInterfaceListHolder()
    {
    }

    public ServiceInterfaceListHolder(ServiceInterface _value[])
    {
        value = _value;
    }
}
