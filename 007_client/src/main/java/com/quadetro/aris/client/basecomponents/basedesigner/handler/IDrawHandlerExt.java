package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import java.awt.image.BufferedImage;

/**
 * Extends {@link IDrawHandler} by providing the presentation as an image.
 */
public interface IDrawHandlerExt 
    extends IDrawHandler 
{
    /**
     * Provides the presentation as an image, the one addition over IDrawHandler.
     */
    BufferedImage getImage();
}
