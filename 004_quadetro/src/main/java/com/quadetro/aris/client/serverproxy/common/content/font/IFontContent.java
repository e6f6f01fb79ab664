package com.quadetro.aris.client.serverproxy.common.content.font;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Font Eigenaft einschliesslich aller schriftartspezifische Eigenschaften
 */
public interface IFontContent {

    /**
     * Liefert die (Vordergrund-)Farbe des Fonts
     *
     * @return das Vordergrund-Farbe des Fonts
     */
    public int getColor();

    /**
     * Liefert das LogFont des Fonts
     *
     * @return das LogFont des Fonts
     */
    public AGraphicsFont getLogFont();
}
