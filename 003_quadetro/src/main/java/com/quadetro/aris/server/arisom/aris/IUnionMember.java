package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte, die in den Occ-Hierarchien
 * als Mitglied einer Union auftreten koennen.
 *
 */
public interface IUnionMember extends IZOrderable
{
    public abstract IUnion getUnion();
    
    /**
     * Assigns this member to a union; IUnion.getMembers lists them.
     */
    public abstract void setUnion( IUnion union ) throws AAOMException;
}
