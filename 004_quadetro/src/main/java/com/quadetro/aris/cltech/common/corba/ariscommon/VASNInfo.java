/*
 * Plain data struct for the IDL type VASNInfo, holding two 32-bit integers that VASNInfoHelper
 * marshals in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VASNInfo
        implements IDLEntity {

    /**
     * Repository Id for this class.
     */
    private static final String _ob_id = "IDL:ariscommon/VASNInfo:1.0";

    public int m_ASN;

    public int m_ASFlags;

    public VASNInfo() {
    }

    public VASNInfo(final int m_ASN,
            final int m_ASFlags) {
        this.m_ASN = m_ASN;
        this.m_ASFlags = m_ASFlags;
    }
}
