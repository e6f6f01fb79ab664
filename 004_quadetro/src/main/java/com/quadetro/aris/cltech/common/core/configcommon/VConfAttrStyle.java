/*
 * Serializable record of an attribute type, a VGUID reference, three flags and five int layout
 * numbers, with a constant identifier string from _getCLID. The full constructor copies each
 * argument without checks and keeps the VGUID by reference.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAttrStyle implements Serializable, ICLObject {
    final static long serialVersionUID = 2124339339835725908L;

    public int m_lAttrType;
    public VGUID m_FontStyleSheetGuid;
    public boolean m_bAsIcon;
    public boolean m_bWithName;
    public int m_lAlign;
    public int m_lXOffset;
    public int m_lYOffset;
    public int m_lWidth;
    public int m_lHeight;
    public boolean m_bPreferFontStyleSheet;

    /**
     * Leaves the numbers at zero, the flags false and m_FontStyleSheetGuid null, so readers must
     * handle a missing VGUID.
     */
    public VConfAttrStyle() {
    }

    /**
     * Parameter order matters: several adjacent parameters are int, so swapping m_lXOffset and
     * m_lYOffset, or m_lWidth and m_lHeight, still compiles.
     */
    public VConfAttrStyle(int m_lAttrType, VGUID m_FontStyleSheetGuid, boolean m_bAsIcon, boolean m_bWithName, int m_lAlign, int m_lXOffset, int m_lYOffset, int m_lWidth, int m_lHeight, boolean m_bPreferFontStyleSheet) {
        this.m_lAttrType = m_lAttrType;
        this.m_FontStyleSheetGuid = m_FontStyleSheetGuid;
        this.m_bAsIcon = m_bAsIcon;
        this.m_bWithName = m_bWithName;
        this.m_lAlign = m_lAlign;
        this.m_lXOffset = m_lXOffset;
        this.m_lYOffset = m_lYOffset;
        this.m_lWidth = m_lWidth;
        this.m_lHeight = m_lHeight;
        this.m_bPreferFontStyleSheet = m_bPreferFontStyleSheet;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfAttrStyle:1.0";
    }
}
