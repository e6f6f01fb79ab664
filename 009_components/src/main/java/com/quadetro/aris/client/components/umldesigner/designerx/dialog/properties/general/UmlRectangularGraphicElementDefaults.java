/*
 * Lets a properties dialog read and edit the stored default look of rectangular UML symbols
 * through the IGfxObject interface, rather than the look of one diagram element. Every getter and
 * setter goes through getSettings() to the runtime environment's UmlGlobalSettings under a single
 * SettingsKey, so values are read fresh on each call and setters store them at once. For that
 * reason apply() has nothing left to write. Setters ignore null arguments and leave the stored
 * default unchanged. The three line setters rebuild the default pen from its current style, width
 * and color, replacing one of the three.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlRectangularGraphicElementSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.util.Locale;

/**
 * This class implements the IGfxObject interface.
 * Objects of this class are used in properties dialogs for some UML diagram objects
 * to show Default values of the attributes that these UML objects can have.
 */
public class UmlRectangularGraphicElementDefaults implements IGfxObject {

    /**
     * Supplies both the runtime environment that holds the settings and the locale; the
     * constructor checks it with ADebug.Assert.
     */
    private final UmlDesignerComponent m_umlDesignerComponent;
    /**
     * Every default in this class is read and written under this key, which comes from a freshly
     * created rectangular symbol rather than from any diagram element.
     */
    private final SettingsKey settingsKey;

    public UmlRectangularGraphicElementDefaults (UmlDesignerComponent umlDesignerComponent) {
        ADebug.Assert(umlDesignerComponent != null);
        this.m_umlDesignerComponent = umlDesignerComponent;
        UmlRectangularGraphicElementSymbol symbol = new UmlRectangularGraphicElementSymbol();
        settingsKey = symbol.getSettingsKey();
    }

    /**
     * Resolved on each call rather than kept in a field.
     */
    private UmlGlobalSettings getSettings() {
        return m_umlDesignerComponent.getRuntimeEnvironment().getSettings();
    }

    /**
     * Empty because each setter has already written its value into the global settings.
     */
    public void apply() {
    }

    public void setShaded(Boolean shaded) {
        if (shaded == null) {
            return;
        }
        getSettings().setDefaultShading(shaded, settingsKey);
    }

    public void setSymbolEffect(Boolean newSymbolEffect) {
        // setting symbol effect is not supported
    }
    public Boolean hasSymbolEffect() {
        // getting symbol effect is not supported
        return false;
    }

    public void setFillBrush(AGraphicsBrush newBrush) {
        if (newBrush == null) {
            return;
        }
        getSettings().setDefaultFillBrush(newBrush, settingsKey);
    }

    public void setRoundness(Integer newRoundness) {
        if (newRoundness == null) {
            return;
        }
        getSettings().setDefaultRoundness(newRoundness, settingsKey);
    }

    public void setLineThickness(Integer newThickness) {
        if (newThickness == null) {
            return;
        }
        // The default pen is replaced as a whole. For example, with a pen of style s, width 1 and
        // color c, setLineThickness(3) stores a new pen of style s, width 3 and color c.
        AGraphicsPen oldPen = getSettings().getDefaultGraphicsPen(settingsKey);
        AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), newThickness.intValue(), oldPen.getColor());
        getSettings().setDefaultGraphicsPen(newPen, settingsKey);
    }

    public void setLineStyle(Integer newStyle) {
        if (newStyle == null) {
            return;
        }
        AGraphicsPen oldPen = getSettings().getDefaultGraphicsPen(settingsKey);
        // Keeps the current width and color and swaps only the style.
        AGraphicsPen newPen = new AGraphicsPen(newStyle.intValue(), oldPen.getWidth(), oldPen.getColor());
        getSettings().setDefaultGraphicsPen(newPen, settingsKey);
    }

    public void setLineColor(Color newColor) {
         if (newColor == null) {
            return;
        }
        AGraphicsPen oldPen = getSettings().getDefaultGraphicsPen(settingsKey);
        // Keeps the current style and width and swaps only the color.
        AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), oldPen.getWidth(), newColor);
        getSettings().setDefaultGraphicsPen(newPen, settingsKey);
    }

    public boolean isShadeable() {
        return true;
    }
    public boolean canHaveSymbolEffect() {
        return false;
    }

    public boolean canChangeLineColor() {
        return true;
    }

    public boolean isRoundable() {
        return true;
    }

    public Boolean getShaded() {
        return getSettings().getDefaultShading(settingsKey);
    }
    
    public Integer getRoundness() {
        // The settings return a primitive int, which is boxed here because the method returns
        // Integer.
        int roundness = getSettings().getDefaultRoundness(settingsKey);
        return new Integer(roundness);
    }
    
    public Locale getLocale() {
        return m_umlDesignerComponent.getLocale();
    }

    public Integer getLineThickness() {
        // The thickness is the width of the current default pen, so it reflects whatever
        // setLineThickness last stored.
        return new Integer(getSettings().getDefaultGraphicsPen(settingsKey).getWidth());
    }

    public Color getLineColor() {
        return getSettings().getDefaultGraphicsPen(settingsKey).getColor();
    }

    public Integer getLineStyle() {
        return new Integer(getSettings().getDefaultGraphicsPen(settingsKey).getStyle());
    }
    
    public Object clone(){
        // cloning is not supported for defaults
        return null;
    }

    public AGraphicsBrush getFillBrush() {
        AGraphicsBrush defaultBrush = getSettings().getDefaultFillBrush(settingsKey);
        return defaultBrush;
    }
}
