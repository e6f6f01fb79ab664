/*
 * Holds the three int fields of the IDL struct VAssignModelToSymbol; the helper marshals them in
 * declaration order, each as an IDL long.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAssignModelToSymbol implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:sysconfig/VAssignModelToSymbol:1.0";

    public int m_shModelTypeNum;
    public int m_lSymbolNum;
    public int m_shOrderNum;

    public VAssignModelToSymbol()
    {
    }

    /**
     * The arguments set the fields by position, in that same order.
     */
    public VAssignModelToSymbol(int m_shModelTypeNum,
                         int m_lSymbolNum,
                         int m_shOrderNum)
    {
        this.m_shModelTypeNum = m_shModelTypeNum;
        this.m_lSymbolNum = m_lSymbolNum;
        this.m_shOrderNum = m_shOrderNum;
    }
}
