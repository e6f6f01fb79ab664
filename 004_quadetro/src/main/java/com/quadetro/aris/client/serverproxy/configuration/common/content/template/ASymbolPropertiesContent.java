/*
 * Holds symbol appearance on top of the inherited line properties. This adds a brush carrying
 * colors and brush type, shade and effect flags stored as 0 or 1, and a symbol width and height.
 * The constructor runs these values through ASymbolPropertiesHelper with the mask, just as the
 * superclass does for the line values. getMask rebuilds the mask from the current values, and
 * equals, hashCode, copyContent and toString extend the superclass versions.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.misc.AUtilsHelper;

public class ASymbolPropertiesContent extends ALineStylePropertiesContent
{
    /**
     * May be null. getMask and toString then report its color as NOT_CONFIGURED.
     */
    private AGraphicsBrush m_lSymbolColorProperties;
    private int m_bShade;
    private int m_symbolEffect;
    private int m_lSizeX;
    private int m_lSizeY;

    public ASymbolPropertiesContent()
    {
        // Uses mask 0, zero colors, brush type 0 and both flags false. The mask decides which
        // values the helper keeps.
        this(NOT_CONFIGURED_MASK, 0, 0, 0, false, false, 0, 0, 0, 0, 0);
    }

    /**
     * Converts both integer colors with toJavaColor and builds a brush before delegating. The
     * brush is then filtered by the mask like every other value.
     */
    public ASymbolPropertiesContent(int mask, int color1, int color2, int brushType, boolean shade, boolean symbolEffect,
            int width, int height, int lineColor, int lineWidth, int lineStyle)
    {
        this(mask, AGraphicsBrush.createBrush(getBrushType(brushType), AGraphicsBrush.toJavaColor(color1), AGraphicsBrush
                .toJavaColor(color2)), shade, symbolEffect, width, height, lineColor, lineWidth, lineStyle);
    }

    /**
     * An ordinal with no matching ABrushType falls back to SOLID.
     */
    private static ABrushType getBrushType(int brushType)
    {
        return ABrushType.getTypeFromOrdinal(brushType) == null ? ABrushType.SOLID : ABrushType.getTypeFromOrdinal(brushType);
    }

    public ASymbolPropertiesContent(int mask, AGraphicsBrush symbolColorProperties, boolean shade, boolean symbolEffect,
            int width, int height, int lineColor, int lineWidth, int lineStyle)
    {
        super(mask, lineColor, lineStyle, lineWidth);

        // The casts rely on createPropertiesHelper returning an ASymbolPropertiesHelper, as this
        // class's override does. The boolean flags are passed as 1 or 0.
        m_lSymbolColorProperties = ((ASymbolPropertiesHelper) getPropertiesHelper()).getSymbolColorProperty(mask,
                symbolColorProperties);
        m_bShade = ((ASymbolPropertiesHelper) getPropertiesHelper()).hasSymbolShade(mask, shade ? 1 : 0);
        m_symbolEffect = ((ASymbolPropertiesHelper) getPropertiesHelper()).hasSymbolEffect(mask, symbolEffect ? 1 : 0);
        m_lSizeX = ((ASymbolPropertiesHelper) getPropertiesHelper()).getSymbolWidth(mask, width);
        m_lSizeY = ((ASymbolPropertiesHelper) getPropertiesHelper()).getSymbolHeigth(mask, height);
    }

    public int getSymbolHeigth()
    {
        return m_lSizeY;
    }

    public void setSymbolHeigth(int sizeY)
    {
        m_lSizeY = sizeY;
    }

    public int getSymbolWidth()
    {
        return m_lSizeX;
    }

    public void setSymbolWidth(int sizeX)
    {
        m_lSizeX = sizeX;
    }

    public int hasSymbolShade()
    {
        return m_bShade;
    }

    public void setSymbolShade(int shade)
    {
        m_bShade = shade;
    }

    public int hasSymbolEffect()
    {
        return m_symbolEffect;
    }

    public void setSymbolEffect(int symbolEffect)
    {
        m_symbolEffect = symbolEffect;
    }

    public AGraphicsBrush getSymbolColorProperties()
    {
        return m_lSymbolColorProperties;
    }

    public void setSymbolColorProperties(AGraphicsBrush symbolColorProperties)
    {
        m_lSymbolColorProperties = symbolColorProperties;
    }

    /**
     * The brush's first color, converted by toArisColor, stands for the whole brush in the mask.
     * The second color and the brush type do not enter it, and a null brush gives NOT_CONFIGURED.
     */
    public int getMask()
    {
        AGraphicsBrush props = getSymbolColorProperties();
        int color = null != props ? AGraphicsBrush.toArisColor(props.getColor()) : NOT_CONFIGURED;
        return ((ASymbolPropertiesHelper) getPropertiesHelper()).getMask(color, hasSymbolShade(), hasSymbolEffect(),
                getSymbolWidth(), getSymbolHeigth(), getLineWidth(), getLineStyle(), getLineColor());
    }

    /**
     * Passes the recomputed mask and turns the flags back into booleans, where only 1 becomes
     * true. The brush reference is shared with the clone.
     */
    public Object clone()
    {
        return new ASymbolPropertiesContent(getMask(), getSymbolColorProperties(), hasSymbolShade() == 1,
                hasSymbolEffect() == 1, getSymbolWidth(), getSymbolHeigth(), getLineColor(), getLineWidth(),
                getLineStyle());
    }

    public String toString()
    {
        AGraphicsBrush props = getSymbolColorProperties();
        int color = null != props ? AGraphicsBrush.toArisColor(props.getColor()) : NOT_CONFIGURED;
        int color2 = null != props ? AGraphicsBrush.toArisColor(props.getColor2()) : NOT_CONFIGURED;
        int brushType = null != props ? props.getBrushType().getOrdinal() : NOT_CONFIGURED;
        return super.toString() + ", Color: " + color + ", Color2: " + color2 + ", BrushType: " + brushType + ", Shade: "
                + hasSymbolShade() + ", Width: " + getSymbolWidth() + ", Heigth: " + getSymbolHeigth();
    }

    /**
     * The superclass copy runs first, so the line values are taken from any line-style source even
     * when its symbol fields are skipped.
     */
    public void copyContent(APropertiesContentBase content)
    {
        super.copyContent(content);
        if (false == content instanceof ASymbolPropertiesContent)
            return;

        ASymbolPropertiesContent symbolContent = (ASymbolPropertiesContent) content;
        m_lSymbolColorProperties = symbolContent.getSymbolColorProperties();
        m_bShade = symbolContent.hasSymbolShade();
        m_symbolEffect = symbolContent.hasSymbolEffect();
        m_lSizeX = symbolContent.getSymbolWidth();
        m_lSizeY = symbolContent.getSymbolHeigth();
    }

    @Override
    protected ALinePropertiesHelperBase createPropertiesHelper()
    {
        return new ASymbolPropertiesHelper();
    }

    /**
     * Compares the brushes with AUtilsHelper.safeEquals, then the flags, the recomputed mask and
     * the sizes.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof ASymbolPropertiesContent))
            return false;
        if (false == super.equals(o))
            return false;

        ASymbolPropertiesContent content = (ASymbolPropertiesContent) o;

        if (false == AUtilsHelper.safeEquals(getSymbolColorProperties(), content.getSymbolColorProperties()))
            return false;
        if (m_bShade != content.m_bShade)
            return false;
        if (m_symbolEffect != content.m_symbolEffect)
            return false;
        if (getMask() != content.getMask())
            return false;
        if (m_lSizeX != content.m_lSizeX)
            return false;
        if (m_lSizeY != content.m_lSizeY)
            return false;

        return true;
    }

    /**
     * Starts from the superclass hash, which covers only the line values. It then folds in the
     * brush hash (or 0 for no brush) and the four integer fields, multiplying by 29 at each step.
     */
    public int hashCode()
    {
        AGraphicsBrush props = getSymbolColorProperties();
        int result = 29 * super.hashCode() + (null != props ? props.hashCode() : 0);
        result = 29 * result + m_bShade;
        result = 29 * result + m_symbolEffect;
        result = 29 * result + m_lSizeX;
        result = 29 * result + m_lSizeY;

        return result;
    }

    @Override
    APropertiesContentBase getDefaultContent()
    {
        return new ASymbolPropertiesContent();
    }

}
