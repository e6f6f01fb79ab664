/*
 * Declares an occurrence that has a z-order in its model, points to its definition and holds
 * attribute occurrences.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ Occ.
 *
 */
public interface IOcc extends IZOrderable
{
    public abstract IDefinition getDefinition();
    
    public abstract IAttrOcc[] getAttrOccs();
    
    public abstract IAttrOcc createAttrOcc( int type ) throws AAOMException;
    
    /**
     * This overload lets the caller supply the occurrence GUID.
     */
    public abstract IAttrOcc createAttrOcc( int type, IGUID occGUID ) throws AAOMException;
}
