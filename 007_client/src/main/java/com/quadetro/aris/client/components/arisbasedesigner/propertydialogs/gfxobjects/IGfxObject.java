/*
 * Describes the editable graphic properties of an object: one getter and setter per property, plus
 * capability checks. Properties use boxed types so they can be null, which DefaultGfxObject uses
 * for differing values and ChangeGfxObjectsPropertiesCommand treats as leave unchanged.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Locale;

/**
 * Dieses Interface stellt den Vertreter für die Grafikeigenschaften eines Objekts dar.
 */
public interface IGfxObject {

    public AGraphicsBrush getFillBrush();

    public void setFillBrush(AGraphicsBrush fillColor);

    public Boolean getShaded();

    public void setShaded(Boolean shaded);

    public Boolean hasSymbolEffect();

    public void setSymbolEffect(Boolean symbolEffect);

    public Color getLineColor();

    public abstract boolean canChangeLineColor();

    public void setLineColor(Color lineColor);

    public Integer getLineStyle();

    public void setLineStyle(Integer lineStyle);

    public Integer getLineThickness();

    public void setLineThickness(Integer lineThickness);

    public boolean isRoundable();

    public boolean isShadeable();

    public boolean canHaveSymbolEffect();

    public Integer getRoundness();

    public void setRoundness(Integer roundness);

    public Locale getLocale();

    public void apply();

    /**
     * ChangeGfxObjectsPropertiesCommand casts the result to IGfxObject and reads its snapshot
     * values during undo.
     */
    public Object clone();
}
