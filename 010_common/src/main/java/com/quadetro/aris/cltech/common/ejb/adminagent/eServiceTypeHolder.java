/*
 * Serializable container for one eServiceType in a public field that callers can read or replace.
 * The no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for eServiceType.
 */
public class eServiceTypeHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -920186804988739147L;

    public com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType value;

    public eServiceTypeHolder()
    {
    }

    public eServiceTypeHolder(com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType initial)
    {
        value = initial;
    }
}
