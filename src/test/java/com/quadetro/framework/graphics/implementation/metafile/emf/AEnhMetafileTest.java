package com.quadetro.framework.graphics.implementation.metafile.emf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.framework.graphics.MetafileSamples;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AEnhMetafileTest {

  private static BufferedImage draw(byte[] emf) throws Exception {
    AEnhMetafile metafile = new AEnhMetafile(new ByteArrayInputStream(emf));
    Rectangle bounds = metafile.getBounds();
    BufferedImage image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, bounds.width, bounds.height);
    metafile.drawTo(g, new Rectangle(0, 0, bounds.width, bounds.height), false, false);
    g.dispose();
    return image;
  }

  /** Inserts a record of the given type and body behind the header and counts it in the header. */
  private static byte[] withRecord(byte[] emf, int type, byte[] body) {
    ByteBuffer in = ByteBuffer.wrap(emf).order(ByteOrder.LITTLE_ENDIAN);
    int headerSize = in.getInt(4);
    ByteBuffer out = ByteBuffer.allocate(emf.length + 8 + body.length).order(ByteOrder.LITTLE_ENDIAN);
    out.put(emf, 0, headerSize).putInt(type).putInt(8 + body.length).put(body);
    out.put(emf, headerSize, emf.length - headerSize);
    out.putInt(48, in.getInt(48) + 8 + body.length).putInt(52, in.getInt(52) + 1);
    return out.array();
  }

  @Test
  void recordsWrittenByTheGraphicsAreReadBackAndReplayed() throws Exception {
    byte[] emf = MetafileSamples.sampleEmf();
    AEnhMetafile metafile = new AEnhMetafile(new ByteArrayInputStream(emf));
    assertEquals(emf.length, metafile.getHeader().nBytes);
    assertEquals(AEMFReader.WIN_ENHMETA_SIGNATURE, metafile.getHeader().dSignature);

    BufferedImage image = draw(emf);
    assertEquals(Color.yellow.getRGB(), image.getRGB(50, 35));
    assertEquals(Color.green.getRGB(), image.getRGB(145, 50));
    assertEquals(Color.white.getRGB(), image.getRGB(100, 5));
    // the outline the viewer shows beside the drawing covers the shapes
    Rectangle outline = AMetafileHelper.getOutline(metafile, metafile.getBounds()).getBounds();
    assertEquals(true, outline.contains(50, 35) && outline.contains(145, 50));
  }

  @Test
  void rasterOperationsAreRecordedAndCombinePixelsOnReplay() throws Exception {
    AEnhGraphics g = new AEnhGraphics();
    g.setBounds(new Rectangle(0, 0, 100, 100));
    g.setBrush(AGraphicsBrush.createBrush(Color.yellow));
    g.fill(new Rectangle(0, 0, 60, 100));
    g.setComposite(new AEnhROp(6)); // R2_NOT inverts what lies below
    g.fill(new Rectangle(40, 0, 60, 100));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    g.saveMetafile(out);

    BufferedImage image = draw(out.toByteArray());
    assertEquals(Color.yellow.getRGB(), image.getRGB(20, 50));
    assertEquals(Color.blue.getRGB(), image.getRGB(50, 50));
    assertEquals(Color.black.getRGB(), image.getRGB(80, 50));
  }

  @Test
  void patcherDropsTheSkippedRecordsAndCorrectsTheHeader(@TempDir Path dir) throws Exception {
    byte[] emf = MetafileSamples.sampleEmf();
    Path in = Files.createDirectory(dir.resolve("in"));
    Files.write(in.resolve("a.emf"), MetafileSamples.withRecord(emf, 0x78));

    AEMRPatcher.main(new String[] {in.toString(), dir.resolve("out").toString()});

    assertArrayEquals(emf, Files.readAllBytes(dir.resolve("out").resolve("a.emf")));
  }

  @Test
  void iconBitmapReadsTheColorsAndTheDemoIcon() throws Exception {
    AEnhIconBitmap icon = new AEnhIconBitmap(MetafileSamples.icon(Color.red));
    assertEquals(Color.red.getRGB(), icon.getXORImage().getRGB(0, 15));
    assertEquals(Color.white.getRGB(), icon.getXORImage().getRGB(1, 15));

    AEnhIconBitmap demo = new AEnhIconBitmap(AEnhIconBitmap.class.getResourceAsStream("doc.ico"));
    assertEquals(16, demo.getXORImage().getWidth());
    assertEquals(16, demo.getANDImage().getHeight());
  }

  @Test
  void ansiTextRecordIsReadWithOneByteACharacter() throws Exception {
    ByteBuffer body = ByteBuffer.allocate(96).order(ByteOrder.LITTLE_ENDIAN);
    body.putInt(0).putInt(0).putInt(100).putInt(30).putInt(1).putFloat(0).putFloat(0); // bounds, graphics mode, scales
    body.putInt(10).putInt(10).putInt(5).putInt(76).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(84); // 5 chars, text at 76, dx at 84
    body.put("Hello".getBytes(StandardCharsets.US_ASCII)).put(new byte[3]);
    for (int i = 0; i < 5; i++) {
      body.putInt(10);
    }
    AEnhMetafile metafile = new AEnhMetafile(new ByteArrayInputStream(withRecord(MetafileSamples.sampleEmf(), AEMRTypes.EMR_EXTTEXTOUTA, body.array())));

    String text = null;
    for (AEnhCommand command : metafile.getCommands()) {
      if (command instanceof AEMRecords.EXTTEXTOUTA) {
        text = ((AEMRecords.EXTTEXTOUTA) command).getText(metafile.getContext());
      }
    }
    assertEquals("Hello", text);
  }

  @Test
  void rle8RunOfMoreThan127PixelsTakesThePaletteColor() throws Exception {
    ByteBuffer bitmap = ByteBuffer.allocate(40 + 8 + 4).order(ByteOrder.LITTLE_ENDIAN);
    bitmap.putInt(40).putInt(200).putInt(1).putShort((short) 1).putShort((short) 8).putInt(1) // 200 x 1, RLE8
        .putInt(4).putInt(0).putInt(0).putInt(2).putInt(0);
    bitmap.putInt(0x000000).putInt(0xFF0000);
    bitmap.put((byte) 200).put((byte) 1).put((byte) 0).put((byte) 1); // a run of 200 of colour 1, end of bitmap

    AEnhBitmap decoded = new AEnhBitmap(bitmap.array());
    assertEquals(Color.red.getRGB(), decoded.getBufferedImage().getRGB(199, 0));
  }
}
