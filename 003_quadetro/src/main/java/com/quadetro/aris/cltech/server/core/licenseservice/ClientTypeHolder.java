/*
 * Serializable box for one ClientType reference, null until it is set by the constructor or by
 * direct assignment to the public value field.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ClientTypeHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -2995606225007436014L;

    public ClientType value;

    public ClientTypeHolder()
    {
    }

    public ClientTypeHolder(ClientType value)
    {
        this.value = value;
    }
}
