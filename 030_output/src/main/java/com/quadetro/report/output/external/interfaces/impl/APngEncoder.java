/*
 * Encodes a BufferedImage as PNG into a stream the caller supplies, using ImageIO, and keeps no
 * state between calls.
 */
package com.quadetro.report.output.external.interfaces.impl;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Encodes PNG through javax.imageio for IPictureEncoder.
 */
class APngEncoder implements IPictureEncoder {
    
    APngEncoder() {
    }

    public void encode(BufferedImage image, OutputStream out) throws IOException {
        // ImageIO leaves the stream open, so closing it is up to the caller.
        ImageIO.write(image, "png", out);
    }

}
