/*
 * Plain CORBA struct carrying five int fields for a connection configuration entry. VConfCxnHelper
 * marshals it field by field, and VConfCxnConvertor maps it to the core-side VConfCxn.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfCxn implements IDLEntity {
    /**
     * Repository id, the same string that VConfCxnHelper.id() returns.
     */
    private static final String _ob_id = "IDL:configcommon/VConfCxn:1.0";

    public VConfCxn () {
    }

    public VConfCxn (int initial_m_lModelType,int initial_m_lCxnBaseType,int initial_m_lSrcSymbolTypeNum,int initial_m_lDestSymbolTypeNum,int initial_m_lOrderNum) {
        this.m_lModelType = initial_m_lModelType;
        this.m_lCxnBaseType = initial_m_lCxnBaseType;
        this.m_lSrcSymbolTypeNum = initial_m_lSrcSymbolTypeNum;
        this.m_lDestSymbolTypeNum = initial_m_lDestSymbolTypeNum;
        this.m_lOrderNum = initial_m_lOrderNum;
    }

    public int m_lModelType;

    public int m_lCxnBaseType;

    public int m_lSrcSymbolTypeNum;

    public int m_lDestSymbolTypeNum;

    public int m_lOrderNum;

}
