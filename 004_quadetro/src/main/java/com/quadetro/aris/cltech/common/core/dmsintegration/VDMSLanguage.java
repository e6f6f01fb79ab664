/*
 * Serializable record holding a single int m_LocaleId; VDMSObject carries an array of these in
 * m_DMSLanguageList.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSLanguage implements Serializable, ICLObject {
    static final long serialVersionUID = 78970637010790266L;
    public int m_LocaleId;

    /**
     * Leaves m_LocaleId at 0.
     */
    public VDMSLanguage() {
    }

    public VDMSLanguage(int m_LocaleId) {
        this.m_LocaleId = m_LocaleId;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSLanguage:1.0";
    }
}
