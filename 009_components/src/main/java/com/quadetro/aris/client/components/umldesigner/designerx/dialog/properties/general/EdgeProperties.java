/*
 * Plain mutable holder for one edge's look, with one field per IEdgeProperties property and a
 * simple getter and setter for each. Every field starts as null until it is set.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.IEdgeProperties;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.awt.Color;

public class EdgeProperties implements IEdgeProperties {

    private Color lineColor;
    private Integer lineThickness;
    private Boolean rightAngles;
    private UmlFontDescriptor umlFontDescriptor;

    public EdgeProperties() {
        super();
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public Integer getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(Integer lineThickness) {
        this.lineThickness = lineThickness;
    }

    public Boolean getRightAngles() {
        return rightAngles;
    }

    public void setRightAngles(Boolean rightAngles) {
        this.rightAngles = rightAngles;
    }

    public UmlFontDescriptor getUmlFontDescriptor() {
        return umlFontDescriptor;
    }

    public void setUmlFontDescriptor(UmlFontDescriptor umlFontDescriptor) {
        this.umlFontDescriptor = umlFontDescriptor;
    }

    /**
     * Builds a new holder directly instead of calling Object.clone. Colour, thickness and
     * right-angle flag get fresh objects with equal values; the colour keeps its alpha because
     * getRGB includes it and the true flag reads it back. The font descriptor reference is shared
     * with the original in both branches, and null fields stay null.
     */
    protected Object clone() {
        EdgeProperties p = new EdgeProperties();
        p.lineColor = (lineColor == null ? null : new Color(lineColor.getRGB(), true));
        p.lineThickness = (lineThickness == null ? null : new Integer(lineThickness.intValue()));
        p.rightAngles = (rightAngles == null ? null : new Boolean(rightAngles.booleanValue()));
        p.umlFontDescriptor = (umlFontDescriptor == null ? null : umlFontDescriptor);
        return p;
    }

}
