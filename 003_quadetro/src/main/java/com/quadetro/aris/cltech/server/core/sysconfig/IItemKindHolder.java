/*
 * Serializable one-field box for an IItemKindBI reference; the constructor stores the given
 * reference, and the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IItemKindHolder
    implements Serializable, ICLObject
{

    public IItemKindBI value;
    static final long serialVersionUID = 6951988821542250212L;

    public IItemKindHolder(IItemKindBI value1)
    {
        value = value1;
    }

    public IItemKindHolder()
    {
    }
}
