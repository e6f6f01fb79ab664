/*
 * Wraps an OLRecordLockedException and exposes that exception's client name, app server name and
 * OID by casting the stored predecessor. Each getter tolerates a missing predecessor.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.OLRecordLockedException;

public class AULRecordLockedException extends AULException  {
    
    public AULRecordLockedException(long errorcode, OLRecordLockedException predecessor) {
        super(errorcode, predecessor);
    }
    
    
    public String getClientName(){
        // With no predecessor this returns an empty string instead of failing.
        return getOLException() != null ? getOLException().getClientName() : ""; 
    }
    
    public String getAppServerName(){
        return getOLException() != null ? getOLException().getAppServerName() : "";  
    }    
    
    /**
     * Like the name getters, this allows a null predecessor; it then returns null.
     */
    public IOID getOID() {
        return getOLException() != null ? getOLException().getOID() : null;
    }
    
    /**
     * Each getter calls this twice: once for the null check and once for the value.
     */
    private OLRecordLockedException getOLException(){
        return (OLRecordLockedException)getPredecessor();
    }
}
