package com.quadetro.framework.graphics.implementation.metafile.amf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.framework.graphics.MetafileSamples;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AArisMetafileTest {

  /**
   * Converts the sample EMF in dir with the converter program and returns the AMF file. The
   * program ends with System.exit, so it runs in a JVM of its own.
   */
  private static Path convertSample(Path dir) throws Exception {
    Files.write(dir.resolve("sample.emf"), MetafileSamples.sampleEmf());
    Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
        AConverterGraphics2D.class.getName(), dir.toString()).inheritIO().start();
    assertEquals(0, process.waitFor());
    return dir.resolve("sample.amf");
  }

  private static AArisMetafile load(byte[] data) throws Exception {
    return new AArisMetafile(new ByteArrayInputStream(data), true);
  }

  /** A saved and reloaded metafile with one gradient rectangle, whose gradient is then named gen1. */
  private static AArisMetafile gradientAmf(Color from, Color to) throws Exception {
    AArisMetafile amf = new AArisMetafile();
    AAMFRectangle rect = new AAMFRectangle(new Rectangle(0, 0, 100, 50), 0,
        new AAMFPaintServer(AGraphicsBrush.createBrush(ABrushType.GRADIENT_LEFT, from, to), true, true, true), AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER);
    amf.setAMFObjectList(new ArrayList<AAMFObject>(java.util.Arrays.asList(rect)));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    amf.save(out);
    return load(out.toByteArray());
  }

  private static <T extends AAMFObject> T first(AArisMetafile amf, Class<T> type, boolean filled) {
    for (AAMFObject object : amf.getAMFObjects()) {
      if (type.isInstance(object) && object.getFillServer().isFilled() == filled) {
        return type.cast(object);
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  @Test
  void converterWritesTheEmfShapesAsAmf(@TempDir Path dir) throws Exception {
    Path amfFile = convertSample(dir);

    AArisMetafile amf;
    try (InputStream in = Files.newInputStream(amfFile)) {
      amf = new AArisMetafile(in);
    }
    assertEquals(Color.yellow, first(amf, AAMFRectangle.class, true).getFillServer().getBrush().getColor());
    assertEquals(Color.green, first(amf, AAMFElipse.class, true).getFillServer().getBrush().getColor());
    assertEquals(Color.blue, first(amf, AAMFPolyline.class, false).getStrokeServer().getPen().getColor());
    assertEquals(new Rectangle(20, 20, 79, 49), first(amf, AAMFRectangle.class, true).getBoundingBox());
    assertTrue(amf.getExplizitBoundingBox().contains(first(amf, AAMFElipse.class, true).getBoundingBox()));
  }

  @Test
  void savedMetafileIsReadBackWithSharedGradientTextAndBoxes() throws Exception {
    AArisMetafile amf = new AArisMetafile();
    AGraphicsBrush gradient = AGraphicsBrush.createBrush(ABrushType.GRADIENT_LEFT, Color.red, Color.blue);
    AAMFRectangle rect = new AAMFRectangle(new Rectangle(0, 0, 100, 50), 5,
        new AAMFPaintServer(gradient, true, true, true), new AAMFStrokeServer(true, new AGraphicsPen(0, 3, Color.black), true, true, false));
    AAMFText text = new AAMFText("Hello\nAMF", 10, 30, 40, "left", "SansSerif", "bold", "", "",
        AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER, new AAMFPaintServer(AGraphicsBrush.createBrush(Color.red), true, true, false));
    amf.setAMFObjectList(new ArrayList<AAMFObject>(java.util.Arrays.asList(rect, text)));
    amf.setExplizitInnerBoundingBox(new Rectangle(10, 10, 80, 30));
    amf.setVersionNumber(3);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    amf.save(out);

    AArisMetafile read = load(out.toByteArray());
    AAMFRectangle readRect = first(read, AAMFRectangle.class, true);
    AGraphicsBrush readBrush = readRect.getFillServer().getBrush();
    assertEquals(Color.red, readBrush.getColor());
    assertEquals(Color.blue, readBrush.getColor2());
    assertTrue(readBrush.getBrushType().isGradient());
    assertEquals(5, readRect.getRoundRadius());
    assertEquals(3, readRect.getStrokeServer().getPenWidth());
    assertEquals("Hello\nAMF", first(read, AAMFText.class, true).getText());
    assertEquals(new Rectangle(10, 10, 80, 30), read.getExplizitInnerBoundingBox());
    assertEquals(3, read.getVersionNumber());
  }

  @Test
  void colorsOfLittleAlphaAreSavedWithAllTheirDigits() throws Exception {
    AArisMetafile amf = new AArisMetafile();
    AGraphicsBrush gradient = AGraphicsBrush.createBrush(ABrushType.GRADIENT_LEFT, new Color(255, 0, 0, 10), new Color(0, 0, 255, 0));
    AAMFRectangle rect = new AAMFRectangle(new Rectangle(0, 0, 100, 50), 0, new AAMFPaintServer(gradient, true, true, true),
        new AAMFStrokeServer(true, new AGraphicsPen(0, 1, new Color(0, 0, 255, 10)), true, true, false));
    AAMFElipse ellipse = new AAMFElipse(new Ellipse2D.Double(120, 0, 50, 50),
        new AAMFPaintServer(AGraphicsBrush.createBrush(new Color(0, 255, 0, 10)), true, true, false), AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER, null);
    amf.setAMFObjectList(new ArrayList<AAMFObject>(java.util.Arrays.asList(rect, ellipse)));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    amf.save(out);

    AArisMetafile read = load(out.toByteArray());
    AAMFRectangle readRect = first(read, AAMFRectangle.class, true);
    assertEquals(java.util.Arrays.asList(Color.red, Color.blue, Color.blue), java.util.Arrays.asList(readRect.getFillServer().getBrush().getColor(),
        readRect.getFillServer().getBrush().getColor2(), readRect.getStrokeServer().getPen().getColor()));
    assertEquals(Color.green, first(read, AAMFElipse.class, true).getFillServer().getBrush().getColor());
  }

  @Test
  void importedGradientKeepsItsColorsBesideTheEditorsOwn() throws Exception {
    AArisMetafileEditor editor = new AArisMetafileEditor(gradientAmf(Color.green, Color.yellow));
    editor.importMetafile(gradientAmf(Color.red, Color.blue)); // both gradients are named gen1
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    editor.saveTo(out);

    Set<Color> colors = new HashSet<>();
    for (AAMFObject object : load(out.toByteArray()).getAMFObjects()) {
      colors.add(object.getFillServer().getBrush().getColor());
    }
    assertEquals(new HashSet<>(java.util.Arrays.asList(Color.green, Color.red)), colors);
  }

  @Test
  void polygonWithoutPointsDoesNotStopTheLoad() throws Exception {
    String xml = "<svg xmlns=\"http://www.w3.org/2000/svg\"><polygon points=\"\" fill=\"#ff0000\"/>"
        + "<rect x=\"0\" y=\"0\" width=\"10\" height=\"10\" fill=\"#00ff00\"/></svg>";

    AArisMetafile amf = load(xml.getBytes(StandardCharsets.UTF_8));
    assertEquals(2, amf.getAMFObjects().length);
  }

  @Test
  void arcOfThreeQuartersIsSavedWithLargeArcAndSweepFlags() throws Exception {
    AArisMetafile amf = new AArisMetafile();
    AAMFArc arc = new AAMFArc(new Arc2D.Double(0, 0, 100, 100, 90, -270, Arc2D.OPEN), AAMFObject.CONST_NOT_FILLED_PAINT_SERVER,
        new AAMFStrokeServer(true, new AGraphicsPen(0, 1, Color.black), true, true, false), null);
    amf.setAMFObjectList(new ArrayList<AAMFObject>(java.util.Arrays.asList(arc)));
    ByteArrayOutputStream stored = new ByteArrayOutputStream();
    amf.save(stored); // stored with extent 270
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    load(stored.toByteArray()).save(out);

    String path = first(load(out.toByteArray()), AAMFArc.class, false).getXmlElement().getAttribute("d");
    assertTrue(path.contains(" 0 1,1 "), path);
  }

  @Test
  void imageKeepsItsGifDataWhenSaved() throws Exception {
    BufferedImage pixels = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    ImageIO.write(pixels, "gif", gif);

    AAMFImage image = new AAMFImage(0, 0, gif.toByteArray(), AAMFImage.m_base64GifIdentify);
    image.saveToXmlElement();
    String href = image.getXmlElement().getAttributeNS(AArisMetafile.XLINK_NAMESPACE, "href");

    assertTrue(href.startsWith(AAMFImage.m_base64GifIdentify));
    assertArrayEquals(gif.toByteArray(), Base64.getMimeDecoder().decode(href.substring(AAMFImage.m_base64GifIdentify.length())));
    assertEquals(new Rectangle(0, 0, 4, 3), new AAMFImage(image.getXmlElement()).getBoundingBox());
  }

  @Test
  void corruptGifDataIsRejectedInsteadOfWaitedFor() {
    byte[] corrupt = "GIF89a-not-really".getBytes(StandardCharsets.US_ASCII);
    assertTimeoutPreemptively(Duration.ofSeconds(10),
        () -> assertThrows(IllegalArgumentException.class, () -> new AAMFImage(0, 0, corrupt, AAMFImage.m_base64GifIdentify)));
  }

  @Test
  void editorChangesAreSavedAndPositionsNormalized(@TempDir Path dir) throws Exception {
    AArisMetafile amf = load(Files.readAllBytes(convertSample(dir)));
    AArisMetafileEditor editor = new AArisMetafileEditor(amf);
    for (AAMFObjectEditor objectEditor : editor.getPrimitiveEditors()) {
      if (objectEditor instanceof AAMFRectangleEditor && objectEditor.getAMFObject().getFillServer().isFilled()) {
        objectEditor.setFillColor(Color.red);
        objectEditor.setStrokeWidth(0);
        objectEditor.setBoundingBox(new Rectangle(5, 0, 40, 20));
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    editor.saveTo(out);

    AArisMetafile read = load(out.toByteArray());
    AAMFRectangle rect = first(read, AAMFRectangle.class, true);
    assertEquals(Color.red, rect.getFillServer().getBrush().getColor());
    assertFalse(rect.getStrokeServer().isDrawn());
    assertEquals(new Rectangle(0, 0, 40, 20), rect.getBoundingBox());
  }

  @Test
  void editorSavesARotatedLineInItsPlace() throws Exception {
    AArisMetafile amf = new AArisMetafile();
    AAMFRectangle rect = new AAMFRectangle(new Rectangle(0, 0, 20, 20), 0,
        new AAMFPaintServer(AGraphicsBrush.createBrush(Color.yellow), true, true, false), AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER);
    AAMFPolyline line = new AAMFPolyline(new Line2D.Double(40, 30, 90, 30),
        new AAMFStrokeServer(true, new AGraphicsPen(0, 1, Color.black), true, true, false), null);
    line.setRotateAngleAroundCenter(90); // upright at x 65, y 5 to 55
    amf.setAMFObjectList(new ArrayList<AAMFObject>(java.util.Arrays.asList(rect, line)));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new AArisMetafileEditor(amf).saveTo(out);

    Rectangle saved = first(load(out.toByteArray()), AAMFPolyline.class, false).getBoundingBox();
    assertEquals(65, saved.getCenterX(), 2);
    assertEquals(30, saved.getCenterY(), 2);
  }

  @Test
  void slideShowShowsTheEmfBesideItsAmf(@TempDir Path dir) throws Exception {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    convertSample(dir);
    AMFSlideShowTester window = new AMFSlideShowTester(dir.toString());
    try {
      window.pack();
      window.setLocation(0, 0);
      window.setVisible(true);
      java.awt.Robot robot = new java.awt.Robot();
      robot.waitForIdle();
      robot.delay(500);
      robot.waitForIdle();
      Rectangle shown = window.getContentPane().getBounds();
      shown.setLocation(window.getContentPane().getLocationOnScreen());
      BufferedImage image = robot.createScreenCapture(shown);
      int middle = image.getWidth() / 2;
      assertTrue(contains(image.getSubimage(0, 0, middle, image.getHeight()), Color.yellow.getRGB()), "EMF shown");
      assertTrue(contains(image.getSubimage(middle, 0, middle, image.getHeight()), Color.yellow.getRGB()), "AMF shown");
    } finally {
      window.dispose();
    }
  }

  private static boolean contains(BufferedImage image, int rgb) {
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        if (image.getRGB(x, y) == rgb) {
          return true;
        }
      }
    }
    return false;
  }
}
