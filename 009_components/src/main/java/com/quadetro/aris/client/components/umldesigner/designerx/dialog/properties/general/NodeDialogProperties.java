/*
 * Merges the node properties of a selection into one INodeProperties value for the general
 * properties dialog. The constructor seeds every field from the first array element, then compares
 * each later element against it and sets a field to null at the first mismatch. Because the loop
 * only ever assigns null, a field that has become null, or was null on the first node, stays null
 * to the end. After construction, the setters simply replace fields with the dialog's chosen
 * values.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.INodeProperties;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;

/*
 * Container for general dialogproperties of nodes.
 * The parameter of the constructor are properties of multiple nodes. 
 * All properties not set have the same value in each node. So all
 * properties not set can be shown in the dialog. And all properties set
 * can be altered and changed to the same value for all nodes, which should be
 * modified.
 */
public class NodeDialogProperties implements INodeProperties {
    private AGraphicsBrush backgroundBrush;
    private Color foregroundColor;
    private Integer lineThickness;
    private Double symbolScaleX;
    private Double symbolScaleY;
    private Double symbolPositionX;
    private Double symbolPositionY;
    private Boolean shaded;
    private UmlFontDescriptor umlFontDescriptor;

    public NodeDialogProperties(INodeProperties[] properties) {
        super();
        ADebug.Assert(properties != null);
        ADebug.Assert(properties.length != 0);

        // Element 0 is read directly, so an empty array fails here with
        // ArrayIndexOutOfBoundsException, whatever the assertions above do.
        backgroundBrush = properties[0].getBackgroundBrush();
        foregroundColor = properties[0].getForegroundColor();
        lineThickness = properties[0].getLineThickness();
        symbolScaleX = properties[0].getSymbolScaleX();
        symbolScaleY = properties[0].getSymbolScaleY();
        symbolPositionX = properties[0].getSymbolPositionX();
        symbolPositionY = properties[0].getSymbolPositionY();
        shaded = shaded = properties[0].getShaded();
        umlFontDescriptor = properties[0].getUmlFontDescriptor();

        // Example with thicknesses 2, 2, 3: the value stays 2 at index 1 and becomes null at index
        // 2, and a later 3 would not bring it back.
        for (int i = 1; i < properties.length; i++) {
            // The brush has no null guard and is compared through AUtilsHelper.safeEquals rather
            // than by its fields.
            if (!AUtilsHelper.safeEquals(backgroundBrush, properties[i].getBackgroundBrush())) {
                backgroundBrush = null;
            }
            // Colours match by packed ARGB int, so two Color objects with the same components and
            // alpha count as equal.
            if (foregroundColor != null) {
                // The null guard covers only the accumulated value; if a later node's getter
                // returns null, this call throws NullPointerException. The same holds for every
                // boxed comparison below.
                if (foregroundColor.getRGB() != properties[i].getForegroundColor().getRGB()) {
                    foregroundColor = null;
                }
            }
            if (lineThickness != null) {
                if (lineThickness.intValue() != properties[i].getLineThickness().intValue()) {
                    lineThickness = null;
                }
            }
            if (symbolScaleX != null) {
                // This is a primitive double comparison, so 0.0 and -0.0 count as equal, while a
                // NaN on either side never matches and turns the field null.
                if (symbolScaleX.doubleValue() != properties[i].getSymbolScaleX().doubleValue()) {
                    symbolScaleX = null;
                }
            }
            if (symbolScaleY != null) {
                if (symbolScaleY.doubleValue() != properties[i].getSymbolScaleY().doubleValue()) {
                    symbolScaleY = null;
                }
            }
            if (symbolPositionX != null) {
                if (symbolPositionX.doubleValue() != properties[i].getSymbolPositionX().doubleValue()) {
                    symbolPositionX = null;
                }
            }
            if (symbolPositionY != null) {
                if (symbolPositionY.doubleValue() != properties[i].getSymbolPositionY().doubleValue()) {
                    symbolPositionY = null;
                }
            }
            if (shaded != null) {
                // Unboxing compares the flag values, so true against false on any later node makes
                // the field null.
                if (shaded.booleanValue() != properties[i].getShaded().booleanValue()) {
                    shaded = null;
                }
            }
            if (umlFontDescriptor != null) {
                // Fonts are compared only by display name, so two descriptors that differ in other
                // respects but share a name keep the field.
                if (!umlFontDescriptor.getDisplayName().equals(properties[i].getUmlFontDescriptor().getDisplayName())) {
                    umlFontDescriptor = null;
                }
            }
        }
    }

    /**
     * Returns null when the nodes' brushes differ, as decided by safeEquals in the constructor.
     */
    public AGraphicsBrush getBackgroundBrush() {
        return backgroundBrush;
    }

    public void setBackgroundBrush(AGraphicsBrush backgroundBrush) {
        this.backgroundBrush = backgroundBrush;
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(Color lineColor) {
        this.foregroundColor = lineColor;
    }

    public Integer getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(Integer lineThickness) {
        this.lineThickness = lineThickness;
    }

    public Boolean getShaded() {
        return shaded;
    }

    public void setShaded(Boolean shaded) {
        this.shaded = shaded;
    }

    public Double getSymbolPositionX() {
        return symbolPositionX;
    }

    public void setSymbolPositionX(Double percentX) {
        this.symbolPositionX = percentX;
    }

    public Double getSymbolPositionY() {
        return symbolPositionY;
    }

    public void setSymbolPositionY(Double percentY) {
        this.symbolPositionY = percentY;
    }

    public Double getSymbolScaleX() {
        return symbolScaleX;
    }

    public void setSymbolScaleX(Double percentX) {
        this.symbolScaleX = percentX;
    }

    public Double getSymbolScaleY() {
        return symbolScaleY;
    }

    public void setSymbolScaleY(Double percentY) {
        this.symbolScaleY = percentY;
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
