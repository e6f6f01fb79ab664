package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.OLRecordLockedException;

public class AULRecordLockedException extends AULException  {
    
    public AULRecordLockedException(long errorcode, OLRecordLockedException predecessor) {
        super(errorcode, predecessor);
    }
    
    
    /**
     * Both name getters return an empty string when there is no predecessor.
     */
    public String getClientName(){
        return getOLException() != null ? getOLException().getClientName() : ""; 
    }
    
    public String getAppServerName(){
        return getOLException() != null ? getOLException().getAppServerName() : "";  
    }    
    
    /**
     * Unlike the name getters, this requires a non-null predecessor.
     */
    public IOID getOID() {
        return getOLException().getOID();
    }
    
    /**
     * The only constructor stores an OLRecordLockedException, so the cast matches it.
     */
    private OLRecordLockedException getOLException(){
        return (OLRecordLockedException)getPredecessor();
    }
}
