/*
 * Serializable holder with one public, reassignable INameStructBI field; the constructor keeps the
 * given reference, and the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class INameStructHolder
    implements Serializable, ICLObject
{

    public INameStructBI value;
    static final long serialVersionUID = 3098723983896103263L;

    public INameStructHolder(INameStructBI value1)
    {
        value = value1;
    }

    public INameStructHolder()
    {
    }
}
