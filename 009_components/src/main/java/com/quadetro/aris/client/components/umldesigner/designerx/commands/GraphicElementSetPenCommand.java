/*
 * Changes a graphic element's pen as an undoable command, letting the caller change only some of
 * its style, width and color.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

public class GraphicElementSetPenCommand extends SingleCommand
{

    /**
     * Any null argument means keep that part of the current pen: with newStyle null, newWidth 3
     * and newColor null, execute sets a pen with the old style, width 3 and the old color.
     */
    public GraphicElementSetPenCommand(IUmlGraphicElement element, Integer newStyle, Integer newWidth, Color newColor)
    {
        this.element = element;
        AGraphicsPen pen = this.element.getPen();
        oldStyle = pen.getStyle();
        oldWidth = pen.getWidth();
        oldColor = pen.getColor();
        this.newStyle = newStyle != null ? newStyle.intValue() : oldStyle;
        this.newWidth = newWidth != null ? newWidth.intValue() : oldWidth;
        this.newColor = newColor != null ? newColor : oldColor;
    }

    @Override
    public boolean execute() throws Exception
    {
        // A new AGraphicsPen is built on every execute and undo from the stored parts, since only
        // the parts are kept, not a pen object.
        element.setPen(new AGraphicsPen(newStyle, newWidth, newColor));
        return true;
    }

    public void undo() throws Exception
    {
        element.setPen(new AGraphicsPen(oldStyle, oldWidth, oldColor));
    }

    
    private final IUmlGraphicElement element;
    private final int oldStyle;
    private final int oldWidth;
    private final Color oldColor;
    private final int newStyle;
    private final int newWidth;
    private final Color newColor;

}
