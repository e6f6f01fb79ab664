/*
 * Remote interface in which every operation takes a string key or session as its first argument
 * and may fail with ConvCmpException or RemoteException. IACDFileTransferAdapter fills that first
 * argument with its stored key, so core-side callers leave it out.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IACDFileTransfer
    extends IBaseObject
{
    public abstract void PushFileChunk(String what_key, byte what_chunk[])
        throws ConvCmpException, RemoteException;

    public abstract void transferComplete(String what_key)
        throws ConvCmpException, RemoteException;

    public abstract void restore(String what_key)
        throws ConvCmpException, RemoteException;

    public abstract boolean tryToOpen(String what_key)
        throws ConvCmpException, RemoteException;

    public abstract void update(String what_session, String what_source_path, int what_current_config_id)
        throws ConvCmpException, RemoteException;
}
