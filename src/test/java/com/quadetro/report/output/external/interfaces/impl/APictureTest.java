package com.quadetro.report.output.external.interfaces.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.framework.graphics.MetafileSamples;
import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.report.output.exceptions.AOutputObjectException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pictures of a report: bitmaps and metafiles fitted into the space given in 1/10 mm, tiled, or
 * rasterized.
 */
class APictureTest {

  static final double DPI = AGraphicsAssistance.getScreenResolution();

  /** A GIF, white with a red left half. */
  static byte[] gif(int width, int height) throws IOException {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, width, height);
    g.setColor(Color.RED);
    g.fillRect(0, 0, width / 2, height);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "gif", out);
    return out.toByteArray();
  }

  static BufferedImage png(byte[] bytes) throws IOException {
    return ImageIO.read(new ByteArrayInputStream(bytes));
  }

  @Test
  void bitmapFitsIntoTheSpace() throws Exception {
    ABitmapPicture picture = new ABitmapPicture(gif(1200, 600), "gif");
    picture.setZoom(-1.0);
    byte[][] images = picture.getBytesTiled(4000, 150, "png");
    assertEquals(1, images.length);
    BufferedImage image = png(images[0]);
    // 15 mm high, the width keeps the ratio
    assertEquals(150 * DPI / 254, image.getHeight(), 1.0);
    assertEquals(2 * image.getHeight(), image.getWidth(), 2.0);
    assertEquals(Color.RED.getRGB(), image.getRGB(image.getWidth() / 4, image.getHeight() / 2));
    assertEquals(Color.WHITE.getRGB(), image.getRGB(image.getWidth() * 3 / 4, image.getHeight() / 2));
  }

  @Test
  void bitmapIsTiledAtItsOwnSize() throws Exception {
    ABitmapPicture picture = new ABitmapPicture(gif(300, 120), "gif");
    picture.setZoom(100);
    byte[][] tiles = picture.getBytesTiled(400, 150, "png");
    int columns = (int) (300 * 254 / DPI) / 400 + 1;
    int rows = (int) (120 * 254 / DPI) / 150 + 1;
    assertEquals(columns * rows, tiles.length);
    int width = 0;
    for (int i = 0; i < columns; i++) {
      width += png(tiles[i]).getWidth();
    }
    int height = 0;
    for (int i = 0; i < rows; i++) {
      height += png(tiles[i * columns]).getHeight();
    }
    assertEquals(300, width, 2);
    assertEquals(120, height, 2);
    assertEquals(Color.RED.getRGB(), png(tiles[0]).getRGB(0, 0));
    assertEquals(Color.WHITE.getRGB(), png(tiles[columns - 1]).getRGB(png(tiles[columns - 1]).getWidth() - 1, 0));
  }

  @Test
  void metafileFitsIntoTheSpaceAsOneMetafile() throws Exception {
    AEmfPicture picture = new AEmfPicture(MetafileSamples.sampleEmf(), Locale.ENGLISH);
    picture.setZoom(-1.0);
    byte[][] emfs = picture.getBytesTiled(4000, 150, "emf");
    assertEquals(1, emfs.length);
    // the frame of the header is given in 1/100 mm: 15 mm high, in the ratio of the sample
    double[] sample = frame(MetafileSamples.sampleEmf());
    double[] fitted = frame(emfs[0]);
    assertEquals(1500, fitted[1], 60);
    assertEquals(sample[0] / sample[1], fitted[0] / fitted[1], 0.05);
  }

  /** Width and height of the frame in the header of an EMF. */
  static double[] frame(byte[] emf) {
    ByteBuffer header = ByteBuffer.wrap(emf).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals(0x464D4520, header.getInt(40));
    return new double[] { header.getInt(32) - header.getInt(24), header.getInt(36) - header.getInt(28) };
  }

  @Test
  void metafileIsRasterized() throws Exception {
    AEmfPicture picture = new AEmfPicture(MetafileSamples.sampleEmf(), Locale.ENGLISH);
    picture.setZoom(100);
    BufferedImage image = png(picture.getAsOneImage(4000, 4000, "png")[0]);
    double[] sample = frame(MetafileSamples.sampleEmf());
    assertEquals(sample[0] / sample[1], (double) image.getWidth() / image.getHeight(), 0.05);
    // the yellow rectangle on the left, the green ellipse on the right, white between them
    int w = image.getWidth();
    int h = image.getHeight();
    assertEquals(Color.YELLOW.getRGB(), image.getRGB(w * 27 / 100, h * 37 / 100));
    assertEquals(Color.GREEN.getRGB(), image.getRGB(w * 70 / 100, h * 49 / 100));
    assertEquals(Color.WHITE.getRGB(), image.getRGB(w / 2, h * 66 / 100));
  }

  @Test
  void metafileOverwritesALargerFile(@TempDir File dir) throws Exception {
    File file = new File(dir, "pic.emf");
    Files.write(file.toPath(), new byte[200000]);
    AEmfPicture picture = new AEmfPicture(MetafileSamples.sampleEmf(), Locale.ENGLISH);
    assertTrue(picture.saveAs(dir, "pic", "emf"));
    assertEquals(picture.getEMFBytes().length, file.length());
  }

  @Test
  void linesToFollowEachOther() throws Exception {
    AEmfPicture picture = new AEmfPicture();
    picture.MoveTo(0, 0);
    picture.LineTo(400, 0);
    picture.LineTo(400, 400);
    BufferedImage image = png(picture.getAsOneImage(100000, 100000, "png")[0]);
    int w = image.getWidth();
    int h = image.getHeight();
    // the right edge is drawn, the diagonal from the first point is not
    assertTrue(image.getRGB(w - 1, h / 2) != Color.WHITE.getRGB());
    assertEquals(Color.WHITE.getRGB(), image.getRGB(w / 2, h / 2));
  }

  @Test
  void bitmapDrawsTextIntoTheBox() throws Exception {
    ABitmapPicture picture = new ABitmapPicture(100, 30, true);
    picture.DrawText("Hello", 0, 0, 100, 30, 0);
    BufferedImage image = picture.m_bufferedImage.getBufferedImage();
    int painted = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        painted += image.getRGB(x, y) >>> 24 != 0 ? 1 : 0;
      }
    }
    assertTrue(painted > 0);
  }

  @Test
  void invalidMetafileIsRejected() {
    AOutputObjectException e = assertThrows(AOutputObjectException.class,
        () -> new AEmfPicture(new byte[] { 1, 2, 3, 4 }, Locale.ENGLISH));
    assertEquals("The graphic is no valid metafile.", e.getMessage());
  }
}
