/*
 * Merges the graphic properties of one or more IGfxObjects into a single representative. Each
 * value property keeps the first object's value only while every later object has an equal one,
 * compared null-safely by same, and becomes null as soon as one differs. Each capability flag is
 * the logical AND over all objects. The setters change only this holder, apply and getLocale
 * merely print a debug message, and clone throws. So the holder fits as the newProperties template
 * of ChangeGfxObjectsPropertiesCommand but not as one of its targets.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Locale;

/**
 * Ein GfxVertreter.
 */
public class DefaultGfxObject implements IGfxObject {

    /**
     * For the fields from here down to m_symbolEffect, null marks a value that differs among the
     * merged objects.
     */
    private AGraphicsBrush m_fillColor;
    private Color m_lineColor;
    private Integer m_lineThickness;
    private Integer m_lineStyle;
    private Integer m_roundness;
    private Boolean m_shaded;
    private Boolean m_symbolEffect;
    private boolean m_roundable;
    private boolean m_shadeable;
    private boolean m_canHaveSymbolEffect;
    private boolean m_canChangeLinecolor;

    /**
     * Initialisiert den GFxObject-Vertreter.
     * Er ist gleich den Werten des ersten Elements.
     * Gibt es weitere, die sich dann unterscheiden,
     * wird der entsprechende Wert auf null gesetzt.
     */
    public DefaultGfxObject(IGfxObject[] objects) {
        // Callers must pass a non-null, non-empty array, since objects[0] is read unconditionally
        // below.
        ADebug.Assert(objects != null);
        ADebug.Assert(objects.length != 0);
        m_fillColor = objects[0].getFillBrush();
        m_lineColor = objects[0].getLineColor();
        m_lineThickness = objects[0].getLineThickness();
        m_lineStyle = objects[0].getLineStyle();
        m_roundness = objects[0].getRoundness();
        m_shaded = objects[0].getShaded();
        m_roundable = objects[0].isRoundable();
        m_shadeable = objects[0].isShadeable();
        m_symbolEffect = objects[0].hasSymbolEffect();
        m_canHaveSymbolEffect = objects[0].canHaveSymbolEffect();
        m_canChangeLinecolor = objects[0].canChangeLineColor();
        // Each object is compared against the running merged value, so a null sticks: thicknesses
        // 1, 1, 2 give 1 after the second object and null after the third.
        for (int i = 1; i < objects.length; ++i) {
            if (!same(m_fillColor, objects[i].getFillBrush())) {
                m_fillColor = null;
            }
            if (!same(m_lineColor, objects[i].getLineColor())) {
                m_lineColor = null;
            }
            if (!same(m_lineThickness, objects[i].getLineThickness())) {
                m_lineThickness = null;
            }
            if (!same(m_lineStyle, objects[i].getLineStyle())) {
                m_lineStyle = null;
            }
            if (!same(m_roundness, objects[i].getRoundness())) {
                m_roundness = null;
            }
            if (!same(m_shaded, objects[i].getShaded())) {
                m_shaded = null;
            }
            if (!same(m_symbolEffect, objects[i].hasSymbolEffect())) {
                m_symbolEffect = null;
            }
            // Once false, a flag stays false, so it ends up true only if every object allows it.
            if (m_roundable && !objects[i].isRoundable()) {
                m_roundable = false;
            }
            if (m_shadeable && !objects[i].isShadeable()) {
                m_shadeable = false;
            }
            if (m_canHaveSymbolEffect && !objects[i].canHaveSymbolEffect()) {
                m_canHaveSymbolEffect = false;
            }
            if (m_canChangeLinecolor && !objects[i].canChangeLineColor()) {
                m_canChangeLinecolor = false;
            }
        }
    }

    /**
     * Null-safe equality: two nulls count as the same, and null never matches a non-null value.
     */
    private static boolean same(Object obj1, Object obj2) {
        if (obj1 == null) {
            return (obj2 == null);
        } else {
            return obj2 != null && obj1.equals(obj2);
        }
    }

    public AGraphicsBrush getFillBrush() {
        return m_fillColor;
    }

    public void setFillBrush(AGraphicsBrush fillColor) {
        m_fillColor = fillColor;
    }

    public Color getLineColor() {
        return m_lineColor;
    }

    /**
     * Without symbol-effect support the line color can always be changed; otherwise only when the
     * effect is explicitly off, so a mixed (null) effect gives false.
     */
    public boolean canChangeLineColor() {
        if (!canHaveSymbolEffect()) {
            return true;
        }

        return (hasSymbolEffect() != null && hasSymbolEffect() == false);
    }

    public void setLineColor(Color lineColor) {
        m_lineColor = lineColor;
    }

    public Integer getLineStyle() {
        return m_lineStyle;
    }

    public void setLineStyle(Integer lineStyle) {
        m_lineStyle = lineStyle;
    }

    public Integer getLineThickness() {
        return m_lineThickness;
    }

    public boolean isRoundable() {
        return m_roundable;
    }

    public boolean isShadeable() {
        return m_shadeable;
    }

    /**
     * A known fill brush must also be opaque; a mixed (null) brush falls back to the merged flag.
     * So setFillBrush can change this result.
     */
    public boolean canHaveSymbolEffect() {
        if (getFillBrush() == null) {
            return m_canHaveSymbolEffect;
        }

        return m_canHaveSymbolEffect && getFillBrush().isOpaque();
    }

    public void setLineThickness(Integer lineThickness) {
        m_lineThickness = lineThickness;
    }

    public Integer getRoundness() {
        return m_roundness;
    }

    public void setRoundness(Integer roundness) {
        m_roundness = roundness;
    }

    public Boolean getShaded() {
        return m_shaded;
    }

    public void setShaded(Boolean shaded) {
        m_shaded = shaded;
    }

    public Boolean hasSymbolEffect() {
        return m_symbolEffect;
    }

    public void setSymbolEffect(Boolean symbolEffect) {
        this.m_symbolEffect = symbolEffect;
    }

    public Locale getLocale() {
        ADebug.println("sollte nicht verwendet werden!");
        return null;
    }

    /**
     * Does not write anything back to the merged objects, since the constructor keeps no reference
     * to them.
     */
    public void apply() {
        ADebug.println("sollte nicht verwendet werden!");
    }

    /**
     * Because of this, ChangeGfxObjectsPropertiesCommand, whose constructor clones every target,
     * cannot take this class as a target.
     */
    @Override
    public Object clone() {
        throw new UnsupportedOperationException();
    }
}
