/*
 * Serializable container around one eSessionType in a public field that callers can read or
 * replace. The no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for eSessionType.
 */
public class eSessionTypeHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 1130659088806832889L;

    public com.quadetro.aris.cltech.common.ejb.adminagent.eSessionType value;

    public eSessionTypeHolder()
    {
    }

    public eSessionTypeHolder(com.quadetro.aris.cltech.common.ejb.adminagent.eSessionType initial)
    {
        value = initial;
    }
}
