/*
 * Names a database and opens sessions on it. One overload takes archive sequence info and a
 * read-only or writable mode.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public interface IDatabase {
    
    public String getName();
    
    public ISession createSession();
    
    public ISession createSession(IArchiveSequenceInfo archiveSequenceInfo, ISession.SessionModificationType modificationType);
    
}
