/*
 * Serializable record linking an object ID and an attribute type number to a value that is carried
 * as a string.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimFactor implements Serializable, ICLObject {
    static final long serialVersionUID = -8413410436826874192L;

    public String m_objectId;

    public int m_attrTypeNum;

    public String m_StringValue;

    public VSimFactor() {
    }

    /**
     * Stores the three arguments as given; the value stays a string whatever the attribute type
     * number is.
     */
    public VSimFactor(String m_objectId, int m_attrTypeNum, String m_StringValue) {
        this.m_objectId = m_objectId;
        this.m_attrTypeNum = m_attrTypeNum;
        this.m_StringValue = m_StringValue;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimFactor:1.0";
    }
}
