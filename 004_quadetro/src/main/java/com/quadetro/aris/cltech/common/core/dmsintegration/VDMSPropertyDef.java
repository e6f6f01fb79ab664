/*
 * Single entry made of an int m_itype and a String name and value, forming the innermost level
 * under VDMSProperty.m_DMSProperties.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSPropertyDef implements Serializable, ICLObject {
    static final long serialVersionUID = 2826894222093921460L;
    public int m_itype;
    public String m_name;
    public String m_value;

    /**
     * Leaves m_itype at 0 and both Strings null.
     */
    public VDMSPropertyDef() {
    }

    public VDMSPropertyDef(int m_itype, String m_name, String m_value) {
        this.m_itype = m_itype;
        this.m_name = m_name;
        this.m_value = m_value;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSPropertyDef:1.0";
    }
}
