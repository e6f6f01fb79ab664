/*
 * Node handler for text occurrences that lets the occurrence correct a requested bounding
 * rectangle before it is applied. When the occurrence accepts the bounds, the presentation gets
 * the adapted rectangle through ANodeHandler, and the occurrence stores the separate width and
 * height that come with it. When it rejects them, nothing is changed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * <font color="#990000"><b>ATextOccNodeHandler</b></font>
 * extends:  ANodeHandler
 * implements:        INodeHandler
 *
 */
public class ATextOccNodeHandler extends ANodeHandler 
    implements INodeHandler 
{
    public ATextOccNodeHandler(NodePresentation presentation, ATextOcc textOcc) 
    {
        super(presentation, textOcc);
    }

    /***************************************************
     * setBoundingRect
     */
    public IHandlerUndoData setBoundingRect(Rectangle bounds, SetBoundsCause cause) 
    {
        ATextOcc textOcc = (ATextOcc)getOcc();
        
        // Adapt the selected bounds to the text occurrence ...
        ATextOccDrawer.TextBounds adaptedBounds = textOcc.adaptBoundingRect(bounds, true);
        // A null result rejects the resize: neither the presentation nor the occurrence is
        // touched, and null is returned, so no undo data is produced.
        if(adaptedBounds != null) {
            // ... set the presentation bounds and then store the
            // occurrence dimensions.
            IHandlerUndoData undoData = super.setBoundingRect(adaptedBounds.getBoundsForPresentation(), cause); 
            textOcc.setDimension(new Dimension(adaptedBounds.getWidthForOcc(), adaptedBounds.getHeightForOcc()));
            return undoData;
        }
        return null;
    }    
}
