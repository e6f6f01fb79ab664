/*
 * Reports a data-layer record lock as an object-layer exception, reading the lock holder's client
 * and app server names and the locked record's OID from the wrapped DLRecordLockedException.
 */
package com.quadetro.aris.server.ol;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.dl.DLRecordLockedException;

public class OLRecordLockedException extends OLException {


    public OLRecordLockedException(int code, DLRecordLockedException pred) {
        super(code, pred);
    }
    
    public String getClientName() {
        return getDLException() != null ? getDLException().getClientName() : "";
    }
    
    public String getAppServerName() {
        return getDLException() != null ? getDLException().getAppServerName() : "";
    }
    
    public IOID getOID() {
        return getDLException().getOID()==null ? null : ADLOIDConversion.toARIS(getDLException().getOID());
    }

    /**
     * Casts the predecessor stored by the constructor back to the lock exception it was built
     * from.
     */
    private DLRecordLockedException getDLException() {
        return (DLRecordLockedException)getPredecessor();
    }
    
}
