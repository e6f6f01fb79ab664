/*
 * Adds symbol-specific properties to line properties: fill brush, x and y scale, shade and symbol
 * effect. Each has a setter, a getter, an int-valued configured check and a not-configured call.
 * The x and y scales share one configured state. isSymbolEffectAllowed tells whether the effect
 * applies at all.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

interface ISymbolPropertiesSelection extends ILinePropertiesSelection
{
    void setFillProperties(final AGraphicsBrush fillProps);
    AGraphicsBrush getFillProperties();
    int isFillColorConfigured();

    void setFillColorNotConfigured();
    
    void setXScale(final int xScale);
    void setYScale(final int yScale);
    int getXScale();
    int getYScale();
    int isScaleConfigured();

    void setScaleNotConfigured();
    
    int hasShade();
    void setShade(final boolean flag);
    int isShadeConfigured();

    void setShadeNotConfigured();
    
    int hasSymbolEffect();
    void setSymbolEffect(final boolean flag);
    int isSymbolEffectConfigured();

    void setSymbolEffectNotConfigured();

    boolean isSymbolEffectAllowed();
}
