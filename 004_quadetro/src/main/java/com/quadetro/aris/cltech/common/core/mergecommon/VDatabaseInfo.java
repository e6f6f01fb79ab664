/*
 * Carries a single database session ID as a serializable value, and reports a fixed type
 * identifier string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDatabaseInfo implements Serializable, ICLObject {
    /**
     * Kept fixed so that streams written with this value can still be read back. Changing it makes
     * Java deserialization reject them.
     */
    static final long serialVersionUID = -1176496356422998745L;
    public VDatabaseInfo() {
    }
    
    public VDatabaseInfo(long p_DbSessionID) {
        this.p_DbSessionID = p_DbSessionID;
    }
    
    public String _getCLID() {
        return "IDL:mergecommon/VDatabaseInfo:1.0";
    }

    /**
     * Stays zero when the no-argument constructor is used.
     */
    public long p_DbSessionID;
}
