/*
 * Serializable mutable box holding one LockMode in a public field, null when built with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LockModeHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7889570212658581604L;

    public LockMode value;

    public LockModeHolder()
    {}

    public LockModeHolder(LockMode value)
    { this.value = value; }
}
