/*
 * Holds a single ISessionCleanerBI reference in a public field that can be changed, and can be
 * serialized.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISessionCleanerHolder
    implements Serializable, ICLObject
{
    public ISessionCleanerHolder()
    {
    }

    public ISessionCleanerHolder(ISessionCleanerBI v){
        value = v;
    }
    /**
     * A fixed id keeps serialized holders readable after the class is recompiled.
     */
    static final long serialVersionUID = 7794226728046033068L;
    /**
     * Stays null when the no-argument constructor is used.
     */
    public ISessionCleanerBI value;
}
