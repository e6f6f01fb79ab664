/*
 * Callback handed a RemoteException to decide on reconnecting; it may throw a RemoteException of
 * its own.
 */
package com.quadetro.aris.common.cl.framework;

public interface IReconnecListener
{
    public void checkReconnect(RemoteException re) throws RemoteException;
}
