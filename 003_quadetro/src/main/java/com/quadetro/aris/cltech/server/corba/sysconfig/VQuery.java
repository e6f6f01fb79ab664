/*
 * Plain CORBA data struct for a query. It holds its QueryType, three byte arrays, a VBaseInfo
 * list, source and destination item kinds, four int lists of type numbers, and the ObjToModelTypes
 * and ModelToObjTypes values. VQueryConvertor copies it to and from its core.sysconfig twin.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VQuery
    implements org.omg.CORBA.portable.IDLEntity
{

    // Constants

    private static final String _ob_id =
        "IDL:sysconfig/VQuery:1.0";


    // Instance Variables

    public QueryType m_QueryType;
    /**
     * Left null by the no-argument constructor, like every reference field here.
     */
    public byte[] m_Guid;
    public VBaseInfo[] m_lstInfo;
    public byte[] m_FirstQueryId;
    public byte[] m_SecondQueryId;
    public int m_SrcItemKind;
    public int m_DestItemKind;
    public int[] m_lstOutputTypeNums;
    public int[] m_lstAttrTypeNums;
    public int[] m_lstInputTypeNums;
    public ObjToModelTypes m_O2MConnectionType;
    public int[] m_lstCxnTypeNums;
    public ModelToObjTypes m_M2OConnectionType;


    // Constructors

    public VQuery()
    {
    }


    /**
     * Stores every argument as given; arrays are kept by reference, so later changes to a passed
     * array show through this struct.
     */
    public VQuery(QueryType m_QueryType, byte[] m_Guid, VBaseInfo[] m_lstInfo, byte[] m_FirstQueryId, byte[] m_SecondQueryId, int m_SrcItemKind, int m_DestItemKind, int[] m_lstOutputTypeNums, int[] m_lstAttrTypeNums, int[] m_lstInputTypeNums, ObjToModelTypes m_O2MConnectionType, int[] m_lstCxnTypeNums, ModelToObjTypes m_M2OConnectionType)
    {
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
