/*
 * Plain IDL struct pairing a node id with an int; helper and convertor classes read and write its
 * public fields directly.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * KPI情報
 * 
 */
public final class VKPIDefInfo implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * KPI定義
     * 
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_KPIDefId;

    /**
     * KPI定義上にある順番
     * 
     */
    public int m_OrderNum;

    public VKPIDefInfo()
    {
    }

    public VKPIDefInfo( com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_KPIDefId, int m_OrderNum )
    {
        this.m_KPIDefId = m_KPIDefId;
        this.m_OrderNum = m_OrderNum;
    }

    /**
     * Same repository id string as VKPIDefInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:bodesigner/VKPIDefInfo:1.0";

}
