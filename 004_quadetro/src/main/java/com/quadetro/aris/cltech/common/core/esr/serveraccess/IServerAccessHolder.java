/*
 * Holds one IServerAccessBI reference in a public field that callers may replace; it stays null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.esr.serveraccess;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IServerAccessHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -430119176321180883L;

    public IServerAccessBI value;

    public IServerAccessHolder() {}
    public IServerAccessHolder(IServerAccessBI value) { this.value = value; }

}
