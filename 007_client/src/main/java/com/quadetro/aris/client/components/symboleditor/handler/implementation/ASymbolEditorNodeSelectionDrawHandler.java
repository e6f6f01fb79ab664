/*
 * Draws the selection of a symbol editor node as a dashed black rectangle around its metafile
 * object's bounding box, restoring the graphics stroke and color afterwards.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

public class ASymbolEditorNodeSelectionDrawHandler extends DefaultNodeSelectionDrawHandler
{
    public ASymbolEditorNodeSelectionDrawHandler(NodePresentation nodePresentation) {
        super(nodePresentation);
    }

    @Override
    public void draw(AGraphics g)
    {
        Stroke strk = g.getStroke();
        Color clr = g.getColor();
        float dblShift = 1;
        // The width is min(1, 1/scaleX), which keeps the line near one screen pixel when zoomed
        // in: at scale 2 it is 0.5, while at scale 0.5 it would be 2 and is capped to 1. Dashes
        // are 2 units on and 10 off, with phase 1.
        g.setStroke( new BasicStroke(  (float)Math.min(1, 1 / g.getTransform().getScaleX() ), BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 1,
                                    new float[] { 2, 10 }, dblShift));
        g.setColor(Color.black);
        AGraphicsNativeDataHandler data = (AGraphicsNativeDataHandler) this.getNodePresentation().getNativeDataHandler();
        AAMFObjectEditor obj = data.getAMFObjectEditor();
        Rectangle2D rect = obj.getBoundingBox();
        g.draw(rect);
        g.setStroke(strk);
        g.setColor(clr);        
    }
    
}
