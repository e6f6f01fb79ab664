/*
 * Serializable box for one IItemKindBI, typed by the interface so that any implementation can be
 * stored.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IItemKindHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 7022286736345379345L;
    public IItemKindBI value;

    public IItemKindHolder()
    {
    }

    public IItemKindHolder(IItemKindBI value)
    {
	this.value = value;
    }
}
