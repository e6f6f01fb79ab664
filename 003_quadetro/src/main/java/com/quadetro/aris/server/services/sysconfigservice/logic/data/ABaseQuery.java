/*
 * Abstract base for query definitions that carry a GUID and localized infos; it implements
 * IDuplicate.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IDuplicate;

import java.io.Serializable;

public abstract class ABaseQuery implements Serializable, IDuplicate {

    public IGUID m_Guid;
    public ABaseInfo m_lstInfo[];

    public ABaseQuery() {
    }

    public ABaseQuery(IGUID guid, ABaseInfo[] lstInfo) {
        m_Guid = guid;
        m_lstInfo = lstInfo;
    }

    /**
     * Copies the GUID and info array references, so the copy and the source share one array.
     */
    public ABaseQuery(ABaseQuery other) {
        m_Guid = other.m_Guid;
        m_lstInfo = other.m_lstInfo;
    }

}
