package com.quadetro.reportdesigner.common.images;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

/**
 * Loads the designer's own images, which lie beside this class.
 */
public class AImageLoader
{
	private AImageLoader()
	{
	}

	/**
	 * Returns the image of that name; a missing one gives an empty image.
	 */
	public static Image loadImage(String name)
	{
		URL url = AImageLoader.class.getResource(name);
		return url != null ? Toolkit.getDefaultToolkit().getImage(url) : new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
	}
}
