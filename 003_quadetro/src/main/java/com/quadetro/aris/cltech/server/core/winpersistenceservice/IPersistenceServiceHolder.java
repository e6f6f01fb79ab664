/*
 * Serializable mutable box around one IPersistenceServiceBI reference, kept in a public field so a
 * callee can replace it; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IPersistenceServiceHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -4633709369419364177L;

    public IPersistenceServiceBI value;

    public IPersistenceServiceHolder()
    {}

    public IPersistenceServiceHolder(IPersistenceServiceBI value)
    { this.value = value; }
}
