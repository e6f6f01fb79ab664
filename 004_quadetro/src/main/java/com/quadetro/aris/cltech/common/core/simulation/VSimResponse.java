/*
 * Serializable description of a response: a statistic ID, a column ID, a type number and a name,
 * with a fixed type identifier string from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponse implements Serializable, ICLObject {
    static final long serialVersionUID = -5896101162111489526L;

    public int m_statId;

    public String m_responseName;

    public int m_columnId;

    public int m_type;

    public VSimResponse() {
    }

    /**
     * Stores the four arguments as given, with no check on any of the IDs.
     */
    public VSimResponse(int m_statId, String m_responseName, int m_columnId, int m_type) {
        this.m_statId = m_statId;
        this.m_responseName = m_responseName;
        this.m_columnId = m_columnId;
        this.m_type = m_type;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimResponse:1.0";
    }
}
