/*
 * Layer handler that holds a status text and an image, each with a getter and setter.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import java.awt.Image;

public interface IStatusInfoLayerHandler extends ILayerHandler
{
    String getStatusInfo();
    void setStatusInfo(String statusInfo);
    
    Image getImage();
    void setImage(Image image);
}
