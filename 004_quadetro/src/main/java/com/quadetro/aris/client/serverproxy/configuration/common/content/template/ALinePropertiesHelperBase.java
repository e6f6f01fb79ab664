/*
 * Translates between a bit mask and three line values, with subclasses choosing the bit for color,
 * width and style. The get methods filter a value through the mask. The set and reset methods
 * switch a single bit. getMask rebuilds a mask from values, treating NOT_CONFIGURED as a clear
 * bit.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

abstract class ALinePropertiesHelperBase
{

    protected abstract int getLineStyleMask();

    /**
     * Keeps lineStyle only when its bit is set and otherwise returns NOT_CONFIGURED. With the
     * connection bits, mask 4 keeps the style and mask 3 drops it.
     */
    public int getLineStyle(int mask, int lineStyle)
    {
        if (0 != (mask & getLineStyleMask()))
            return lineStyle;

        return APropertiesContentBase.NOT_CONFIGURED;
    }

    public int setLineStyleMask(int mask)
    {
        return mask | getLineStyleMask();
    }

    public int resetLineStyleMask(int mask)
    {
        return mask & ~getLineStyleMask();
    }

    protected abstract int getLineWidthMask();

    public int getLineWidth(int mask, int lineWidth)
    {
        if (0 != (mask & getLineWidthMask()))
            return lineWidth;

        return APropertiesContentBase.NOT_CONFIGURED;
    }

    public int setLineWidthMask(int mask)
    {
        return mask | getLineWidthMask();
    }

    public int resetLineWidthMask(int mask)
    {
        return mask & ~getLineWidthMask();
    }

    protected abstract int getLineColorMask();

    public int getLineColor(int mask, int lineColor)
    {
        if (0 != (mask & getLineColorMask()))
            return lineColor;

        return APropertiesContentBase.NOT_CONFIGURED;
    }

    public int setLineColorMask(int mask)
    {
        return mask | getLineColorMask();
    }

    public int resetLineColorMask(int mask)
    {
        return mask & ~getLineColorMask();
    }

    /**
     * Reverses the get methods. Example with the connection bits: width 2, style NOT_CONFIGURED,
     * color 0 gives 2|1 = 3. A real value of -1 counts as unset.
     */
    public int getMask(int lineWidth, int lineStyle, int lineColor)
    {
        int mask = 0;
        if (APropertiesContentBase.NOT_CONFIGURED != lineWidth)
            mask = mask | getLineWidthMask();

        if (APropertiesContentBase.NOT_CONFIGURED != lineStyle)
            mask = mask | getLineStyleMask();

        if (APropertiesContentBase.NOT_CONFIGURED != lineColor)
            mask = mask | getLineColorMask();

        return mask;
    }
}
