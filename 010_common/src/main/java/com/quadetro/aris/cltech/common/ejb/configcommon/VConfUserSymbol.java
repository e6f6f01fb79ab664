/*
 * Serializable record of symbol data with public fields and no behavior. The no-argument
 * constructor leaves the ints at 0, the flag false and the references null. The full constructor
 * assigns each argument as given.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;


public class VConfUserSymbol implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 1708074248442688606L;


    public int m_lNewSymbolNum;
    public int m_lRefSymbolNum;
    public int m_lSize;
    public boolean m_bAmf;
    public VGUID m_guid;
    /**
     * The constructor keeps the caller's array reference, so later changes to that array show
     * through here.
     */
    public byte[] m_Emf;
    public VSymbolKind m_symbolKind;

    public VConfUserSymbol()
    {
    }

    public VConfUserSymbol (int _m_lNewSymbolNum, int _m_lRefSymbolNum, int _m_lSize, boolean _m_bAmf, VGUID _m_guid, byte[] _m_Emf, VSymbolKind _m_symbolKind)
    {
        m_lNewSymbolNum = _m_lNewSymbolNum;
        m_lRefSymbolNum = _m_lRefSymbolNum;
        m_lSize = _m_lSize;
        m_bAmf = _m_bAmf;
        m_guid = _m_guid;
        m_Emf = _m_Emf;
        m_symbolKind = _m_symbolKind;
    }
}
