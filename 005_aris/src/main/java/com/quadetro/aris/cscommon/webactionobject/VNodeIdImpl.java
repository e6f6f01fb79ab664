/*
 * Wraps a VSOID as a node id that always reports itself permanent and exposes the low, high, table
 * and swcv parts of that id. Equality and hashing both read these parts through the getters, so
 * two instances holding distinct VSOID objects with equal parts compare equal.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class VNodeIdImpl extends VNodeId {

    public VNodeIdImpl() {
    }

    public VNodeIdImpl(IOID ioid) {
        // Converts the IOID with AConvertor first, then stores the result through the VSOID
        // constructor.
        this(AConvertor.toVSOID(ioid));
    }

    public VNodeIdImpl(VSOID m_OID) {
        this.m_OID = m_OID;
    }

    public boolean isPermanent() {
        return true;
    }

    public int getLVal() {
        return m_OID.m_LVal;
    }

    public int getHVal() {
        return m_OID.m_HVal;
    }

    public int getTableId() {
        return m_OID.m_TableID;
    }

    public short getSwcv() {
        // The cast through Object lets the instanceof test compile however the two types relate;
        // any id that is not a VSXIOID reports swcv 0.
        if ((Object) m_OID instanceof VSXIOID) {
            return ((VSXIOID) (Object) m_OID).m_Swcv;
        }

        return 0;
    }

    @Override
    public VSOID toVSOID() {
        return m_OID;
    }

    public static final String DELIM = "#";
    public static final String CLSID = "VNodeId:";

    @Override
    public int hashCode() {
        // Combines the parts with shifts and OR: HVal 1, LVal 2 and table 3 give 1 | 512 | 196608
        // = 197121. Swcv is left out, and equal objects still get equal hashes.
        return getHVal() | (getLVal() << 8) | (getTableId() << 16);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals a VNodeIdImpl.
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final VNodeIdImpl other = (VNodeIdImpl) obj;

        return getHVal() == other.getHVal() && getLVal() == other.getLVal() && getTableId() == other.getTableId() && getSwcv() == other.getSwcv();
    }
}
