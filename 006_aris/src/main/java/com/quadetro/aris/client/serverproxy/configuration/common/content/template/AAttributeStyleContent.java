/*
 * Carries the display style of an attribute: the font style sheet GUID and whether it is
 * preferred, the alignment, whether the symbol and the attribute name are drawn, and the size and
 * offsets. The no-argument constructor fills every field from the public DEFAULT_ constants.
 * copyContent, clone, equals and hashCode each cover the same nine fields, and
 * AAttributePlacementContent relies on copyContent and clone to handle its style part. Each field
 * can be changed afterwards through its setter, with no range checks.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 *
 * style properties of an attribute, e.g. height, width, offsets...
 *
 *
 */
public class AAttributeStyleContent {

    /**
     * Resolved once, when the class is initialised, through the client runtime singleton, so that
     * runtime and its GUID factory must be reachable before this class is first used.
     */
    public static final IGUID DEFAULT_FSS_GUID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
    public static final AAttributeAlignment DEFAULT_ALIGNMENT = AAttributeAlignment.ALIGN_LEFT;
    public static final boolean DEFAULT_WITHSYMBOL = false;
    public static final boolean DEFAULT_WITHATTRNAME = false;
    public static final boolean DEFAULT_PREFER_FSS = false;
    /**
     * Offsets, width and height all default to 0; no constructor or setter checks their range, so
     * negative values are kept as given.
     */
    public static final int DEFAULT_XOFFSET = 0;
    public static final int DEFAULT_YOFFSET = 0;
    public static final int DEFAULT_WIDTH = 0;
    public static final int DEFAULT_HEIGHT = 0;

    private IGUID m_FontStyleSheetGuid;
    private AAttributeAlignment m_attrAlignment;
    private boolean m_bWithSymbol;
    private boolean m_bWithAttrName;
    private int m_lXOffset;
    private int m_lYOffset;
    private int m_lWidth;
    private int m_lHeight;
    private boolean m_bPreferFontStyleSheet;

    public AAttributeStyleContent() {
        // Argument order matters here: withAttrName comes before withSymbol, and width and height
        // come before the two offsets, matching the main constructor.
        this(DEFAULT_FSS_GUID, DEFAULT_ALIGNMENT, DEFAULT_WITHATTRNAME, DEFAULT_WITHSYMBOL,
                DEFAULT_PREFER_FSS, DEFAULT_WIDTH, DEFAULT_HEIGHT, DEFAULT_XOFFSET, DEFAULT_YOFFSET);
    }

    public AAttributeStyleContent(IGUID fontStyleSheetGuid, AAttributeAlignment attrAlignment,
                                  boolean withAttrName, boolean withSymbol, boolean preferFontStyleSheet,
                                  int width, int height, int xOffset, int yOffset) {
        m_attrAlignment = attrAlignment;
        m_bWithAttrName = withAttrName;
        m_bWithSymbol = withSymbol;
        m_FontStyleSheetGuid = fontStyleSheetGuid;
        m_bPreferFontStyleSheet = preferFontStyleSheet;
        m_lHeight = height;
        m_lWidth = width;
        m_lXOffset = xOffset;
        m_lYOffset = yOffset;
    }

    /**
     * Overwrites all nine fields from the given instance, which must not be null. The GUID and
     * alignment objects are shared rather than copied, and the receiver keeps its identity, which
     * lets AAttributePlacementContent update its style in place.
     */
    public void copyContent(AAttributeStyleContent attributeStyleContent) {
        m_FontStyleSheetGuid = attributeStyleContent.getFontStyleSheetGUID();
        m_attrAlignment = attributeStyleContent.getAlignment();
        m_bPreferFontStyleSheet = attributeStyleContent.isPreferFontStyleSheet();
        m_bWithAttrName = attributeStyleContent.isWithAttrName();
        m_bWithSymbol = attributeStyleContent.isWithSymbol();
        m_lHeight = attributeStyleContent.getHeight();
        m_lWidth = attributeStyleContent.getWidth();
        m_lXOffset = attributeStyleContent.getXOffset();
        m_lYOffset = attributeStyleContent.getYOffset();
    }

    public IGUID getFontStyleSheetGUID() {
        return m_FontStyleSheetGuid;
    }

    public void setFontStyleSheetGUID(IGUID fontStyleSheetGuid) {
        m_FontStyleSheetGuid = fontStyleSheetGuid;
    }

    /**
     * Make a clone of this instance.
     * @return The clone
     */
    @Override
    public Object clone() {
        // Passes the getters in the constructor's parameter order; swapping withAttrName and
        // withSymbol here would silently exchange the two flags in the copy.
        return new AAttributeStyleContent(getFontStyleSheetGUID(), getAlignment(), isWithAttrName(), isWithSymbol(), isPreferFontStyleSheet(), getWidth(), getHeight(), getXOffset(), getYOffset());
    }

    /**
     * Compares this instance with the given object.
     * @param o The object the instance should be compared to
     * @return true if object are equal otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses an exact class check, so an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;

        final AAttributeStyleContent that = (AAttributeStyleContent) o;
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
        // Null-safe comparison: two null GUIDs count as equal, but a null and a non-null GUID do
        // not; the alignment check below works the same way.
        if (m_FontStyleSheetGuid != null ? !m_FontStyleSheetGuid.equals(that.m_FontStyleSheetGuid) :
                that.m_FontStyleSheetGuid != null)
            return false;
        if (m_attrAlignment != null ? !m_attrAlignment.equals(that.m_attrAlignment) : that.m_attrAlignment != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, multiplying by 29 at each step; null
        // references add 0 and booleans add 1 or 0. For example, with null GUID and alignment,
        // false flags, zero offsets and height, and width 10, the width step yields 10, the height
        // step 290 and the last step 8410.
        int hash = m_FontStyleSheetGuid != null ? m_FontStyleSheetGuid.hashCode() : 0;
        hash = 29 * hash + (m_attrAlignment != null ? m_attrAlignment.hashCode() : 0);
        hash = 29 * hash + (m_bWithSymbol ? 1 : 0);
        hash = 29 * hash + (m_bWithAttrName ? 1 : 0);
        hash = 29 * hash + m_lXOffset;
        hash = 29 * hash + m_lYOffset;
        hash = 29 * hash + m_lWidth;
        hash = 29 * hash + m_lHeight;
        hash = 29 * hash + (m_bPreferFontStyleSheet ? 1 : 0);
        return hash;
    }

    public AAttributeAlignment getAlignment() {
        return m_attrAlignment;
    }

    public void setAlignment(AAttributeAlignment attrAlignment) {
        m_attrAlignment = attrAlignment;
    }

    public boolean isWithSymbol() {
        return m_bWithSymbol;
    }

    public void setWithSymbol(boolean withSymbol) {
        m_bWithSymbol = withSymbol;
    }

    public boolean isWithAttrName() {
        return m_bWithAttrName;
    }

    public void setWithAttrName(boolean withAttrName) {
        m_bWithAttrName = withAttrName;
    }

    public int getHeight() {
        return m_lHeight;
    }

    public void setHeight(int height) {
        m_lHeight = height;
    }

    public int getWidth() {
        return m_lWidth;
    }

    public void setWidth(int width) {
        m_lWidth = width;
    }

    public int getXOffset() {
        return m_lXOffset;
    }

    public void setXOffset(int XOffset) {
        m_lXOffset = XOffset;
    }

    public int getYOffset() {
        return m_lYOffset;
    }

    public void setYOffset(int YOffset) {
        m_lYOffset = YOffset;
    }

    /**
     * if this is set, the FontStyleSheet which is referred by m_FontStyleSheetGuid will be preferred.
     *
     * @return true - prefer this font style sheet
     *         false - don't prefer this font style sheet
     */
    public boolean isPreferFontStyleSheet() {
        return m_bPreferFontStyleSheet;
    }

    public void setPreferFontStyleSheet(boolean bPreferFontStyleSheet) {
        m_bPreferFontStyleSheet = bPreferFontStyleSheet;
    }

    @Override
    public String toString() {
        // Lists all nine fields on one line; the GUID and alignment use their own toString, and a
        // null one appears as the text null.
        return "FontStyleSheetGUID: " + getFontStyleSheetGUID() +
                ", Alignment: " + getAlignment() +
                ", drawWithSymbol: " + isWithSymbol() +
                ", drawWithAttrName: " + isWithAttrName() +
                ", preferFSS: " + isPreferFontStyleSheet() +
                ", width: " + getWidth() +
                ", height: " + getHeight() +
                ", xOffset: " + getXOffset() +
                ", yOffset: " + getYOffset();
    }
}
