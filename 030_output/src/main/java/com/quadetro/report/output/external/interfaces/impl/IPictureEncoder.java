/*
 * Declares how a BufferedImage is written to an output stream, so each image format can supply its
 * own encoder.
 */
package com.quadetro.report.output.external.interfaces.impl;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

interface IPictureEncoder {
    
    public void encode(BufferedImage image, OutputStream out) throws IOException;
}
