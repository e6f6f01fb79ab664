package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.INodeProperties;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;

/**
 * @see INodeProperties
 */
public class NodeProperties implements INodeProperties {
    /**
     * All properties are wrapper types and start as null until their setter is called; clone()
     * keeps a null as null instead of filling in a default.
     */
    private AGraphicsBrush	backgroundBrush;
    private Color			foregroundColor;
    private Integer			lineThickness;
    private Double			symbolScaleX;
    private Double			symbolScaleY;
    private Double			symbolPositionX;
    private Double			symbolPositionY;
    private Boolean			shaded;
    private UmlFontDescriptor umlFontDescriptor;

    /**
     * Create a new instance of NodeProperties.
     */
    public NodeProperties() {}

    /**
     * Gets the background brush.
     * @see INodeProperties#getBackgroundBrush()
     * @return The background brush.
     */
    public AGraphicsBrush getBackgroundBrush() {
        return backgroundBrush;
    }

    /**
     * Set the background brush.
     * @see INodeProperties#setBackgroundBrush(AGraphicsBrush)
     * @param newBackgroundBrush <I>AGraphicsBrush</I>
     */
    public void setBackgroundBrush(AGraphicsBrush newBackgroundBrush) {
        this.backgroundBrush = newBackgroundBrush;
    }

    /**
     * Gets the foregroundColor
     * @see INodeProperties#getForegroundColor()
     * @return <I>Color</I>
     */
    public Color getForegroundColor() {
        return foregroundColor;
    }

    /**
     * Sets the foregroundColor
     * @see INodeProperties#setForegroundColor(java.awt.Color)
     * @param newForegroundColor <I>Color</I>
     */
    public void setForegroundColor(Color newForegroundColor) {
        this.foregroundColor = newForegroundColor;
    }

    /**
     * Gets the lineThickness
     * @see INodeProperties#getLineThickness()
     * @return <I>Integer</I>
     */
    public Integer getLineThickness() {
        return lineThickness;
    }

    /**
     * Sets the lineThickness
     * @see INodeProperties#setLineThickness(java.lang.Integer)
     * @param newLineThickness <I>Integer</I>
     */
    public void setLineThickness(Integer newLineThickness) {
        this.lineThickness = newLineThickness;
    }

    /**
     * Gets the shaded
     * @see INodeProperties#getShaded()
     * @return <I>Boolean</I>
     */
    public Boolean getShaded() {
        return shaded;
    }

    /**
     * Sets the shaded
     * @see INodeProperties#setShaded(java.lang.Boolean)
     * @param newShaded <I>Boolean</I>
     */
    public void setShaded(Boolean newShaded) {
        this.shaded = newShaded;
    }

    /**
     * Gets the symbolPositionX
     * @see INodeProperties#getSymbolPositionX()
     * @return <I>Double</I>
     */
    public Double getSymbolPositionX() {
        return symbolPositionX;
    }

    /**
     * Sets the symbolPositionX
     * @see INodeProperties#setSymbolPositionX(java.lang.Double)
     * @param newSymbolPositionX <I>Double</I>
     */
    public void setSymbolPositionX(Double newSymbolPositionX) {
        this.symbolPositionX = newSymbolPositionX;
    }

    /**
     * Gets the symbolPositionY
     * @see INodeProperties#getSymbolPositionY()
     * @return <I>Double</I>
     */
    public Double getSymbolPositionY() {
        return symbolPositionY;
    }

    /**
     * Sets the symbolPositionY
     * @see INodeProperties#setSymbolPositionY(java.lang.Double)
     * @param newSymbolPositionY <I>Double</I>
     */
    public void setSymbolPositionY(Double newSymbolPositionY) {
        this.symbolPositionY = newSymbolPositionY;
    }

    /**
     * Gets the symbolScaleX
     * @see INodeProperties#getSymbolScaleX()
     * @return <I>Double</I>
     */
    public Double getSymbolScaleX() {
        return symbolScaleX;
    }

    /**
     * Sets the symbolScaleX
     * @see INodeProperties#setSymbolScaleX(java.lang.Double)
     * @param newSymbolScaleX <I>Double</I>
     */
    public void setSymbolScaleX(Double newSymbolScaleX) {
        this.symbolScaleX = newSymbolScaleX;
    }

    /**
     * Gets the symbolScaleY
     * @see INodeProperties#getSymbolScaleY()
     * @return <I>Double</I>
     */
    public Double getSymbolScaleY() {
        return symbolScaleY;
    }

    /**
     * Sets the symbolScaleY
     * @see INodeProperties#setSymbolScaleY(java.lang.Double)
     * @param newSymbolScaleY <I>Double</I>
     */
    public void setSymbolScaleY(Double newSymbolScaleY) {
        this.symbolScaleY = newSymbolScaleY;
    }

    /**
     * Sets the umlFontDescriptor.
     * @see INodeProperties#setUmlFontDescriptor(UmlFontDescriptor)
     * @param newUmlFontDesc <I>UmlFontDescriptor</I>
     */
    public void setUmlFontDescriptor(UmlFontDescriptor newUmlFontDesc) {
        this.umlFontDescriptor = newUmlFontDesc;
    }

    /**
     * Gets umlFontDescriptor.
     * @see INodeProperties#getUmlFontDescriptor()
     * @return <I>UmlFontDescriptor</I>
     */
    public UmlFontDescriptor getUmlFontDescriptor() {
        return umlFontDescriptor;
    }

    /**
     * Creates a copy of all properties; the brush and the font descriptor are shared.
     * @return Copy of all properties.
     */
    @Override
    protected Object clone() {
        // The copy is made with the constructor, not super.clone(), so the result is always a
        // plain NodeProperties even when called on a subclass, and subclass fields are not copied.
        NodeProperties props = new NodeProperties();
        // Brush and font descriptor are the same objects in both instances. Assigning a new one
        // through a setter affects only that instance, but a change to the state of the shared
        // object is seen by both.
        props.backgroundBrush = backgroundBrush;
        // A new java.awt.Color is built from the packed int of getRGB(), so a Color subclass such
        // as SystemColor comes back as a plain Color.
        props.foregroundColor = (foregroundColor == null) ? null : new Color(foregroundColor.getRGB(), true);
        // Integer, Double and Boolean are immutable, so these new instances differ from the
        // originals only in identity: equals() matches, while == between original and copy is
        // false.
        props.lineThickness = (lineThickness == null) ? null : new Integer(lineThickness.intValue());
        props.symbolScaleX = (symbolScaleX == null) ? null : new Double(symbolScaleX.doubleValue());
        props.symbolScaleY = (symbolScaleY == null) ? null : new Double(symbolScaleY.doubleValue());
        props.symbolPositionX = (symbolPositionX == null) ? null : new Double(symbolPositionX.doubleValue());
        props.symbolPositionY = (symbolPositionY == null) ? null : new Double(symbolPositionY.doubleValue());
        props.shaded = (shaded == null) ? null : new Boolean(shaded.booleanValue());
        props.umlFontDescriptor = umlFontDescriptor;
        return props;
    }
}
