/*
 * Holds the line properties of a connection plus source and target arrow values. The inherited
 * mask selects which of line color, width and style are configured, using the bit values from
 * ACxnPropertiesHelper. The arrows lie outside the mask and count as unset while they hold -2.
 * clone and copyContent move all five values through the getters.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.common.method.IMethodDefinitions;

public class ACxnPropertiesContent extends ALineStylePropertiesContent implements IMethodDefinitions
{
    private int m_lSourceArrow;
    private int m_lTargetArrow;

    public ACxnPropertiesContent()
    {
        // Mask 0 makes the superclass store NOT_CONFIGURED for color, width and style, whatever
        // zeros are passed. Both arrows start at -2, the unset value.
        this(NOT_CONFIGURED_MASK, 0, 0, 0, -2, -2);
    }

    public ACxnPropertiesContent(int mask, int lineColor, int lineWidth, int lineStyle, int sourceArrow, int targetArrow)
    {
        super(mask, lineColor, lineStyle, lineWidth);
        m_lSourceArrow = sourceArrow;
        m_lTargetArrow = targetArrow;
    }

    /**
     * Returns true when any line property is configured or either arrow differs from -2. For
     * example, setting only a source arrow of 3 still returns true.
     */
    public boolean hasContentChanged()
    {
        if (true == super.hasContentChanged())
            return true;

        if (-2 != getSourceArrow() || -2 != getTargetArrow())
            return true;

        return false;
    }

    public int getSourceArrow()
    {
        return m_lSourceArrow;
    }

    public void setSourceArrow(int sourceArrow)
    {
        m_lSourceArrow = sourceArrow;
    }

    public int getTargetArrow()
    {
        return m_lTargetArrow;
    }

    public void setTargetArrow(int targetArrow)
    {
        m_lTargetArrow = targetArrow;
    }

    @Override
    protected ALinePropertiesHelperBase createPropertiesHelper()
    {
        return new ACxnPropertiesHelper();
    }

    @Override
    public Object clone()
    {
        return new ACxnPropertiesContent(getMask(), getLineColor(), getLineWidth(), getLineStyle(), getSourceArrow(),
                getTargetArrow());
    }

    @Override
    public void copyContent(APropertiesContentBase content)
    {
        // A source of any other type is ignored, and this object stays unchanged.
        if (false == (content instanceof ACxnPropertiesContent))
            return;

        super.copyContent(content);

        ACxnPropertiesContent source = (ACxnPropertiesContent) content;
        m_lSourceArrow = source.getSourceArrow();
        m_lTargetArrow = source.getTargetArrow();
    }

    public String toString()
    {
        return "Mask: " + getMask() + ", SourceArrow: " + getSourceArrow() + ", TargetArrow: " + getTargetArrow()
                + super.toString();
    }

    @Override
    APropertiesContentBase getDefaultContent()
    {
        return new ACxnPropertiesContent();
    }

    /**
     * Rebuilds the mask from the current line values rather than the stored field. For example,
     * width 1 with style and color NOT_CONFIGURED yields 2.
     */
    public int getMask()
    {
        return getPropertiesHelper().getMask(getLineWidth(), getLineStyle(), getLineColor());
    }
}
