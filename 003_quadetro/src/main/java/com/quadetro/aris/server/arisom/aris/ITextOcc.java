/*
 * Declares a text occurrence that can join a union and carries int flags, a position and a short
 * alignment, each with a setter.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ TextOcc.
 *
 */
public interface ITextOcc extends IOcc, IUnionMember
{
    public abstract int getFlags();

    public abstract void setFlags( int flags ) throws AAOMException;
    
    /**
     * Unlike IObjOcc, a text occurrence has a position but no size.
     */
    public abstract APosition getPosition();
    
    public abstract void setPosition( APosition position ) throws AAOMException;

    public abstract short getAlignment();
    
    public abstract void setAlignment( short alignment ) throws AAOMException;
}
