/*
 * Serializable ICLObject contract for controlling a service: a liveness call with no result, a
 * restart that reports a boolean, shutdown, kill, and a state listing as ValuePair entries.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IBaseServiceBI
    extends Serializable, ICLObject
{

    public abstract void isAlive();

    public abstract boolean restart();

    public abstract void shutdown();

    public abstract void killServer();

    public abstract ValuePair[] getState();
}
