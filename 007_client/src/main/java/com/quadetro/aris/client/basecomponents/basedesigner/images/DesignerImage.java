package com.quadetro.aris.client.basecomponents.basedesigner.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * This class encapsupate an image Object with the interface for image loading.
 * 
 */
public final class DesignerImage extends AIconBase {

	/**
	 * @throws IOException
	 */
	public DesignerImage(String fileName) throws IOException {
		// Loading is done by AIconBase. A missing or unreadable file surfaces as IOException.
		super(fileName);
	}
}
