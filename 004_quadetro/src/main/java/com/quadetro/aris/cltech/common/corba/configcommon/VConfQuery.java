/*
 * Data record for one IDL configcommon query. It holds a query type, identifying GUIDs, a list of
 * VConfInfo entries, source and destination item kinds, several lists of type numbers and two
 * connection-type settings. Fields are public and are read and written directly, for example by
 * VConfQueryConvertor.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VConfQuery implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Repository id for this IDL struct.
     */
    private static final String _ob_id = "IDL:configcommon/VConfQuery:1.0";

    public ConfQueryType m_QueryType;

    public VGUID m_Guid;

    public VConfInfo[] m_lstInfo;

    public VGUID m_FirstQueryId;

    public VGUID m_SecondQueryId;

    public int m_SrcItemKind;

    public int m_DestItemKind;

    public int[] m_lstOutputTypeNums;

    public int[] m_lstAttrTypeNums;

    public int[] m_lstInputTypeNums;

    public ConfObjToModelTypes m_O2MConnectionType;

    public int[] m_lstCxnTypeNums;

    public ConfModelToObjTypes m_M2OConnectionType;

    public VConfQuery() {
    }

    public VConfQuery(
        ConfQueryType m_QueryType, VGUID m_Guid, VConfInfo[] m_lstInfo, VGUID m_FirstQueryId,
        VGUID m_SecondQueryId, int m_SrcItemKind, int m_DestItemKind,
        int[] m_lstOutputTypeNums, int[] m_lstAttrTypeNums, int[] m_lstInputTypeNums,
        ConfObjToModelTypes m_O2MConnectionType, int[] m_lstCxnTypeNums,
        ConfModelToObjTypes m_M2OConnectionType) {
        // The constructor stores every argument as given, so arrays are kept by reference and
        // later changes to a caller's array show up in this query.
        this.m_QueryType = m_QueryType;
        this.m_Guid = m_Guid;
        this.m_lstInfo = m_lstInfo;
        this.m_FirstQueryId = m_FirstQueryId;
        this.m_SecondQueryId = m_SecondQueryId;
        this.m_SrcItemKind = m_SrcItemKind;
        this.m_DestItemKind = m_DestItemKind;
        this.m_lstOutputTypeNums = m_lstOutputTypeNums;
        this.m_lstAttrTypeNums = m_lstAttrTypeNums;
        this.m_lstInputTypeNums = m_lstInputTypeNums;
        this.m_O2MConnectionType = m_O2MConnectionType;
        this.m_lstCxnTypeNums = m_lstCxnTypeNums;
        this.m_M2OConnectionType = m_M2OConnectionType;
    }
}
