package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.IEdgeProperties;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.awt.Color;

/*
 * Container for general dialogproperties of edges.
 * The parameter of the constructor are properties of multiple edges. 
 * All properties not set have the same value in each edge. So all
 * properties not set can be shown in the dialog. And all properties set
 * can be altered and changed to the same value for all edges, which should be
 * modified.
 */
public class EdgeDialogProperties implements IEdgeProperties {

    private Color lineColor;
    private Integer lineThickness;
    private Boolean rightAngles;
    private UmlFontDescriptor umlFontDescriptor;

    /**
     * Starts from the first edge's values and clears each one to null at the first later edge that
     * differs. Example: thicknesses 2, 2, 3 give null, while 2, 2, 2 keep 2. The array must be
     * non-null and non-empty.
     */
    public EdgeDialogProperties(IEdgeProperties[] properties) {
        super();
        ADebug.Assert(properties != null);
        ADebug.Assert(properties.length != 0);

        lineColor = properties[0].getLineColor();
        lineThickness = properties[0].getLineThickness();
        rightAngles = properties[0].getRightAngles();
        umlFontDescriptor = properties[0].getUmlFontDescriptor();

        // Once a value is cleared it stays null, and later edges are not compared for it. While a
        // value is still set, every later edge must return a non-null value for it.
        for (int i = 1; i < properties.length; i++) {
            if (lineColor != null) {
                // Colors compare by packed ARGB value, so a difference in alpha alone also clears
                // the color.
                if (lineColor.getRGB() != properties[i].getLineColor().getRGB()) {
                    lineColor = null;
                }
            }
            if (lineThickness != null) {
                if (lineThickness.intValue() != properties[i].getLineThickness().intValue()) {
                    lineThickness = null;
                }
            }
            if (rightAngles != null) {
                if (rightAngles.booleanValue() != properties[i].getRightAngles().booleanValue()) {
                    rightAngles = null;
                }
            }
            if (umlFontDescriptor != null) {
                // Fonts count as equal when their display names match, whatever the other
                // descriptor fields hold.
                if (!umlFontDescriptor.getDisplayName().equals(properties[i].getUmlFontDescriptor().getDisplayName())) {
                    umlFontDescriptor = null;
                }
            }
        }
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
     * This is a dummy. Cloning is not supported; a debug message is printed and null is returned.
     */
    protected Object clone() {
        ADebug.println("sollte nicht verwendet werden!");
        return null;
    }

}
