/*
 * Base for content holding a line color, width and style whose presence is recorded in a mask. The
 * constructor filters each value through a lazily created helper, so properties outside the mask
 * start as NOT_CONFIGURED. Subclasses supply the helper and a getMask that is recomputed from the
 * current values.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

public abstract class ALineStylePropertiesContent extends APropertiesContentBase
{

    protected static final int NOT_CONFIGURED_MASK = 0;
    private ALinePropertiesHelperBase m_linePropHelper;

    private int m_lLineColor;
    private int m_lLineWidth;
    private int m_lLineStyle;

    /**
     * getPropertiesHelper runs before the subclass constructor body. Because of that,
     * createPropertiesHelper must not depend on subclass fields.
     */
    public ALineStylePropertiesContent(int mask, int lineColor, int lineStyle, int lineWidth)
    {
        super(mask);

        m_lLineColor = getPropertiesHelper().getLineColor(mask, lineColor);
        m_lLineStyle = getPropertiesHelper().getLineStyle(mask, lineStyle);
        m_lLineWidth = getPropertiesHelper().getLineWidth(mask, lineWidth);
    }

    protected abstract ALinePropertiesHelperBase createPropertiesHelper();

    /**
     * getMask is dispatched to the subclass, where it is recomputed. It becomes nonzero once any
     * tracked value differs from NOT_CONFIGURED.
     */
    public boolean hasContentChanged()
    {
        return NOT_CONFIGURED_MASK != getMask();
    }

    /**
     * Creates the helper on first use and keeps it. There is no synchronization.
     */
    protected ALinePropertiesHelperBase getPropertiesHelper()
    {
        if (null == m_linePropHelper)
        {
            m_linePropHelper = createPropertiesHelper();
        }
        return m_linePropHelper;
    }

    public int getLineStyle()
    {
        return m_lLineStyle;
    }

    public void setLineStyle(int lineStyle)
    {
        m_lLineStyle = lineStyle;
    }

    public int getLineWidth()
    {
        return m_lLineWidth;
    }

    public void setLineWidth(int lineWidth)
    {
        m_lLineWidth = lineWidth;
    }

    /**
     * The superclass check compares getMask, which subclasses recompute, and then the three line
     * values are compared directly.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof ALineStylePropertiesContent))
            return false;
        if (false == super.equals(o))
            return false;

        ALineStylePropertiesContent content = (ALineStylePropertiesContent) o;

        if (m_lLineColor != content.m_lLineColor)
            return false;
        if (m_lLineStyle != content.m_lLineStyle)
            return false;
        if (m_lLineWidth != content.m_lLineWidth)
            return false;

        return true;
    }

    public int hashCode()
    {
        super.hashCode();
        int result = m_lLineColor;
        result = 29 * result + m_lLineWidth;
        result = 29 * result + m_lLineStyle;

        return result;
    }

    public int getLineColor()
    {
        return m_lLineColor;
    }

    public void setLineColor(int lineColor)
    {
        m_lLineColor = lineColor;
    }

    /**
     * Copies only the three line values; the stored mask field is left as it was. Sources of other
     * types are ignored.
     */
    public void copyContent(APropertiesContentBase content)
    {
        if (false == (content instanceof ALineStylePropertiesContent))
            return;

        ALineStylePropertiesContent lineContent = (ALineStylePropertiesContent) content;
        m_lLineColor = lineContent.getLineColor();
        m_lLineWidth = lineContent.getLineWidth();
        m_lLineStyle = lineContent.getLineStyle();
    }

    public String toString()
    {
        return super.toString() + ", LineColor: " + getLineColor() + ", LineWidth: " + getLineWidth() + ", LineStyle: "
                + getLineStyle();
    }
}
