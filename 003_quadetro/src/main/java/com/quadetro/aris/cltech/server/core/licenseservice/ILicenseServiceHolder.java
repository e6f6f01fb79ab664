/*
 * Serializable box for one ILicenseServiceBI reference, null until it is given to the constructor
 * or assigned to the public value field.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ILicenseServiceHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -8507205979245095421L;

    public ILicenseServiceBI value;

    public ILicenseServiceHolder()
    {
    }

    public ILicenseServiceHolder(ILicenseServiceBI value)
    {
        this.value = value;
    }
}
