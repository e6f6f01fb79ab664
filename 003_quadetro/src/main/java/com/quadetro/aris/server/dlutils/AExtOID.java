package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * A wrapper class to unify the discriminated and non discriminated oids
 * in order to have a standard method which returns the parent table ID (if filled).
 */
public final class AExtOID implements IOID {
    private final short m_ParentTableID;
    private IOID m_OID;

    public AExtOID(IOID oid, short parentTableID) {
        this.m_OID = oid;
        this.m_ParentTableID = parentTableID;
    }

    public short getParentTableID() {
        return m_ParentTableID;
    }

    public int getTableID() {
        return m_OID.getTableID();
    }

    public int getLVal() {
        return m_OID.getLVal();
    }

    public int getHVal() {
        return m_OID.getHVal();
    }

    public short getSwcv() {
        return m_OID.getSwcv();
    }

    /**
     * Only the wrapped oid is compared, and the parent table ID is ignored. hashCode uses the same
     * oid, so the two stay consistent.
     */
    public boolean equals(Object otherOID) {
        if (otherOID instanceof AExtOID || otherOID instanceof IOID) {
            if (otherOID instanceof AExtOID)
                return m_OID.equals(((AExtOID) otherOID).m_OID);
            else
                return m_OID.equals(otherOID);
        } else
            return false;
    }

    public int hashCode() {
        return m_OID.hashCode();
    }

    public String toString() {
        return m_OID.toString();
    }

    /**
     * Always null.
     */
    public Object getOIDEnhancement()
    {
        return null;
    }

}
