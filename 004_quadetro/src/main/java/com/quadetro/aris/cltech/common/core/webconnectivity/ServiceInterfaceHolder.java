/*
 * Mutable box whose public value field holds one ServiceInterface reference, open to replacement
 * by any holder user.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ServiceInterfaceHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 5357768932784553250L;
    public ServiceInterface value;

    public ServiceInterfaceHolder()
    {
    }

    public ServiceInterfaceHolder(ServiceInterface _value)
    {
        value = _value;
    }
}
