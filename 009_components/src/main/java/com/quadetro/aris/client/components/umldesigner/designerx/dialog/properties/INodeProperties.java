/*
 * Gets and sets the editable look of a node: background brush, foreground colour, line thickness,
 * shading, font, and the symbol's position and scale, each split into X and Y. All values are
 * objects rather than primitives, so null is a valid result. NodeDialogProperties returns null for
 * any property on which the merged nodes disagree.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties;

import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;

public interface INodeProperties {

    public AGraphicsBrush getBackgroundBrush();

    public void setBackgroundBrush(AGraphicsBrush backgroundBrush);

    public Color getForegroundColor();

    public void setForegroundColor(Color foregroundColor);

    public Integer getLineThickness();

    public void setLineThickness(Integer lineThickness);

    public Double getSymbolPositionX();

    public void setSymbolPositionX(Double symbolPositionX);

    public Double getSymbolPositionY();

    public void setSymbolPositionY(Double symbolPositionY);

    public Double getSymbolScaleX();

    public void setSymbolScaleX(Double symbolScaleX);

    public Double getSymbolScaleY();

    public void setSymbolScaleY(Double symbolScaleY);

    public Boolean getShaded();

    public void setShaded(Boolean shaded);

    public UmlFontDescriptor getUmlFontDescriptor();

    public void setUmlFontDescriptor(UmlFontDescriptor descriptor);

}
