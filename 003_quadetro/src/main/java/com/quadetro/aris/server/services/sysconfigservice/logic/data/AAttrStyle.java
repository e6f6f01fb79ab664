package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Druckparametersatz für ein Attribut darf nur für Textattribute o. user
 * defined angelegt werden Standardwerte werden beim anlegen auf diese gestzt.
 * 
 */
public final class AAttrStyle implements Serializable {

    public int m_nAttrType;
    /** IGUID for Text Style or NULLGUID */
    public IGUID m_FontStyleSheetGuid;
    public boolean m_bAsIcon = false;
    public boolean m_bWithName = false;
    public int m_lAlign = 0;
    public int m_lXOffset = 0;
    public int m_lYOffset = 0;
    public int m_lWidth = 0;
    public int m_lHeight = 0;
    public boolean m_bPreferFontStyleSheet = false;

    /**
     * The no-argument constructor leaves m_FontStyleSheetGuid null, and every other field keeps
     * its declared false or 0.
     */
    public AAttrStyle() {
    }

    /**
     * The style sheet GUID is stored exactly as passed. Offsets and sizes are not checked.
     */
    public AAttrStyle(int nAttrType, IGUID fontStyleSheetGuid, boolean bAsIcon,
            boolean bWithName, int lAlign, int lXOffset, int lYOffset,
            int lWidth, int lHeight, boolean bPreferFontStyleSheet) {
        m_nAttrType = nAttrType;
        m_FontStyleSheetGuid = fontStyleSheetGuid;
        m_bAsIcon = bAsIcon;
        m_bWithName = bWithName;
        m_lAlign = lAlign;
        m_lXOffset = lXOffset;
        m_lYOffset = lYOffset;
        m_lWidth = lWidth;
        m_lHeight = lHeight;
        m_bPreferFontStyleSheet = bPreferFontStyleSheet;
    }
}
