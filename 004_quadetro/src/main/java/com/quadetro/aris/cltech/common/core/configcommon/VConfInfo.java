/*
 * Serializable record of two Strings and an int that reports a constant identifier through
 * _getCLID; the full constructor stores each value as given.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfInfo implements Serializable, ICLObject {
    final static long serialVersionUID = 7213507814908865158L;

    public String m_sName;
    public String m_sDesc;
    public int m_lLocaleId;

    /**
     * Leaves m_sName and m_sDesc null and m_lLocaleId zero.
     */
    public VConfInfo() {
    }

    public VConfInfo(String m_sName, String m_sDesc, int m_lLocaleId) {
        this.m_sName = m_sName;
        this.m_sDesc = m_sDesc;
        this.m_lLocaleId = m_lLocaleId;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfInfo:1.0";
    }
}
