/*
 * Provides a status info layer for the UML designer that returns no status text and no image,
 * built on the designer pane and the given layer's index.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultStatusInfoLayerHandler;

import java.awt.Image;

public class UmlDesignerStatusInfoLayerHandler extends DefaultStatusInfoLayerHandler {

    public UmlDesignerStatusInfoLayerHandler(DesignerPane dp, Layer layer) {
        super(dp, layer.getIndex());
    }

    @Override
	public String getStatusInfo() {
        return null;
    }
    
    @Override
	public Image getImage() {
        return null;
    }
}
