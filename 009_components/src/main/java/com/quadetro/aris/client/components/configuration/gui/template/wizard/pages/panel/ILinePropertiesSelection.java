/*
 * Line colour, style and width of a selection. Each has a setter, a getter, an int-valued
 * configured check and a call to mark it not configured. isColorable tells whether the selection
 * supports colour, and applyChanges and resetProperties come from the base interface.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;

import java.awt.Color;

interface ILinePropertiesSelection extends IPropertiesSelectionBase
{
    void setLineColor(final Color color);
    Color getLineColor();
    int isLineColorConfigured();
    
    void setLineColorNotConfigured();
    
    void setLineStyle(final ALineStyle style);
    ALineStyle getLineStyle();
    int isLineStyleConfigured();

    void setLineStyleNotConfigured();
    
    void setLineWidth(final int width);
    int getLineWidth();
    int isLineWidthConfigured();

    void setLineWidthNotConfigured();
    
    boolean isColorable();
}
