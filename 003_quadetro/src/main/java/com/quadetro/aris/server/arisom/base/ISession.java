/*
 * A session on one database with a read-only or writable mode. It saves, intermediately saves or
 * clears the modified objects, and is closed when done.
 */
package com.quadetro.aris.server.arisom.base;

public interface ISession {
    
    /**
     * Only these two modes exist; the mode is chosen when IDatabase.createSession is called.
     */
    enum SessionModificationType {READ_ONLY, WRITABLE};
    
    public SessionModificationType getModificationType();
    
    public IDatabase getDatabase();
    
    public void saveModifiedObjects() throws AAOMException;
    
    public void intermediateSaveModifiedObjects() throws AAOMException;
    
    public void clearModifiedObjects();
        
    public void clear();
    
    public void close();
    
}
