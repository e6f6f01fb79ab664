package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateSymbol;

import java.util.Set;

/**
 * Fields are package-private, so code in the same package can change them after construction; the
 * getters return whatever value is current.
 */
public class ATemplateSymbolContainer implements ITemplateSymbol {

    int m_BorderColor;
    int m_BorderStyle;
    int m_BorderWidth;
    boolean m_isShade;
    int m_Color;
    int m_Color2;
    int m_BrushType;
    /**
     * Both sets are kept by reference, not copied, so later changes by the caller show up in the
     * array getters.
     */
    Set<IAttrPort> m_AttrPorts;
    Set<IAttrStyle> m_AttrStyles;
    int m_Mask;
    int m_SizeX;
    int m_SizeY;
    int m_SymbolNum;

    /**
     * A null set is accepted here but makes the matching array getter throw NullPointerException.
     */
    public ATemplateSymbolContainer(int p_BorderColor, int p_BorderStyle, int p_BorderWidth, boolean p_isShade, int p_Color, int p_Color2, int p_BrushType, Set<IAttrPort> p_AttrPorts, Set<IAttrStyle> p_AttrStyles, int p_Mask, int p_SizeX,
            int p_SizeY, int p_SymbolNum) {
        this.m_BorderColor = p_BorderColor;
        this.m_BorderStyle = p_BorderStyle;
        this.m_BorderWidth = p_BorderWidth;
        this.m_isShade = p_isShade;
        this.m_Color = p_Color;
        this.m_Color2 = p_Color2;
        this.m_BrushType = p_BrushType;
        this.m_AttrPorts = p_AttrPorts;
        this.m_AttrStyles = p_AttrStyles;
        this.m_Mask = p_Mask;
        this.m_SizeX = p_SizeX;
        this.m_SizeY = p_SizeY;
        this.m_SymbolNum = p_SymbolNum;
    }

    /**
     * Holt den Border Color Wert.
     * 
     * @return Border Color Wert zurueck
     */
    public int getBorderColor() {
        return this.m_BorderColor;
    }

    /**
     * Holt den Border Style Wert.
     * 
     * @return Border Style Wert zurueck
     */
    public int getBorderStyle() {
        return this.m_BorderStyle;
    }

    /**
     * Holt den Border Width Wert.
     * 
     * @return Border Width Wert zurueck
     */
    public int getBorderWidth() {
        return this.m_BorderWidth;
    }

    /**
     * Holt den is Shade Wert.
     * 
     * @return is Shade Wert zurueck
     */
    public boolean isbShade() {
        return this.m_isShade;
    }

    /**
     * Holt den Color Wert.
     * 
     * @return Color Wert zurueck
     */
    public int getColor() {
        return this.m_Color;
    }

    /**
     * Holt den Color2 Wert.
     * 
     * @return Color2 Wert zurueck
     */
    public int getColor2() {
        return this.m_Color2;
    }

    /**
     * Holt den Brush Type Wert.
     * 
     * @return Brush Type Wert zurueck
     */
    public int getBrushType() {
        return this.m_BrushType;
    }

    /**
     * Holt den Attr Ports Wert.
     * 
     * @return Attr Ports Wert zurueck
     */
    public IAttrPort[] getAttrPorts() {
        // Builds a new array on each call; the order follows the set's iteration order, and an
        // empty set yields a zero-length array.
        return this.m_AttrPorts.toArray(new IAttrPort[this.m_AttrPorts.size()]);
    }

    /**
     * Holt den Attr Styles Wert.
     * 
     * @return Attr Styles Wert zurueck
     */
    public IAttrStyle[] getAttrStyles() {
        return this.m_AttrStyles.toArray(new IAttrStyle[this.m_AttrStyles.size()]);
    }

    /**
     * Holt den Mask Wert.
     * 
     * @return Mask Wert zurueck
     */
    public int getMask() {
        return this.m_Mask;
    }

    /**
     * Holt den Size X Wert.
     * 
     * @return Size X Wert zurueck
     */
    public int getSizeX() {
        return this.m_SizeX;
    }

    /**
     * Holt den Size Y Wert.
     * 
     * @return Size Y Wert zurueck
     */
    public int getSizeY() {
        return this.m_SizeY;
    }

    /**
     * Holt den Symbol Number Wert.
     * 
     * @return Symbol Number Wert zurueck
     */
    public int getSymbolNum() {
        return this.m_SymbolNum;
    }
}
