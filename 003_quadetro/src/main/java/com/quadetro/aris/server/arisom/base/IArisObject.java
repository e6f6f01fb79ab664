package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * IContext lookups and IUseCaseResult arrays return this type; getMyContext gives the context it
 * belongs to.
 */
public interface IArisObject {

    public IOID getID();

    public IContext getMyContext();

    public int getItemKind();
    
    /**
     * Keys and values are plain Object, so callers must cast what these methods return.
     */
    public Object addTransientData(Object key, Object data);
    
    public Object removeTransientData(Object key);
    
    public Object getTransientData(Object key);
    
    public void clearTransientData();
    
    public Object getExtension(String className);
    
    /**
     * Delete an object
     */
    public void delete() throws AAOMException;
    
    /**
     * Restores a deleted object
     */
    public void undelete() throws AAOMException;
    
    /**
     * Returns true if this object is deleted
     */
    public boolean isDeleted();
    
    /**
     * Returns true if this object is new
     */
    public boolean isNew();
    
    /**
     * Forces all relation collections to be reloaded.
     */
    public void invalidateLoadedRelations();
}
