package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IUserDefSymbol;

import java.io.Serializable;

/**
 * Wraps info about a symbol for user types.
 */
final class AUserDefSymbol implements IUserDefSymbol, Serializable
{

    /**
     * member data
     */
    private int m_lNewSymbolNum;
    /**
     * Kept as short. The int constructor narrows into it, so numbers outside -32768..32767 wrap;
     * for example, 40000 is stored as -25536.
     */
    private short m_shRefSymbolNum;
    private int m_lSize;
    private IGUID m_guid;
    /**
     * The EMF bytes are held by reference, and getEmf returns that same array, so edits by a
     * caller change this symbol.
     */
    private byte[] m_Emf;
    private boolean m_bAmf;
    /**
     * Because the class is Serializable, the IGUID and VSymbolKind objects held here must also be
     * serializable at runtime, or writing the object fails.
     */
    private VSymbolKind m_symbolKind;

    /**
     * C'tor.
     * @param lNewSymbolNum symbol number
     * @param shRefSymbolNum symbol number
     * @param guid guid
     * @param aEmf EMF data
     * @param bAmf AMF flag
     */
    AUserDefSymbol( int lNewSymbolNum, short shRefSymbolNum, int lSize,
            IGUID guid, byte[] aEmf, boolean bAmf, VSymbolKind symbolKind )
    {
        // A short argument picks this overload as an exact match; an int argument picks the one
        // below.
        m_lNewSymbolNum = lNewSymbolNum;
        m_shRefSymbolNum = shRefSymbolNum;
        m_lSize = lSize;
        m_guid = guid;
        m_Emf = aEmf;
        m_bAmf = bAmf;
        m_symbolKind = symbolKind;
    }

    /**
     * C'tor.
     * @param lNewSymbolNum symbol number
     * @param shRefSymbolNum symbol number
     * @param guid guid
     * @param aEmf EMF data
     * @param bAmf AMF flag
     */
    AUserDefSymbol( int lNewSymbolNum, int shRefSymbolNum, int lSize,
            IGUID guid, byte[] aEmf, boolean bAmf, VSymbolKind symbolKind )
    {
        m_lNewSymbolNum = lNewSymbolNum;
        // The cast keeps only the low 16 bits: 70000 becomes 4464.
        m_shRefSymbolNum = (short) shRefSymbolNum;
        m_lSize = lSize;
        m_guid = guid;
        m_Emf = aEmf;
        m_bAmf = bAmf;
        m_symbolKind = symbolKind;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#getNewSymbolNum()
     */
    public int getNewSymbolNum()
    {
        return m_lNewSymbolNum;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#getRefSymbolNum()
     */
    public short getRefSymbolNum()
    {
        return m_shRefSymbolNum;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#getSize()
     */
    public int getSize()
    {
        return m_lSize;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#getGuid()
     */
    public IGUID getGuid()
    {
        return m_guid;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#getEmf()
     */
    public byte[] getEmf()
    {
        return m_Emf;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#isAmf()
     */
    public boolean isAmf()
    {
        return m_bAmf;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.config.IUserDefSymbol#getSymbolKind()
     */
    public VSymbolKind getSymbolKind()
    {
        return m_symbolKind;
    }
}
