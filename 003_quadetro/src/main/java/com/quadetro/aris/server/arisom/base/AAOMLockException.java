/*
 * Reports that an object is locked. It always uses the ERROR_OBJECT_LOCKED code.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IOID;

public class AAOMLockException extends AAOMException {
    private String m_Owner;
    private String m_OwnerHost;
    private IOID m_LockedObject;

    public AAOMLockException(IOID lockedObject, String owner, String ownerHost) {
        // Keeps the locked object's ID together with the owner name and owner host, so callers can
        // say who holds the lock; the cause is null here.
        this(lockedObject, owner, ownerHost, null);
    }

    public AAOMLockException(IOID lockedObject, String owner, String ownerHost, Exception cause) {
        super(ERROR_OBJECT_LOCKED, cause);
        m_LockedObject = lockedObject;
        m_Owner = owner;
        m_OwnerHost = ownerHost;
    }

    public IOID getLockedObject() {
        return m_LockedObject;
    }

    public String getOwner() {
        return m_Owner;
    }

    public String getOwnerHost() {
        return m_OwnerHost;
    }

}
