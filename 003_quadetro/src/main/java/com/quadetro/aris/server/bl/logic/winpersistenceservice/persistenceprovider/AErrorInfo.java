/*
 * Immutable error entry pairing an int error code with the AExtOID it concerns and a lock owner
 * name; IPersistenceProvider.lockObjects returns an array of these.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.aris.server.dlutils.AExtOID;

public final class AErrorInfo {

    private final int m_ErrorCode;
    private final AExtOID m_OID;
    private final String m_LockOwner;

    public AErrorInfo(int errorCode, AExtOID oid, String lockowner) {
        m_ErrorCode = errorCode;
        m_OID = oid;
        m_LockOwner = lockowner;
    }

    public int getErrorCode() {
        return m_ErrorCode;
    }

    public AExtOID getOID() {
        return m_OID;
    }

    public String getLockOwner() {
        return m_LockOwner;
    }
}
