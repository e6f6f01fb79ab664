package com.quadetro.framework.graphics.publicinterface.metafiles;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * ****************************************************************************************
 * This layer gives direct access to the classes which are used to manipulate metafile
 * ****************************************************************************************
 */
public interface IEnhMetafile extends IMetafile
{
	/**
	 * The flag chooses between the metafile's own size and a size adapted to the graphics adapter.
	 */
	public Dimension getSize(boolean adaptToGraphicsAdapter);

	public Rectangle getFrame();

	public Rectangle getBounds();

}
