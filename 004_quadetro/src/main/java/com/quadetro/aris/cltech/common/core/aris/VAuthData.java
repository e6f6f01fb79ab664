/*
 * Named authentication token: a name string plus raw token bytes, kept by reference in public
 * fields.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAuthData implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 7317656194477833162L;

    public VAuthData() {
    }

    public VAuthData(String m_name, byte[] m_tokenData) {
        this.m_name = m_name;
        this.m_tokenData = m_tokenData;
    }

    /**
     * Constant type identifier, independent of the field values.
     */
    public String _getCLID() {
        return "IDL:aris/VAuthData:1.0";
    }

    public String m_name;
    public byte[] m_tokenData;
}
