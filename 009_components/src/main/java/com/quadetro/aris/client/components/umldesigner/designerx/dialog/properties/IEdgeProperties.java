/*
 * Gets and sets an edge's line colour, line thickness, right-angle flag and font. The boxed types
 * let EdgeDialogProperties return null where the selected edges differ.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties;

import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.awt.Color;

public interface IEdgeProperties {

    public Color getLineColor();

    public void setLineColor(Color lineColor);

    public Integer getLineThickness();

    public void setLineThickness(Integer lineThickness);

    public Boolean getRightAngles();

    public void setRightAngles(Boolean rightAngles);

    public UmlFontDescriptor getUmlFontDescriptor();

    public void setUmlFontDescriptor(UmlFontDescriptor descriptor);

}
