/*
 * Serializable box for one VAccountLog reference, null until it is set through the constructor or
 * the public value field.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAccountLogHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 2423152141936195588L;

    public VAccountLog value;

    public VAccountLogHolder()
    {
    }

    public VAccountLogHolder(VAccountLog value)
    {
        this.value = value;
    }
}
