/*
 * Encodes a buffered image to the given stream in PNG format, whatever the image's source format
 * was.
 */
package com.quadetro.report.output.external.interfaces.impl;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

class ADefaultEncoder implements IPictureEncoder {

	@Override
	public void encode(BufferedImage bufferedImage, OutputStream os)
			throws IOException {
		ImageIO.write(bufferedImage, "png", os);
	}

}
