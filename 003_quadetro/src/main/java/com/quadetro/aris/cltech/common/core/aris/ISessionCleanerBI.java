/*
 * Declares the one session-cleaning call, as a serializable ICLObject type.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface ISessionCleanerBI
    extends Serializable, ICLObject
    
{
    public abstract void cleanDeadSessions();
}
