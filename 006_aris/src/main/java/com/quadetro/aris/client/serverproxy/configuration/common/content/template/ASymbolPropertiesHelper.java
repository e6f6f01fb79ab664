package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

/**
 * contains helper functions for symbol properties of a template element, e.g. its line style, the shade, the symbol width or height
 * switches all properties contained in the symbol properties bitmask
 * <p/>
 */
class ASymbolPropertiesHelper extends ALinePropertiesHelper {

    // mask bits: 0x10 color, 0x20 shade, 0x40 width, 0x80 height; -1 marks an unset value

    public int getSymbolHeigth(int mask, int symbolHeigth) {
        // When the height bit is clear, the result is -1 whatever height is passed.
        return (0 != (mask & 0x80)
                ? symbolHeigth
                : -1);
    }

    public int setSymbolHeigthMask(int mask) {
        return mask | 0x80;
    }

    public int resetSymbolHeigthMask(int mask) {
        // Clears only the height bit and leaves every other bit as it is.
        return mask & ~0x80;
    }

    public int getSymbolWidth(int mask, int symbolWidth) {
        return (0 != (mask & 0x40)
                ? symbolWidth
                : -1);
    }

    public int setSymbolWidthMask(int mask) {
        return mask | 0x40;
    }

    public int resetSymbolWidthMask(int mask) {
        return mask & ~0x40;
    }

    public int hasSymbolShade(int mask, int hasShade) {
        return (0 != (mask & 0x20)
                ? hasShade
                : -1);
    }

    public int setSymbolShadeMask(int mask) {
        return mask | 0x20;
    }

    public int resetSymbolShadeMask(int mask) {
        return mask & ~0x20;
    }

    public AGraphicsBrush getSymbolColorProperty(int mask, AGraphicsBrush brush) {
        // Gives null rather than -1 when the color bit is clear, since the value is an object.
        return (0 != (mask & 0x10)
                ? brush
                : null);
    }

    public int setSymbolColorMask(int mask) {
        return mask | 0x10;
    }

    public int resetSymbolColorMask(int mask) {
        return mask & ~0x10;
    }

    public int getMask(int color, int shade, int width, int height, int lineWidth, int lineStyle, int lineColor) {
        // The line bits come from the superclass. For example, color 5, shade -1, width 40, height
        // 20 add 0x10|0x40|0x80 = 0xD0 to them.
        int mask = super.getMask(lineWidth, lineStyle, lineColor);
        if (-1 != color)
            mask |= 0x10;
        if (-1 != shade)
            mask |= 0x20;
        if (-1 != width)
            mask |= 0x40;
        if (-1 != height)
            mask |= 0x80;
        return mask;
    }
}
