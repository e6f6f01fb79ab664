/*
 * Holds a mutable set of style settings for an attribute: a font style sheet GUID, an alignment,
 * three flags, two offsets, and a width and height. An instance starts either from the DEFAULT_
 * constants or from explicit values. copyContent overwrites it from another instance, and clone
 * duplicates it. equals and hashCode use all nine fields, so an instance kept in a hash-based
 * collection must not be changed through its setters while it is stored there.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.datatypes.IGUID;

public class AAttributeStyleContent
{
    /**
     * The GUID factory is queried once, when the class is initialised, so the client runtime must
     * exist before this class is first loaded.
     */
    public static final IGUID DEFAULT_FSS_GUID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();

    public static final AAttributeAlignment DEFAULT_ALIGNMENT = AAttributeAlignment.ALIGN_CENTER;
    public static final boolean DEFAULT_WITHSYMBOL = false;
    public static final boolean DEFAULT_WITHATTRNAME = false;
    public static final boolean DEFAULT_PREFER_FSS = false;

    public static final int DEFAULT_XOFFSET = 0;
    public static final int DEFAULT_YOFFSET = 0;

    public static final int DEFAULT_WIDTH = 0;
    public static final int DEFAULT_HEIGHT = 0;

    private IGUID m_FontStyleSheetGuid;
    private AAttributeAlignment m_attrAlignment;
    private boolean m_bWithSymbol;
    private boolean m_bWithAttrName;
    private boolean m_bPreferFontStyleSheet;

    private int m_lXOffset;
    private int m_lYOffset;

    private int m_lWidth;
    private int m_lHeight;

    /**
     * Gives every field its DEFAULT_ value: no style sheet preference, centered alignment, both
     * display flags false and all four integers 0.
     */
    public AAttributeStyleContent()
    {
        this(DEFAULT_FSS_GUID, DEFAULT_ALIGNMENT, DEFAULT_WITHSYMBOL, DEFAULT_WITHATTRNAME, DEFAULT_PREFER_FSS, DEFAULT_XOFFSET,
                DEFAULT_YOFFSET, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Stores each argument as given, with no null or range check. The integer parameters arrive as
     * width and height first, then the offsets.
     */
    public AAttributeStyleContent(IGUID fontStyleGuid, AAttributeAlignment alignment, boolean withAttrName, boolean withSymbol,
            boolean preferFontStyleSheet, int width, int height, int xOffset, int yOffset)
    {
        m_attrAlignment = alignment;
        m_bWithAttrName = withAttrName;
        m_bWithSymbol = withSymbol;
        m_FontStyleSheetGuid = fontStyleGuid;
        m_bPreferFontStyleSheet = preferFontStyleSheet;

        m_lHeight = height;
        m_lWidth = width;
        m_lXOffset = xOffset;
        m_lYOffset = yOffset;
    }

    /**
     * Reads every value of source through its getters, so a null source throws
     * NullPointerException. The GUID and alignment references are shared with source.
     */
    public void copyContent(AAttributeStyleContent source)
    {
        m_FontStyleSheetGuid = source.getFontStyleSheetGUID();
        m_attrAlignment = source.getAlignment();
        m_bPreferFontStyleSheet = source.isPreferFontStyleSheet();
        m_bWithAttrName = source.isWithAttrName();
        m_bWithSymbol = source.isWithSymbol();
        m_lHeight = source.getHeight();
        m_lWidth = source.getWidth();
        m_lXOffset = source.getXOffset();
        m_lYOffset = source.getYOffset();
    }

    public IGUID getFontStyleSheetGUID()
    {
        return m_FontStyleSheetGuid;
    }

    public void setFontStyleSheetGUID(IGUID fontStyleSheetGuid)
    {
        m_FontStyleSheetGuid = fontStyleSheetGuid;
    }

    /**
     * Feeds the current values back through the nine-argument constructor in its parameter order.
     * The attribute-name flag comes before the symbol flag, and width and height come before the
     * offsets.
     */
    public Object clone()
    {
        return new AAttributeStyleContent(getFontStyleSheetGUID(), getAlignment(), isWithAttrName(), isWithSymbol(),
                isPreferFontStyleSheet(), getWidth(), getHeight(), getXOffset(), getYOffset());
    }

    /**
     * Uses getClass, so objects of different classes never compare equal. Primitive fields are
     * checked first, then the GUID and the alignment, where two nulls count as equal.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        AAttributeStyleContent that = (AAttributeStyleContent) o;

        if (m_bPreferFontStyleSheet != that.m_bPreferFontStyleSheet)
            return false;
        if (m_bWithAttrName != that.m_bWithAttrName)
            return false;
        if (m_bWithSymbol != that.m_bWithSymbol)
            return false;
        if (m_lHeight != that.m_lHeight)
            return false;
        if (m_lWidth != that.m_lWidth)
            return false;
        if (m_lXOffset != that.m_lXOffset)
            return false;
        if (m_lYOffset != that.m_lYOffset)
            return false;
        if (m_FontStyleSheetGuid != null ? !m_FontStyleSheetGuid.equals(that.m_FontStyleSheetGuid)
                : that.m_FontStyleSheetGuid != null)
            return false;
        if (m_attrAlignment != null ? !m_attrAlignment.equals(that.m_attrAlignment) : that.m_attrAlignment != null)
            return false;

        return true;
    }

    /**
     * Folds the same nine fields that equals compares, multiplying by 29 at each step. Example:
     * null GUID and alignment, flags false, offsets 0, width 2, height 3 gives 2, then 29*2+3 =
     * 61, then 29*61+0 = 1769.
     */
    public int hashCode()
    {
        int result;
        result = (m_FontStyleSheetGuid != null ? m_FontStyleSheetGuid.hashCode() : 0);
        result = 29 * result + (m_attrAlignment != null ? m_attrAlignment.hashCode() : 0);
        result = 29 * result + (m_bWithSymbol ? 1 : 0);
        result = 29 * result + (m_bWithAttrName ? 1 : 0);
        result = 29 * result + m_lXOffset;
        result = 29 * result + m_lYOffset;
        result = 29 * result + m_lWidth;
        result = 29 * result + m_lHeight;
        result = 29 * result + (m_bPreferFontStyleSheet ? 1 : 0);
        return result;
    }

    public AAttributeAlignment getAlignment()
    {
        return m_attrAlignment;
    }

    public void setAlignment(AAttributeAlignment attrAlignment)
    {
        m_attrAlignment = attrAlignment;
    }

    public boolean isWithSymbol()
    {
        return m_bWithSymbol;
    }

    public void setWithSymbol(boolean withSymbol)
    {
        m_bWithSymbol = withSymbol;
    }

    public boolean isWithAttrName()
    {
        return m_bWithAttrName;
    }

    public void setWithAttrName(boolean withAttrName)
    {
        m_bWithAttrName = withAttrName;
    }

    public int getHeight()
    {
        return m_lHeight;
    }

    public void setHeight(int height)
    {
        m_lHeight = height;
    }

    public int getWidth()
    {
        return m_lWidth;
    }

    public void setWidth(int width)
    {
        m_lWidth = width;
    }

    public int getXOffset()
    {
        return m_lXOffset;
    }

    public void setXOffset(int xOffset)
    {
        m_lXOffset = xOffset;
    }

    public int getYOffset()
    {
        return m_lYOffset;
    }

    public void setYOffset(int yOffset)
    {
        m_lYOffset = yOffset;
    }

    public boolean isPreferFontStyleSheet()
    {
        return m_bPreferFontStyleSheet;
    }

    public void setPreferFontStyleSheet(boolean preferFontStyleSheet)
    {
        m_bPreferFontStyleSheet = preferFontStyleSheet;
    }

    public String toString()
    {
        return "FontStyleSheetGUID: " + getFontStyleSheetGUID() + ", Alignment: " + getAlignment() + ", drawWithSymbol: "
                + isWithSymbol() + ", drawWithAttrName: " + isWithAttrName() + ", preferFSS: " + isPreferFontStyleSheet()
                + ", width: " + getWidth() + ", height: " + getHeight() + ", xOffset: " + getXOffset() + ", yOffset: "
                + getYOffset();
    }
}
