package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.common.basedesigner.background.IBackgroundDrawer;

import java.awt.Color;
import java.awt.Image;

/**
 * A document may need to draw certain contents on a pane's background.
 * This interface extends {@link ILayerHandler} by operations needed for drawing such a background.
 */
public interface IBackgroundLayerHandler 
    extends ILayerHandler
{
    /**
     * Get the background color of the calling object.
     * @return <code>Color</code> object.
     */
    Color getBackgroundColor();

    /**
     * Set the background color of the calling object.
     * @param aColor the new <code>Color</code> object to be set.
     */
    void setBackgroundColor(Color aColor);

    /**
     * Get the background image of the calling object.
     * @return <code>Image</code> object or <code>null</code> if no image is set.
     */
    Image getBackgroundImage();

    /**
     * Set the background image of the calling object.
     * @param anImage the new <code>Image</code> object to be set.
     */
    void setBackgroundImage(Image anImage);

    /**
     * Sets an object that is responsible for drawing the background.
     * @param aDrawer An instance of IBackgroundDrawer that will be set by this method.
     */
    void setBackgroundDrawer(IBackgroundDrawer aDrawer);

    /**
     * Returns the {@link IBackgroundDrawer} for the document.
     * @return An instance of IBackgroundDrawer or null.
     */
    IBackgroundDrawer getBackgroundDrawer();
}
