package com.quadetro.report.output.external.interfaces.impl;

import com.objectplanet.image.PngEncoder;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapts PngEncoder to IPictureEncoder. The one encoder built here serves every encode call.
 */
class APngEncoder implements IPictureEncoder {
    private PngEncoder m_Encoder;
    
    APngEncoder() {
        this.m_Encoder = new PngEncoder(2, 1);
    }

    public void encode(BufferedImage image, OutputStream out) throws IOException {
        m_Encoder.encode(image, out);
    }

}
