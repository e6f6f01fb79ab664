package com.quadetro.aris.client.container.gui.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * Splash screen icon.
 * 
 */
public class ASplashScreenIcon extends AIconBase {

	/**
	 * Create icon with given icon URL as source.
	 * 
	 * @param the_shapeIconUrl the shape icon URL
	 */
	public ASplashScreenIcon(String the_shapeIconUrl) throws IOException {
		super(the_shapeIconUrl);
	}

	/**
	 * Create icon with ARIS icon name as source.
	 * 
	 */
	public ASplashScreenIcon() throws IOException {
		// Uses a fixed image name, and any IOException from the base class reaches the caller.
		super("arissplashscreen.gif");
	}

}
