package com.quadetro.framework.graphics;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Small metafiles and icons for the graphics tests, made by the program's own writers.
 */
public final class MetafileSamples {

  private MetafileSamples() {
  }

  /**
   * An EMF with a yellow rectangle (10,10,80,50) framed in blue, a green ellipse (110,20,70,60)
   * and a blue line at y 95, recorded by the enhanced metafile graphics.
   */
  public static byte[] sampleEmf() throws IOException {
    AEnhGraphics g = new AEnhGraphics();
    g.setBounds(new Rectangle(0, 0, 200, 100));
    g.setPen(new AGraphicsPen(0, 2, Color.blue));
    g.setBrush(AGraphicsBrush.createBrush(Color.yellow));
    g.fill(new Rectangle(10, 10, 80, 50));
    g.draw(new Rectangle(10, 10, 80, 50));
    g.setBrush(AGraphicsBrush.createBrush(Color.green));
    g.fillOval(110, 20, 70, 60);
    g.drawLine(0, 95, 200, 95);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    g.saveMetafile(out);
    return out.toByteArray();
  }

  /**
   * Inserts an empty record of the given type behind the header and counts it in the header.
   */
  public static byte[] withRecord(byte[] emf, int type) {
    ByteBuffer in = ByteBuffer.wrap(emf).order(ByteOrder.LITTLE_ENDIAN);
    int headerSize = in.getInt(4);
    ByteBuffer out = ByteBuffer.allocate(emf.length + 16).order(ByteOrder.LITTLE_ENDIAN);
    out.put(emf, 0, headerSize).putInt(type).putInt(16).putInt(0).putInt(0);
    out.put(emf, headerSize, emf.length - headerSize);
    out.putInt(48, in.getInt(48) + 16).putInt(52, in.getInt(52) + 1);
    return out.array();
  }

  /**
   * A 16 x 16 icon of 4 bits per pixel, white but for its lower left pixel in the given color.
   */
  public static byte[] icon(Color lowerLeft) {
    ByteBuffer b = ByteBuffer.allocate(22 + 40 + 64 + 128 + 64).order(ByteOrder.LITTLE_ENDIAN);
    b.putShort((short) 0).putShort((short) 1).putShort((short) 1);
    b.put((byte) 16).put((byte) 16).put((byte) 16).put((byte) 0).putShort((short) 1).putShort((short) 4)
        .putInt(b.capacity() - 22).putInt(22);
    b.putInt(40).putInt(16).putInt(32).putShort((short) 1).putShort((short) 4).putInt(0).putInt(192)
        .putInt(0).putInt(0).putInt(16).putInt(0);
    b.putInt(0xFFFFFF).putInt(lowerLeft.getRGB() & 0xFFFFFF);
    for (int i = 2; i < 16; i++) {
      b.putInt(0);
    }
    // rows run bottom up, so the first pixel of the data is the lower left one
    b.put((byte) 0x10);
    return b.array();
  }
}
