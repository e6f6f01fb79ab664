/*
 * Serializable container for one eServiceState, held in a public field that any code with the box
 * can read or replace. The no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for eServiceState.
 */
public class eServiceStateHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -4086968702447197792L;

    public com.quadetro.aris.cltech.common.ejb.adminagent.eServiceState value;

    public eServiceStateHolder()
    {
    }

    public eServiceStateHolder(com.quadetro.aris.cltech.common.ejb.adminagent.eServiceState initial)
    {
        value = initial;
    }
}
