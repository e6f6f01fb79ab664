/*
 * A CORBA struct value holding a short version number, an int type value and a boolean edit flag;
 * VSwcVersionInfoHelper marshals its fields in that order.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.portable.IDLEntity;

/**
 * class to hold the version of software components
 */
public final class VSwcVersionInfo implements IDLEntity {

    private static final String _ob_id = "IDL:swcversion/VSwcVersionInfo:1.0";

    public short m_VersionNr;

    public int m_Type;

    public boolean m_Edit;

    /**
     * Leaves the fields at 0 and false until they are set.
     */
    public VSwcVersionInfo() {
    }

    public VSwcVersionInfo(short m_VersionNr, int m_Type, boolean m_Edit) {
        this.m_VersionNr = m_VersionNr;
        this.m_Type = m_Type;
        this.m_Edit = m_Edit;
    }
}
