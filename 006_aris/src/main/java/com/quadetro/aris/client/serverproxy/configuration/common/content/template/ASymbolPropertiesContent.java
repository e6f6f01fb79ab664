/*
 * Holds the symbol part of a template element's properties on top of the line properties of
 * ALineStylePropertiesContent: a fill brush, a shade value and the symbol width and height. A
 * bitmask decides which of these are set. The constructor passes each value through
 * ASymbolPropertiesHelper, which keeps it only when its mask bit is on and otherwise stores -1, or
 * null for the brush. The mask itself is not stored; getMask rebuilds it from whichever values
 * differ from -1 or null, and clone and equals both go through that rebuilt mask.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.misc.AUtilsHelper;

/**
 * <p/>
 * contains symbol properties of a template element, e.g. its line style, the shade, the symbol width or height
 * <p/>
 * <p/>
 */
public class ASymbolPropertiesContent extends ALineStylePropertiesContent {

    /**
     * Null when the color bit 0x10 was clear at construction; getMask and toString then read the
     * color as -1.
     */
    private AGraphicsBrush m_lSymbolColorProperties;
    /**
     * An int rather than a boolean: 1 with shade, 0 without, and -1 when the shade bit 0x20 was
     * clear.
     */
    private int m_bShade;
    /**
     * Each size is -1 when its mask bit was clear, 0x40 for width and 0x80 for height.
     */
    private int m_lSizeX;
    private int m_lSizeY;

    public ASymbolPropertiesContent() {
        // A mask of 0 clears every symbol bit, so the brush built here is dropped to null and
        // shade, width and height all become -1.
        this(0, 0, 0, 0, false, 0, 0, 0, 0, 0);
    }

    public ASymbolPropertiesContent(int mask,
                                    int color,
                                    int color2,
                                    int brushType,
                                    boolean shade,
                                    int symbolWidth,
                                    int symbolHeigth,
                                    int lineColor,
                                    int lineWidth,
                                    int lineStyle) {
        // Builds the brush from the raw type ordinal and the two color values converted to Java
        // colors, then hands off to the brush-based constructor, which applies the mask.
        this(mask,
                AGraphicsBrush.createBrush(getBrushType(brushType),
                        AGraphicsBrush.toJavaColor(color),
                        AGraphicsBrush.toJavaColor(color2)),
                shade,
                symbolWidth,
                symbolHeigth,
                lineColor,
                lineWidth,
                lineStyle);
    }

    private static ABrushType getBrushType(int brushType) {
        // An ordinal that ABrushType does not recognise, shown by a null lookup, falls back to a
        // solid brush, so the brush type passed on is never null.
        return ABrushType.getTypeFromOrdinal(brushType) == null ? ABrushType.SOLID : ABrushType.getTypeFromOrdinal(brushType);
    }

    public ASymbolPropertiesContent(int mask,
                                    AGraphicsBrush symbolColorProperties,
                                    boolean shade,
                                    int symbolWidth,
                                    int symbolHeigth,
                                    int lineColor,
                                    int lineWidth,
                                    int lineStyle) {
        // The line arguments are handed on in the order color, style, width, which differs from
        // this constructor's own parameter order.
        super(mask, lineColor, lineStyle, lineWidth);
        // Each symbol value is filtered through the mask. For example, mask 0x50 with width 100
        // and height 50 keeps the brush and sets width 100, while shade and height become -1.
        m_lSymbolColorProperties = ((ASymbolPropertiesHelper) getPropertiesHelper()).getSymbolColorProperty(mask, symbolColorProperties);
        // shade is stored as 1 (with shade) or 0 (without shade)
        m_bShade = ((ASymbolPropertiesHelper) getPropertiesHelper()).hasSymbolShade(mask, shade ? 1 : 0);
        m_lSizeX = ((ASymbolPropertiesHelper) getPropertiesHelper()).getSymbolWidth(mask, symbolWidth);
        m_lSizeY = ((ASymbolPropertiesHelper) getPropertiesHelper()).getSymbolHeigth(mask, symbolHeigth);
    }

    public int getSymbolHeigth() {
        return m_lSizeY;
    }

    /**
     * Since no mask is kept separately, setting a size other than -1 turns its bit on in the next
     * getMask result, and setting -1 turns it off.
     */
    public void setSymbolHeigth(int symbolHeigth) {
        m_lSizeY = symbolHeigth;
    }

    public int getSymbolWidth() {
        return m_lSizeX;
    }

    public void setSymbolWidth(int symbolWidth) {
        m_lSizeX = symbolWidth;
    }

    /**
     * Returns -1, 0 or 1, as described for the field, not a boolean.
     */
    public int hasSymbolShade() {
        return m_bShade;
    }

    /**
     * Stores the value as given; getMask sets the shade bit for any value other than -1.
     */
    public void hasSymbolShade(int shade) {
        m_bShade = shade;
    }

    public AGraphicsBrush getSymbolColorProperties() {
        return m_lSymbolColorProperties;
    }

    public void setSymbolColorProperties(AGraphicsBrush symbolColorProperties) {
        m_lSymbolColorProperties = symbolColorProperties;
    }

    @Override
    public int getMask() {
        AGraphicsBrush brush = getSymbolColorProperties();
        // A null brush reads as color -1, which keeps bit 0x10 clear. Bits 0x10 to 0x80 are then
        // set for each symbol value other than -1, on top of the bits the base helper sets for the
        // line values.
        int color = null != brush ? AGraphicsBrush.toArisColor(brush.getColor()) : -1;
        return ((ASymbolPropertiesHelper) getPropertiesHelper()).getMask(
                color,
                hasSymbolShade(),
                getSymbolWidth(),
                getSymbolHeigth(),
                getLineWidth(),
                getLineStyle(),
                getLineColor());
    }

    /**
     * Make a clone of this instance.
     *
     * @return The clone
     */
    @Override
    public Object clone() {
        // Rebuilding the mask keeps unset values unset in the copy: a shade of -1 is passed as
        // false, but its bit is clear, so the copy gets -1 again. The brush object is shared with
        // the copy, not duplicated.
        return new ASymbolPropertiesContent(getMask(),
                getSymbolColorProperties(),
                hasSymbolShade() == 1,
                getSymbolWidth(),
                getSymbolHeigth(),
                getLineColor(),
                getLineWidth(),
                getLineStyle());
    }

    @Override
    public String toString() {
        AGraphicsBrush brush = getSymbolColorProperties();
        // Without a brush, both colors and the brush type print as -1.
        int color = null != brush ? AGraphicsBrush.toArisColor(brush.getColor()) : -1;
        int color2 = null != brush ? AGraphicsBrush.toArisColor(brush.getColor2()) : -1;
        int brushType = null != brush ? brush.getBrushType().getOrdinal() : -1;
        return super.toString() + ", Color: " + color +
                ", Color2: " + color2 +
                ", BrushType: " + brushType +
                ", Shade: " + hasSymbolShade() +
                ", Width: " + getSymbolWidth() +
                ", Heigth: " + getSymbolHeigth();
    }

    @Override
    public void copyContent(APropertiesContentBase propertiesContentBase) {
        // Line values are copied from any properties object; symbol values are copied only when
        // the source is also symbol content, and otherwise they stay as they were.
        super.copyContent(propertiesContentBase);

        if (!(propertiesContentBase instanceof ASymbolPropertiesContent))
            return;
        ASymbolPropertiesContent propertiesContent = (ASymbolPropertiesContent) propertiesContentBase;
        // The brush reference is shared with the source, not copied.
        m_lSymbolColorProperties = propertiesContent.getSymbolColorProperties();
        m_bShade = propertiesContent.hasSymbolShade();
        m_lSizeX = propertiesContent.getSymbolWidth();
        m_lSizeY = propertiesContent.getSymbolHeigth();
    }

    @Override
    protected ALinePropertiesHelperBase createPropertiesHelper() {
        // Supplies ASymbolPropertiesHelper, which the casts in the constructor and in getMask
        // depend on.
        return new ASymbolPropertiesHelper();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ASymbolPropertiesContent))
            return false;
        // The base class compares the line values first, so a mismatch there ends the check early.
        if (false == super.equals(o))
            return false;

        final ASymbolPropertiesContent that = (ASymbolPropertiesContent) o;
        if (false == AUtilsHelper.safeEquals(getSymbolColorProperties(), that.getSymbolColorProperties()))
            return false;
        if (m_bShade != that.m_bShade)
            return false;
        if (getMask() != that.getMask())
            return false;
        if (m_lSizeX != that.m_lSizeX)
            return false;
        if (m_lSizeY != that.m_lSizeY)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        AGraphicsBrush brush = getSymbolColorProperties();
        // Adds the brush, shade and both sizes to the base hash with the same factor of 29,
        // treating a null brush as 0.
        result = 29 * result + (null != brush ? brush.hashCode() : 0);
        result = 29 * result + m_bShade;
        result = 29 * result + m_lSizeX;
        result = 29 * result + m_lSizeY;
        return result;
    }

    @Override
    APropertiesContentBase getDefaultContent() {
        // Returns an instance built with mask 0, so every symbol value is unset.
        return new ASymbolPropertiesContent();
    }
}
