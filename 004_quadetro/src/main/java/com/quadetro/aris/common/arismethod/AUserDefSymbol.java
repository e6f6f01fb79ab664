/*
 * Serializable record of a user-defined symbol: new and reference symbol numbers, a size, a GUID,
 * metafile bytes, an AMF flag and a symbol kind, read through IUserDefSymbol getters. The fields
 * are public and non-final, so code can also change them directly.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public class AUserDefSymbol implements Serializable, IUserDefSymbol {

    public int m_iNewSymbolNum;
    public int m_iRefSymbolNum;
    public int m_iSize;
    public IGUID m_arGuid;
    public byte[] m_Emf;
    public boolean m_bAmf;
    public ASymbolKind m_symbolKind;

    /**
     * The short form sets non-AMF data and ASymbolKind.GRAPHIC.
     */
    public AUserDefSymbol(int iNewSymbolNum, int iRefSymbolNum, int iSize, IGUID arGuid, byte[] Emf) {
        this(iNewSymbolNum, iRefSymbolNum, iSize, arGuid, Emf, false, ASymbolKind.GRAPHIC);
    }

    public AUserDefSymbol(int iNewSymbolNum, int iRefSymbolNum, int iSize, IGUID arGuid, byte[] Emf, boolean bAmf, ASymbolKind symbolKind) {
        m_iNewSymbolNum = iNewSymbolNum;
        m_iRefSymbolNum = iRefSymbolNum;
        m_iSize = iSize;
        m_arGuid = arGuid;
        m_Emf = Emf;
        m_bAmf = bAmf;
        m_symbolKind = symbolKind;
    }

    /**
     * Leaves numbers at 0, the flag false and all references null.
     */
    public AUserDefSymbol() {
    }

    @Override
    public ASymbolKind getSymbolKind() {
        return m_symbolKind;
    }

    @Override
    public IGUID getGuid() {
        return m_arGuid;
    }

    @Override
    public boolean isAmf() {
        return m_bAmf;
    }

    /**
     * Returns the stored array itself, so a caller's changes show up in this object.
     */
    @Override
    public byte[] getEmf() {
        return m_Emf;
    }

    @Override
    public int getNewSymbolNum() {
        return m_iNewSymbolNum;
    }

    @Override
    public int getRefSymbolNum() {
        return m_iRefSymbolNum;
    }

    @Override
    public int getSize() {
        return m_iSize;
    }

}
