/*
 * Holds one user symbol as a plain struct that the ORB marshals, with seven public fields. They
 * are set one by one after the no-argument constructor or all at once through the seven-argument
 * constructor. Their order on the wire is fixed by VConfUserSymbolHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfUserSymbol
	implements org.omg.CORBA.portable.IDLEntity
{        
    public int m_lNewSymbolNum;
    public int m_lRefSymbolNum;
    public int m_lSize;
    public boolean m_bAmf;
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_guid;
    public byte[] m_Emf;
    public com.quadetro.aris.cltech.common.corba.configcommon.VSymbolKind m_symbolKind;

    public VConfUserSymbol()
    {
    }

    /**
     * The references are stored as given: the m_guid object and the m_Emf byte array are not
     * copied.
     */
    public VConfUserSymbol(int _m_lNewSymbolNum, int _m_lRefSymbolNum, int _m_lSize, boolean _m_bAmf, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _m_guid, byte[] _m_Emf, com.quadetro.aris.cltech.common.corba.configcommon.VSymbolKind _m_symbolKind)
    {
        m_lNewSymbolNum = _m_lNewSymbolNum;
        m_lRefSymbolNum = _m_lRefSymbolNum;
        m_lSize = _m_lSize;
        m_bAmf = _m_bAmf;
        m_guid = _m_guid;
        m_Emf = _m_Emf;
        m_symbolKind = _m_symbolKind;
    }
    private static final java.lang.String _ob_id = "IDL:configcommon/VConfUserSymbol:1.0";

}
