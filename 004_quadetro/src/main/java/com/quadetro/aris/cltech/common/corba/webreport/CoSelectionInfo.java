/*
 * Carries one selection entry across CORBA as a plain struct of two int codes, a VNodeId and two
 * strings, all public and mutable. CoSelectionInfoHelper marshals the fields in declaration order,
 * the ints as 32-bit longs and the strings as wide strings.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL:webreport/CoSelectionInfo:1.0
 */
public final class CoSelectionInfo implements IDLEntity {

    // --------------------------------------------------------------------

    // Instance fields

    public int nItemKind;
    public int nType;
    public VNodeId oid;
    public String sGUID;
    public String sDataInfo;


    // --------------------------------------------------------------------

    // Constructors

    public CoSelectionInfo() {

        super();
    }

    /**
     * Assigns each argument as is; the oid and strings are stored by reference.
     */
    public CoSelectionInfo(final int nItemKind, final int nType, final VNodeId oid, final String sGUID, final String sDataInfo) {

        super();
        this.nItemKind = nItemKind;
        this.nType = nType;
        this.oid = oid;
        this.sGUID = sGUID;
        this.sDataInfo = sDataInfo;
    }


    // --------------------------------------------------------------------

    // Static fields

    private static final String _ob_id = "IDL:webreport/CoSelectionInfo:1.0";
}
