/*
 * Holds one user-defined symbol: new and reference symbol numbers, an int size, two boolean flags,
 * a guid and a compressed byte payload. It is serializable with a fixed type id.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefSymbol implements Serializable, ICLObject
{
    static final long serialVersionUID = -5153009526753102715L;

    public int m_lNewSymbolNum;
    public int m_shRefSymbolNum;
    public int m_lSize;
    public boolean m_bAmf;
    public byte m_guid[];
    public byte m_CompressedEmf[];
    public boolean m_isIcon;

    public VUserDefSymbol()
    {
    }

    public VUserDefSymbol(int lNewSymbolNum, int shRefSymbolNum, int lSize, boolean bAmf, byte guid[], byte CompressedEmf[], boolean isIcon)
    {
        // Both byte arrays are kept by reference, not copied. Nothing here checks m_lSize against
        // the payload length.
        m_lNewSymbolNum = lNewSymbolNum;
        m_shRefSymbolNum = shRefSymbolNum;
        m_lSize = lSize;
        m_bAmf = bAmf;
        m_guid = guid;
        m_CompressedEmf = CompressedEmf;
        m_isIcon = isIcon;
    }

    public String _getCLID()
    {
        return "IDL:sysconfig/VUserDefSymbol:1.0";
    }
}
