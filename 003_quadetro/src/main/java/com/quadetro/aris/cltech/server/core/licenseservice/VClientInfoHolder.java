/*
 * Serializable box for one VClientInfo reference. value stays null until it is set by the
 * constructor or assigned directly.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VClientInfoHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 1592197953092706331L;

    public VClientInfo value;

    public VClientInfoHolder()
    {
    }

    public VClientInfoHolder(VClientInfo value)
    {
        this.value = value;
    }
}
