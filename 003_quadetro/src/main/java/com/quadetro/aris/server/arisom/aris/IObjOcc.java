/*
 * Declares an object occurrence: a connectable occurrence in a model that can join a union. It
 * holds position, size, symbol, brush, sequence number and external GUID, and links to connection
 * occurrences, to an original occurrence and its business occurrences, and to an embedding parent.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ ObjOcc.
 *
 */
public interface IObjOcc extends IConnectableOcc, IUnionMember
{
    public abstract ICxnOcc[] getOutgoingCxns();
    
    public abstract ICxnOcc[] getIncomingCxns();
    
    public abstract ICxnOcc[] getCxns();
    
    /**
     * A new connection occurrence needs an existing connection definition and a target; the
     * occurrence it is called on is the other end.
     */
    public abstract ICxnOcc createCxnOcc( ICxnDef def, IObjOcc targetObjOcc ) throws AAOMException;
    
    public abstract APosition getPosition();
    
    public abstract void setPosition( APosition position ) throws AAOMException;
    
    public abstract APosition getSize();
    
    public abstract void setSize( APosition size ) throws AAOMException;
    
    /**
     * The symbol can be set by number or by GUID, matching the two createObjOcc overloads of
     * IModel.
     */
    public abstract int getSymbolNum();
    
    public abstract void setSymbolNum( int symbolNum ) throws AAOMException;
    
    public abstract IGUID getSymbolGUID();

    public abstract void setSymbolGUID( IGUID symbolGUID ) throws AAOMException;
    
    public abstract ABrush getBrush();

    public abstract void setBrush( ABrush brush ) throws AAOMException;
    
    public abstract IObjOcc[] getBusinessOccs();
    
    public abstract IObjOcc getOriginalOcc();

    public abstract void setOriginalOcc( IObjOcc originalOcc ) throws AAOMException;

    public abstract IGUID getExternalGUID();

    public abstract void setExternalGUID( IGUID externalGUID ) throws AAOMException;
    
    public abstract int getSequenceNumber();

    public abstract void setSequenceNumber( int sequenceNumber ) throws AAOMException;
    
    /**
     * The embedding parent is set from the child; getEmbeddedObjOccs and getEmbeddedCxnOccs read
     * the relation from the parent.
     */
    public abstract void setEmbeddingParent( IObjOcc embeddingParent ) throws AAOMException;

    public abstract IObjOcc getEmbeddingParent();
    
    public abstract IObjOcc[] getEmbeddedObjOccs();

    public abstract ICxnOcc[] getEmbeddedCxnOccs();
}
