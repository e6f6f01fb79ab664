/*
 * Plain CORBA struct carrying one attribute's display settings: a type number, a font style sheet
 * GUID, icon and name flags, alignment, offsets, size, and a flag about preferring the style
 * sheet. The full constructor assigns each argument to its field unchanged.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfAttrStyle implements IDLEntity
{

    public VConfAttrStyle()
    {
    }

    public VConfAttrStyle(int __m_lAttrType, VGUID __m_FontStyleSheetGuid, boolean __m_bAsIcon, boolean __m_bWithName, int __m_lAlign, 
            int __m_lXOffset, int __m_lYOffset, int __m_lWidth, int __m_lHeight, boolean __m_bPreferFontStyleSheet)
    {
        m_lAttrType = __m_lAttrType;
        m_FontStyleSheetGuid = __m_FontStyleSheetGuid;
        m_bAsIcon = __m_bAsIcon;
        m_bWithName = __m_bWithName;
        m_lAlign = __m_lAlign;
        m_lXOffset = __m_lXOffset;
        m_lYOffset = __m_lYOffset;
        m_lWidth = __m_lWidth;
        m_lHeight = __m_lHeight;
        m_bPreferFontStyleSheet = __m_bPreferFontStyleSheet;
    }

    public int m_lAttrType;
    /**
     * Stored as passed, so the struct shares the VGUID object with the caller; it is null after
     * the no-argument constructor.
     */
    public VGUID m_FontStyleSheetGuid;
    public boolean m_bAsIcon;
    public boolean m_bWithName;
    public int m_lAlign;
    public int m_lXOffset;
    public int m_lYOffset;
    public int m_lWidth;
    public int m_lHeight;
    public boolean m_bPreferFontStyleSheet;
    private static final String _ob_id = "IDL:configcommon/VConfAttrStyle:1.0";
}
