/*
 * Serializable record of one response value: the statistic ID, column ID, type and name that
 * VSimResponse also carries, plus an object ID and the StatValue itself.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseValue implements Serializable, ICLObject {
    static final long serialVersionUID = 7840581335134217012L;

    public String m_objectId;

    public int m_statId;

    public int m_columnId;

    public int m_type;

    public String m_responseName;

    public StatValue m_value;

    public VSimResponseValue() {
    }

    /**
     * Assigns all six arguments unchanged; the argument order puts the response name between the
     * type and the value, unlike the VSimResponse constructor, so positional calls must follow
     * this order.
     */
    public VSimResponseValue(String m_objectId, int m_statId, int m_columnId, int m_type, String m_responseName, StatValue m_value) {
        this.m_objectId = m_objectId;
        this.m_statId = m_statId;
        this.m_columnId = m_columnId;
        this.m_type = m_type;
        this.m_responseName = m_responseName;
        this.m_value = m_value;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimResponseValue:1.0";
    }
}
