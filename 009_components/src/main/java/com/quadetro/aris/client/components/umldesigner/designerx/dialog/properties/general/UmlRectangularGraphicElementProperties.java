package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Locale;

/**
 * This class implements the IGfxObject interface.
 * Objects of this class are used in properties dialogs for some UML diagram objects
 * to display and edit the attributes that these UML objects can have.
 */
public class UmlRectangularGraphicElementProperties implements IGfxObject {

    /**
     * Snapshots the element's current values into fields. Setters change only these fields, and
     * the element stays untouched until apply.
     */
    public UmlRectangularGraphicElementProperties(IUmlRectangularGraphicElement umlRectangularGraphicElement) {
        ADebug.Assert(umlRectangularGraphicElement != null);
        m_umlRectangularGraphicElement = umlRectangularGraphicElement;
        m_fillBrush = m_umlRectangularGraphicElement.getBrush();
        m_lineColor = m_umlRectangularGraphicElement.getPen().getColor();
        m_lineThickness = new Integer(m_umlRectangularGraphicElement.getPen().getWidth());
        m_lineStyle = new Integer(m_umlRectangularGraphicElement.getPen().getStyle());
        // Only the width of the roundness Dimension is read. apply writes the value back to both
        // axes, so roundness 8 becomes 8 by 8.
        m_roundness = new Integer(m_umlRectangularGraphicElement.getRoundness().width);
        m_shaded = new Boolean(m_umlRectangularGraphicElement.isShaded());
    }

    /**
     * @return The brush that was set at this object.
     */
    public AGraphicsBrush getFillBrush() {
        return this.m_fillBrush;
    }

    /*
     * @see IGfxObject#setFillBrush(com.quadetro.framework.graphics.implementation.AGraphicsBrush)
     */
    public void setFillBrush(AGraphicsBrush newBrush) {
        this.m_fillBrush = newBrush;
    }

    /**
     * @return The color of the line.
     */
    public Color getLineColor() {
        return this.m_lineColor;
    }

    public boolean canChangeLineColor() {
        return true;
    }

    /*
     * @see IGfxObject#setLineColor(java.awt.Color)
     */
    public void setLineColor(Color newColor) {
        this.m_lineColor = newColor;
    }

    /**
     * @return The style of the line.
     */
    public Integer getLineStyle() {
        return this.m_lineStyle;
    }

    /*
     * @see IGfxObject#setLineStyle(java.lang.Integer)
     */
    public void setLineStyle(Integer newStyle) {
        this.m_lineStyle = newStyle;
    }

    /**
     * @return The thickness of the line.
     */
    public Integer getLineThickness() {
        return this.m_lineThickness;
    }

    public boolean isRoundable() {
        return true;
    }

    public boolean isShadeable() {
        return true;
    }

    public boolean canHaveSymbolEffect() {
        // Symbol effect is not supported for rectangular symbols
        return false;
    }

    /*
     * @see IGfxObject#setLineThickness(java.lang.Integer)
     */
    public void setLineThickness(Integer newThickness) {
        this.m_lineThickness = newThickness;
    }

    /**
     * @return The roundness of the corners.
     */
    public Integer getRoundness() {
        return this.m_roundness;
    }

    /*
     * @see IGfxObject#setRoundness(java.lang.Integer)
     */
    public void setRoundness(Integer newRoundness) {
        this.m_roundness = newRoundness;
    }

    /**
     * @return Is this symbol shaded?
     */
    public Boolean getShaded() {
        return this.m_shaded;
    }

    /*
     * @see IGfxObject#setShaded(java.lang.Boolean)
     */
    public void setShaded(Boolean newShaded) {
        this.m_shaded = newShaded;
    }

    public Object clone() {
        // The new instance first loads the element's values. These setters then overwrite them
        // with this instance's values, so edits not yet applied carry over to the copy.
        UmlRectangularGraphicElementProperties newElement = new UmlRectangularGraphicElementProperties(m_umlRectangularGraphicElement);
        newElement.setFillBrush(getFillBrush());
        newElement.setLineColor(getLineColor());
        newElement.setLineStyle(getLineStyle());
        newElement.setLineThickness(getLineThickness());
        newElement.setRoundness(getRoundness());
        newElement.setShaded(getShaded());

        return newElement;
    }

    public void setSymbolEffect(Boolean newSymEffect){
        // No effect. Do nothing.
    }
    
    public Boolean hasSymbolEffect(){
        return false;
    }

    /*
     * @see IGfxObject#getLocale()
     */
    public Locale getLocale() {
        // The locale comes from the element's runtime environment, not from a designer component.
        return this.m_umlRectangularGraphicElement.getRuntimeEnvironment().getLocale();
    }

    /*
     * @see IGfxObject#apply()
     */
    public void apply() {
        // The pen is rebuilt from three separate fields. A null style or thickness fails when
        // unboxed here, because the setters accept null.
        this.m_umlRectangularGraphicElement.setPen(new AGraphicsPen(this.m_lineStyle, this.m_lineThickness, this.m_lineColor));
        this.m_umlRectangularGraphicElement.setBrush(this.m_fillBrush);
        // The single roundness value fills both width and height. A null roundness fails here.
        this.m_umlRectangularGraphicElement.setRoundness(new Dimension(this.m_roundness.intValue(), this.m_roundness.intValue()));
        this.m_umlRectangularGraphicElement.setShaded(this.m_shaded);
    }

    private AGraphicsBrush m_fillBrush;

    private Color m_lineColor;

    private Integer m_lineStyle;

    private Integer m_lineThickness;

    private Integer m_roundness;

    private Boolean m_shaded;

    private final IUmlRectangularGraphicElement m_umlRectangularGraphicElement;

}
