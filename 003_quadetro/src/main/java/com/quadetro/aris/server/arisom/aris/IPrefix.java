/*
 * Declares a prefix with a read-only prefix string and a default flag that setDefault can change.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

public interface IPrefix extends IArisObject
{
    public abstract String getPrefix();
    
    public abstract boolean isDefault();

    public abstract void setDefault( boolean newDefaultFlag ) throws AAOMException;
}
