/*
 * Plain struct of two ints and a short that CORBA marshals through OIDHelper, whose id() returns
 * the same repository ID held in _ob_id.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.IDLEntity;

public final class OID implements IDLEntity {

    private static final String _ob_id = "IDL:lockservice/OID:1.0";

    public int m_nLVal;

    public int m_nHVal;

    public short m_nTID;

    public OID() {
    }

    public OID(int m_nLVal, int m_nHVal, short m_nTID) {
        this.m_nLVal = m_nLVal;
        this.m_nHVal = m_nHVal;
        this.m_nTID = m_nTID;
    }

}
