/*
 * Defines the three balloon tip kinds, each holding a base color and a dark and a light gradient
 * color. The button panel fills its background with the base color and paints its button borders
 * with a gradient between the other two. The content panel picks its icon by comparing the kind
 * against these three instances.
 */
package com.quadetro.framework.balloonTip;

import java.awt.Color;

/**
 * the kind type of the balloontip, there are three kinds -  
 * information, warning and error 
 * 
 */
public final class ABalloonTipKind {

    /**
     * different kinds of a balloon tip
     */
    public static ABalloonTipKind WARNING     = new ABalloonTipKind(new Color(190, 150, 3), new Color(222, 212, 185), new Color(255, 228, 121));
    public static ABalloonTipKind ERROR       = new ABalloonTipKind(new Color(188, 5, 33), new Color(213, 195, 195), new Color(245, 128, 144));
    public static ABalloonTipKind INFORMATION = new ABalloonTipKind(new Color(4, 117, 187), new Color(193, 206, 215), new Color(128, 199, 245));

    private Color basecolor;
    private Color outerGradientDarkcolor;
    private Color outerGradientLightcolor;

    /**
     * Package-private, so any kind beyond the three constants can only be created inside this
     * package, and such a kind gets no icon from the content panel.
     */
    ABalloonTipKind(Color basecolor, Color outerGradientDarkcolor, Color outerGradientLightcolor) {
        this.basecolor = basecolor;
        this.outerGradientDarkcolor = outerGradientDarkcolor;
        this.outerGradientLightcolor = outerGradientLightcolor;
    }

    Color getBaseColor() {
        return basecolor;
    }

    Color getOuterGradientDarkColor() {
        return outerGradientDarkcolor;
    }

    Color getOuterGradientLightColor() {
        return outerGradientLightcolor;
    }
}
