/*
 * Declares a union that is itself a union member, so unions can nest; it exposes flags and its
 * members.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ Union.
 * 
 */
public interface IUnion extends IUnionMember
{
    public abstract int getFlags();
 
    public abstract void setFlags( int flags ) throws AAOMException;
 
    public abstract IUnionMember[] getMembers();
}
