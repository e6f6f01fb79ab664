/*
 * Status-info layer handler for the web designer that passes the layer's index to
 * DefaultStatusInfoLayerHandler and reports neither an image nor a status text for that layer.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultStatusInfoLayerHandler;

import java.awt.Image;

/**
 * Class <font color="#990000"><b> AStatusInfoLayerHandler </b></font>
 * extends:         DefaultStatusInfoLayerHandler - 
 * 
 */
 public class AStatusInfoLayerHandler extends DefaultStatusInfoLayerHandler 
 {
    /****************************************************
     * constructor for class <b>AStatusInfoLayerHandler</b>.
     */
    public AStatusInfoLayerHandler(DesignerPane designerPane, Layer layer)
    {
        // Only the layer's index is handed on; the Layer object itself is not kept.
        super(designerPane, layer.getIndex());
    }

    /***************************************************
     * getImage
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IStatusInfoLayerHandler#getImage()
     */
    public Image getImage() 
    {
        // No image is supplied: null is returned on every call, in line with getStatusInfo below.
        return null;
    }

    /***************************************************
     * getStatusInfo
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IStatusInfoLayerHandler#getStatusInfo()
     */
    public String getStatusInfo() 
    {
        // no status info text for the layer
        return null;
    } 
}
