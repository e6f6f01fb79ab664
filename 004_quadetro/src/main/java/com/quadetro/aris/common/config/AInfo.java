/*
 * Pairs a configuration object's GUID with its IBaseInfo and a short type code; all three are
 * final, set once by the constructor and returned unchanged by the getters.
 */
package com.quadetro.aris.common.config;

import com.quadetro.aris.common.datatypes.IGUID;

public class AInfo implements IInfo{

    public AInfo(IGUID guid, IBaseInfo info, short shType) {
        m_Guid = guid;
        m_Info = info;
        m_shType = shType;        
    }
    
    public IGUID getGuid() {
        return m_Guid;
    }

    public IBaseInfo getInfo() {
        return m_Info;
    }

    public short getType() {
        return m_shType;
    }

    private final IGUID m_Guid;
    private final IBaseInfo m_Info;
    private final short m_shType;
    

}
