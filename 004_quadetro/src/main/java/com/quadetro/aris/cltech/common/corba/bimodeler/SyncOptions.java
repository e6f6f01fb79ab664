/*
 * Carries the two fields of the IDL struct SyncOptions, a wide string and a boolean flag, which
 * SyncOptionsHelper marshals in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

public final class SyncOptions implements IDLEntity {
    private static final String _ob_id = "IDL:bimodeler/SyncOptions:1.0";

    public String m_sVersions;

    public boolean m_bWithChildren;

    /*
     * default constructor
     */
    public SyncOptions() {
    }

    public SyncOptions(String m_sVersions, boolean m_bWithChildren) {
        this.m_sVersions = m_sVersions;
        this.m_bWithChildren = m_bWithChildren;
    }
}
