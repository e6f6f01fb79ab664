/*
 * Holds one localized name for an item: its kind, type number, locale id and text, set once in the
 * constructor and read through getters.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.server.config.IUserNameStruct;

final class AUserNameStruct implements IUserNameStruct
{

    private short m_shItemKind;
    
    private int m_lItemTypeNum;
    
    private int m_nLocaleId;
    
    private String m_sName;

    AUserNameStruct( int shItemKind, int lItemTypeNum, int nLocaleId, String sName )
    {
        // The cast keeps only the low 16 bits, so 70000 is stored as 4464.
        m_shItemKind = (short) shItemKind;
        m_lItemTypeNum = lItemTypeNum;
        m_nLocaleId = nLocaleId;
        m_sName = sName;
    }

    public short getItemKind()
    {
        return m_shItemKind;
    }

    public int getItemTypeNum()
    {
        return m_lItemTypeNum;
    }

    public int getLocaleId()
    {
        return m_nLocaleId;
    }

    public String getName()
    {
        return m_sName;
    }
}
