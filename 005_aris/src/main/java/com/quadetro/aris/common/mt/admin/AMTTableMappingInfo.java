/*
 * Carries one GUID that the constructor or setGuid stores and getGuid returns as is, with no
 * validation or other state.
 */
package com.quadetro.aris.common.mt.admin;

import com.quadetro.aris.common.datatypes.IGUID;

public class AMTTableMappingInfo {

    private IGUID m_Guid;
    
    public AMTTableMappingInfo(IGUID p_guid) {
        m_Guid = p_guid;
    }
    
    
    public void setGuid(IGUID p_guid) {
        m_Guid = p_guid;
    }

    public IGUID getGuid() {
        return m_Guid;
    }
}
