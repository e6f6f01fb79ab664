/*
 * Serializable record of two ints, a VLogFont reference and a String name, with a constant
 * identifier from _getCLID; the full constructor copies the arguments without checks.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFontStyle implements Serializable, ICLObject {
    final static long serialVersionUID = -9169478418946955132L;

    public int m_lLocaleId;
    public VLogFont m_LogFont;
    public int m_lColor;
    public String m_sName;

    public VConfFontStyle() {
    }

    /**
     * m_lLocaleId and m_lColor are both int, so passing them in the wrong order still compiles.
     */
    public VConfFontStyle(int m_lLocaleId, VLogFont m_LogFont, int m_lColor, String m_sName) {
        this.m_lLocaleId = m_lLocaleId;
        this.m_LogFont = m_LogFont;
        this.m_lColor = m_lColor;
        this.m_sName = m_sName;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfFontStyle:1.0";
    }
}
