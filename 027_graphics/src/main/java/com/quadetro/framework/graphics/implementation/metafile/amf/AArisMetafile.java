package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.AToolkit;
import com.quadetro.framework.graphics.implementation.ICloneable;
import com.quadetro.framework.graphics.implementation.IGraphicsLogger;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.utils.Assertions;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Represents a ARIS Metafile (.amf files)
 * The AArisMetafile contains AAMFObjects which represent the drawable shapes.
 * These AAMFObjects themselves contain several classes which control paints
 * to these shapes.
 */
public class AArisMetafile extends AMetafile {
  /**
   * XML namespace prefix for the xlink namespaces.
   */
  public static final String XLINK_NAMESPACE = "http://www.w3.org/1999/xlink";
  /**
   * XML namespace prefix for the ARIS amf namespaces.
   */
  public static final String ARIS_META_FILE_NAMESPACE = "http://www.amf-vendor.example/aris/amf/ns.htm";
  /**
   * XML namespace prefix for the SVG namespaces.
   */
  public static final String SVG_NAMESPACE = "http://www.w3.org/2000/svg";

  /**
   * List of AAMF-Objects that are contained in this Metafile.
   * These objects describe the content of the AArisMetafile
   * (together with the different AAMFPaintServers that they use).
   */
  private List<AAMFObject> m_amfObjects = new ArrayList<AAMFObject>();

  /**
   * The HashMap containing the AAMFPaintServer objects stored inside the
   * Symbol. These objects are referenced by the m_amfObjects objects
   * and can be shared by several AAMFObject.
   */
  private HashMap<String, AAMFPaintServer> m_gradientPaintServers = new
      HashMap<String, AAMFPaintServer>();

  /**
   * The preferred size of the symbol.
   */
  private Rectangle m_preferedSize = null;

  /**
   * A explicit bounding box given for this metafile.
   */
  private Rectangle m_explizitBoundingBox = null;

  /**
   * A explicit inner bounding box given for this metafile.
   */
  private Rectangle m_explizitInnerBoundingBox = null;

  /**
   * An explicit rotation point in case we have to calculate the rotation
   * ourself.
   */
  private Point m_explizitRotationPoint = null;

  /**
   * The outline area of the symbol. The area is returned when the
   * getOutline method is called
   */
  private Area m_myPreferedOutline = null;

  /**
   * Is a special handling of ports needed for the symbol?
   */
  private Boolean m_isSpecialPortHandling = null;

  /**
   * Cache for isSpecialPortHandlingFixedCorner(); null until first computed.
   */
  private Boolean m_isSpecialPortHandlingFixedCorner = null;

  /**
   * Set only while getOutline(Dimension, double) runs, so that getShape includes text.
   */
  private boolean m_isShapeForOutline = false;

  /**
   * cached versionnumber of file
   */
  private int m_versionNumber = -1;

  /**
   * Diese Liste enthält als Schlüssel die Koordinaten der inneren Bounding
   * Box. Als Inhalt hat Sie Refernzpunkte: Der Key ist die Koordinate in
   * der standardmäßigen Größe des einzufügenden Symbols.
   * Der Inhalt enthält einen Punkt, welcher beschreibt worauf sich die
   * Koordinate in der standardmäßigen Größe der innere Bounding Box was
   * beschrieben wird beziehen kann.
   */
  private HashMap<Integer, PointWithType> m_referencePointListInnerBox = null;

  /**
   * This element contains attributes for connections to this symbols.
   * If this value is null no such element exists.
   */
  private AXMLElement[] m_externalPropertyElements;

  /**
   * This list contains unknown XML objects
   */
  private ArrayList<AXMLElement> m_unknownXMLObjects = null;

  /**
   * Cache for getZeroZeroCorrectionOffset(); it holds the signed offset.
   */
  private Point m_correctionOffset = null;

  /**
   * Overlays drawn by drawTo after the content. Computed and explicit inner boxes use different
   * colors.
   */
  private boolean m_showInnerBoundingBoxes = false;
  private boolean m_showOuterBoundingBoxes = false;

  /**
   * Das cached XMLDocument dieser AMF
   */
  private AXMLDocument m_doc;

  /**
   * Der Name der Root Elements in einem AMF Dokument.
   */
  private final static String ROOT_ELEMENT_NAME = "svg";

  /**
   * Used by getIcon when no dimension is given.
   */
  public final static Dimension DEFAULT_ICON_DIMENSION = new Dimension(15, 15);


  /**
   * Die Art wie die innere Bounding Box Resized werden darf.
   * Wert wird entsprechend dem Wert des ersten Punktkeys der
   * HashMap m_referencePointListInnerBox gesetzt.
   */
  private ScaleType m_innerBoxResizePolicy;

  /**
   * Returns the version number of the ARIS Metafile.
   *
   * @return the version number of the ARIS Metafile.
   */
  public int getVersionNumber() {
    return m_versionNumber;
  }

  /**
   * Returns the ScaleType for the ARIS Metafile.
   *
   * @return the ScaleType for the ARIS Metafile.
   */
  public ScaleType getInnerBoxResizePolicy() {
    return m_innerBoxResizePolicy;
  }

  private Rectangle m_cachedOuterBounds = null;

  /**
   * Prefix for generated paint server IDs.
   */
  private static final String prefix = "gen";

  /**
   * Creates a new, empty AArisMetafile with an empty XML document.
   */
  public AArisMetafile() {
    m_doc = createEmptyDocument();
  }

  /**
   * Namespace awareness is needed for createElementNS. Returns null if the parser cannot be
   * configured.
   */
  protected AXMLDocument createEmptyDocument() {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);

    DocumentBuilder builder;
    try {
      builder = factory.newDocumentBuilder();
      AXMLDocument doc = new AXMLDocument(builder.newDocument());
      doc.createRootElement(ROOT_ELEMENT_NAME);
      return doc;

    } catch (ParserConfigurationException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Creates a new AArisMetafile by deserializing data from <code>is</code>.
   * XML fragments extracted from <code>is</code> will not we kept.
   *
   * @param is the input stream that is used to create the new AArisMetafile.
   */
  public AArisMetafile(InputStream is) throws IOException {
    this(is, false);
  }

  /**
   * Creates a new AArisMetafile by deserializing data from <code>is</code>.
   *
   * @param is                     the input stream that is used to create the
   *                               new AArisMetafile.
   * @param addXMLFragmentsToModel if set to <code>true</code>, XML fragments
   *                               of the XML are kept in the Document.
   *                               Otherwise XML fragments are not kept.
   */
  public AArisMetafile(InputStream is, boolean addXMLFragmentsToModel)
      throws IOException {
    // this loads also the xml document
    AAmfSerializer.loadXML(is, this);

    if (!addXMLFragmentsToModel) {
      clearXMLFragments();
    }
  }

  /**
   * Afterwards getDoc returns null and objects keep no XML elements.
   */
  private void clearXMLFragments() {
    for (AAMFObject obj : m_amfObjects) {
      obj.setXmlElement(null);
    }
    this.m_doc = null;
  }

  /**
   * Setzt die bevorzugte Größe der Metafile.
   *
   * @param preferedSize Die bevorzugte Größe.
   */
  void setPreferedSize(Rectangle preferedSize) {
    this.m_preferedSize = preferedSize;
  }

  /**
   * Returns the reference point for the inner bounding box of this symbol.
   *
   * @return the reference point for the inner bounding box of this symbol.
   */
  HashMap<Integer, PointWithType> getReferencePointListInnerBox() {
    return m_referencePointListInnerBox;
  }

  /**
   * Setzt die Resize Art der inneren Bounding Box. Diese wird entsprechend
   * dem Wert des ersten Punktkeys der HashMap m_referencePointListInnerBox
   * gesetzt.
   */
  void setReferencePointListInnerBox(
      HashMap<Integer, PointWithType> referencePointListInnerBox) {
    // The resize policy comes from the entry with key 0. A null list or a missing key gives
    // LINEAR. The policy can be null if that point was built from an unknown type number.
    m_referencePointListInnerBox = referencePointListInnerBox;

    if (m_referencePointListInnerBox != null &&
        m_referencePointListInnerBox.get(0) != null) {

      m_innerBoxResizePolicy = m_referencePointListInnerBox.get(0).getType();

    } else {
      m_innerBoxResizePolicy = ScaleType.LINEAR;
    }
  }

  /**
   * Setzt den expliziten Bounding Box des Bildes.
   * Sollte diese Methode nicht gerufen werden, dann wird in getBounds
   * die Bounds der einzelnen Elementen benutzt.
   *
   * @param explizitBoundingBox die explizite Bounding Box.
   */
  public void setExplizitBoundingBox(Rectangle explizitBoundingBox) {
    this.m_explizitBoundingBox = explizitBoundingBox;
  }

  /**
   * Returns the explicit Rotation Point.
   *
   * @return the explicit Rotation Point.
   */
  public Point getExplizitRotationPoint() {
    return m_explizitRotationPoint;
  }

  /**
   * Sets the explicit Rotation Point.
   *
   * @param explizitRotationPoint the explicit Rotation Point.
   */
  void setExplizitRotationPoint(Point explizitRotationPoint) {
    this.m_explizitRotationPoint = explizitRotationPoint;
  }

  /**
   * @return Returns the explizitInnerBoundingBox.
   */
  public Rectangle getExplizitInnerBoundingBox() {
    return m_explizitInnerBoundingBox;
  }

  /**
   * @param explizitInnerBoundingBox The explizitInnerBoundingBox to set.
   */
  public void setExplizitInnerBoundingBox(Rectangle explizitInnerBoundingBox) {
    this.m_explizitInnerBoundingBox = explizitInnerBoundingBox;
  }

  /**
   * Returns the external property Elements of the AMF.
   *
   * @return the external property Elements of the AMF.
   */
  public AXMLElement[] getExternalPropertyElements() {
    return m_externalPropertyElements;
  }

  /**
   * Sets the external property Elements of the AMF.
   *
   * @param elements the external property Elements.
   */
  protected void setExternalPropertyElements(
      AXMLElement[] elements) {
    this.m_externalPropertyElements = elements;
  }

  /**
   * @param unknownXMLObjects the unknown XML objects
   */
  void setUnknownXMLObjects(ArrayList<AXMLElement> unknownXMLObjects) {
    m_unknownXMLObjects = unknownXMLObjects;
  }

  /**
   * Returns a list of the unknown xml objects that we did not understand
   * while we where reading the AMF. Usually this is null but if we do have
   * unknown objects we will store them here.
   *
   * @return the list of unknown xml objects.
   */
  public ArrayList<AXMLElement> getUnknownXMLObjects() {
    return m_unknownXMLObjects;
  }

  /**
   * {@inheritDoc}
   *
   * @exclude
   */
  public String toString() {
    return "AArisMetafile{" +
        ", m_amfObjects=" + (m_amfObjects == null ? null : "(size:" +
        m_amfObjects.size() + ")" + m_amfObjects) +
        ", m_preferedSize=" + m_preferedSize +
        ", m_explizitBoundingBox=" + m_explizitBoundingBox +
        ", m_myPreferedOutline=" + m_myPreferedOutline +
        '}';
  }

  /**
   * {@inheritDoc}
   *
   * @exclude
   */
  public boolean adaptScaledPortPointByRefPoint(Point portPoint, double scaleX,
                                                double scaleY) {
    if (!isSpecialPortHandling()) {
      return false;
    }
    AffineTransform scaleTransform = AffineTransform.getScaleInstance(scaleX,
        scaleY);

    // Starts as a copy so that objects can compare against the unchanged port point. portPoint is
    // changed only when an object returns true, and the first such object wins.
    Point adaptedLocation = new Point(portPoint);
    for (AAMFObject object : m_amfObjects) {
      if (object.getScaledPortPoint(portPoint, adaptedLocation,
          scaleTransform)) {
        portPoint.setLocation(adaptedLocation.x, adaptedLocation.y);
        return true;
      }
    }
    return false;
  }

  /**
   * {@inheritDoc}
   *
   * @exclude
   */
  public void adaptScaledPoint(Point point, Rectangle oldBounds) {
    if (!isSpecialPortHandlingFixedCorner()) {
      return;
    }

    // Scale from the default size to the old bounds. For example, 200x100 old bounds over a 100x50
    // symbol gives 2 and 2.
    double scaleX = oldBounds.getWidth() / getSize(false).getWidth();
    double scaleY = oldBounds.getHeight() / getSize(false).getHeight();
    // The search runs in symbol-local coordinates. The offset is added back at the end, also when
    // no object moved the point.
    point.translate(-oldBounds.x, -oldBounds.y);
    AffineTransform scaleTransform = AffineTransform.getScaleInstance(scaleX,
        scaleY);
    for (AAMFObject object : m_amfObjects) {
      if (!object.isSpecialPortHandlingFixedCorner()) {
        continue;
      }
      Area areaBeforeScaling = object.getOutline(AffineTransform
          .getScaleInstance(scaleX, scaleY));
      if (areaBeforeScaling == null) {
        continue;
      }
      // The quadrant picks a diagonal that points away from this object's outline center. For
      // example, quadrant 1 (point right of and above the center) steps right and up.
      int quadrant = getQuadrant(point, areaBeforeScaling);
      Shape areaAfterScaling = object.getOutline(scaleTransform);
      int xChange = 0;
      int yChange = 0;
      switch (quadrant) {
        case 1:
          xChange = 1;
          yChange = -1;
          break;
        case 2:
          xChange = -1;
          yChange = -1;
          break;
        case 3:
          xChange = -1;
          yChange = 1;
          break;
        case 4:
          xChange = 1;
          yChange = 1;
          break;
        default:
          break;
      }

      Point center = new Point(point.x, point.y);
      int maxRad = 2;
      boolean success = false;
      // Steps of 2 units are taken while the next position is still inside the scaled outline, so
      // the point ends on the last inside position in that direction. If the very first step
      // already leaves the outline, the point is kept and the next object is tried.
      while (areaAfterScaling.contains(center.x + (maxRad * xChange),
          center.y + (maxRad * yChange))) {
        center.translate(maxRad * xChange, maxRad * yChange);
        success = true;
      }

      if (success) {
        point.setLocation(center);
        // Only the first object that moved the point counts.
        break;
      }
    }

    point.translate(oldBounds.x, oldBounds.y);
  }

  /**
   * Returns 1 to 4 for where centerPoint lies relative to the center of the shape's bounds, in
   * screen coordinates where y grows downward. 1 is right of and above the center, 2 left and
   * above, 3 left and below, 4 right and below. The center is truncated to int first. A point
   * exactly on the center's x counts as left, and exactly on its y as below. Example: a bounds
   * center of (10,20) and a point (15,5) give 1.
   */
  public static int getQuadrant(Point2D centerPoint, Shape bounds) {
    int x = (int) bounds.getBounds().getCenterX();
    int y = (int) bounds.getBounds().getCenterY();
    if (x < centerPoint.getX()) {
      return y > centerPoint.getY() ? 1 : 4;
    }
    return y > centerPoint.getY() ? 2 : 3;
  }

  /**
   * Offset from the bounds of scaleable objects only to the bounds that include all objects. It is
   * computed once and cached. Example: scaleable objects start at (5,5) and a non-scaleable one
   * starts at (-3,0), so the result is (-8,-5). With an explicit bounding box both bounds are the
   * same box and the offset is (0,0).
   */
  private Point getZeroZeroCorrectionOffset() {
    if (m_correctionOffset != null) {
      return m_correctionOffset;
    }
    Rectangle noSetBounds = getBounds(false);
    Rectangle wholeBounds = getBounds(true);


    int xDiff = wholeBounds.x - noSetBounds.x;
    int yDiff = wholeBounds.y - noSetBounds.y;
    m_correctionOffset = new Point(xDiff, yDiff);
    return m_correctionOffset;
  }


  public void drawTo(AGraphics g, Rectangle destRect, int shadeWidth,
                     boolean disabled, AGraphicsBrush firstBrush, AGraphicsPen
      firstPen, double targetAngle) {
    this.drawTo(g, destRect, shadeWidth, disabled, firstBrush,
        firstPen, targetAngle, false);
  }

  public void drawTo(AGraphics g, Rectangle destRect, int shadeWidth,
                     boolean disabled, AGraphicsBrush firstBrush, AGraphicsPen
      firstPen, double targetAngle, boolean is3D) {
    this.drawTo(g, destRect, shadeWidth, disabled, firstBrush,
        firstPen, targetAngle, is3D, false);
  }

  /**
   * Side effect: g is rotated here, so this must run before drawing with the returned transform.
   * Example: a 200x100 destRect over 100x50 bounds gives scale 2 and 2, translated to destRect's
   * origin.
   */
  public AffineTransform computeTransformation(AGraphics g,
                                               Rectangle destRect, double targetAngle) {
    double scaleFactorX = destRect.getWidth() / this.getBounds().getWidth();
    double scaleFactorY = destRect.getHeight() / this.getBounds().getHeight();

    // zeichnen mit drehung
    rotateGraphics(g, destRect, targetAngle, scaleFactorX, scaleFactorY);

    // zeichnen mit skalierung
    AffineTransform amfTransform = new AffineTransform(scaleFactorX,
        0.0F, 0.0F,
        scaleFactorY, destRect.x, destRect.y);
    return amfTransform;
  }

  public com.quadetro.framework.graphics.implementation.AGraphicsBrush
  computeBrush(Rectangle destRect, boolean disabled,
               AGraphicsBrush brush) {
    AGraphicsBrush firstBrush = brush;
    // A relative brush becomes a gradient over destRect. Other brushes, including null, are
    // returned unchanged.
    if (brush != null && brush.isRelativ()) {
      firstBrush = AGraphicsBrush.createGradientBrush(destRect, brush);
    }
    return firstBrush;
  }

  /**
   * Order matters: the shade goes first so the content covers it, and the bounding box overlays go
   * last.
   */
  public void drawTo(AGraphics g, int shadeWidth, boolean disabled,
                     AGraphicsBrush firstBrush,
                     AGraphicsPen firstPen,
                     AffineTransform amfTransform,
                     final Rectangle destRect, final boolean is3D) {
    // shade
    drawShade(g, shadeWidth, amfTransform, getPenForShade(firstBrush, firstPen));
    // For enhanced metafile output with 3D transparent objects, the content is drawn as a bitmap
    // with 10 extra units of width and height.
    if (g instanceof AEnhGraphics && hasTransparentImage(is3D)) {
      final Rectangle deRect = new Rectangle(destRect.x, destRect.y,
          10 + destRect.width, 10 + destRect.height);

      ABufferedImageHelper.drawAsImage((AEnhGraphics) g, deRect,
          new ABufferedImageHelper.IDrawable() {
            public void draw(Graphics2D g2) {
              AArisMetafile.this.draw(new AGraphics2D(g2, true), disabled, firstBrush,
                  firstPen, amfTransform, is3D);
            }
          });
    } else {
      draw(g, disabled, firstBrush, firstPen, amfTransform, is3D);
    }
    if (m_showInnerBoundingBoxes || m_showOuterBoundingBoxes) {
      drawBoundingBoxes(g, destRect, amfTransform);
    }
  }
  /**
   * A shade pen is given only when the effective brush is not opaque. With no brush and no
   * replaceable fill the pen is null. getFirstPen never returns null.
   */
  private AGraphicsPen getPenForShade(AGraphicsBrush firstBrush,
                                      AGraphicsPen firstPen) {
    AGraphicsPen dePen = firstPen;
    if(dePen == null){
      dePen = getFirstPen();
    }

    // only transparent objects get a shade pen, opaque ones get none.
    return isTransparent(firstBrush) ? dePen : null;
  }

  private boolean isTransparent(AGraphicsBrush firstBrush) {
    AGraphicsBrush deBrush = firstBrush;
    if(firstBrush == null){
      deBrush = getFirstBrush();
      if(deBrush == null){
        return false;
      }
    }
    return !deBrush.isOpaque();
  }

  public boolean isSymbolEffectAllowed() {

    for (AAMFObject amfObj : m_amfObjects) {
      if (amfObj.getFillServer().isSymbolEffectAllowed())
        return true;
    }

    return false;
  }

  /**
   * Always false when is3D is false.
   */
  public boolean hasTransparentImage(boolean is3D) {
    for (AAMFObject obj : m_amfObjects) {
      if (is3D && obj.m_visibility3D == 1) {
        return true;
      }
    }
    return false;
  }

  private void drawShade(AGraphics g, int shadeWidth, AffineTransform
      amfTransform, AGraphicsPen shadeCompatiblePen) {
    // A width of 0 draws nothing.
    if (shadeWidth != 0) {
      g.drawShade(getOutline(amfTransform), shadeWidth, true,
          shadeCompatiblePen);
    }
  }

  private void draw(AGraphics g, boolean disabled, AGraphicsBrush firstBrush,
                    AGraphicsPen firstPen, AffineTransform amfTransform, boolean is3D) {


    // paint
    for (AAMFObject amfObj : m_amfObjects) {

      // With the 3D effect enabled, objects whose m_visibility3D is 1 are painted only in 3D mode.
      if (AToolkit.IS_3D_EFFECT_ENABLED) {
        boolean intersects_3D = isVisibleRegardingSymbolEffect(is3D, amfObj);
        if (!intersects_3D) {
          continue;
        }
      }
      amfObj.drawTo(g, amfTransform, firstBrush, firstPen, disabled, is3D);
    }
  }

  private boolean isVisibleRegardingSymbolEffect(boolean is3D, AAMFObject amfObj) {
    return is3D || amfObj.m_visibility3D != 1;
  }

  /**
   * Adds a rotation in degrees to g's current transform. An angle of 0 leaves g unchanged.
   */
  private void rotateGraphics(AGraphics g, Rectangle destRect,
                              double targetAngle, double scaleFactorX,
                              double scaleFactorY) {
    if (targetAngle != 0) {
      int rotPx, rotPy;
      if (m_explizitRotationPoint == null) {
        // Die Rotation soll am Mittelpunkt geschehen. Wir müssen diesen
        // umrechnen auf einen linken oberes Punkt vom Dargestellten Rechteck
        rotPx = destRect.x;
        rotPy = destRect.y;

        // getBounds() always has x and y of 0, so without an explicit point the pivot is
        // destRect's top-left corner.
        rotPx -= getBounds().getX() * scaleFactorX;
        rotPy -= getBounds().getY() * scaleFactorY;
      } else {
        // Die explizite angegebene Rotationspunkt.
        rotPx = destRect.x;
        rotPy = destRect.y;
        // The explicit point is scaled and truncated. Example: point (10,20) with factors 2 gives
        // destRect's origin plus (20,40).
        rotPx += (int) (m_explizitRotationPoint.x * scaleFactorX);
        rotPy += (int) (m_explizitRotationPoint.y * scaleFactorY);
      }

      Point2D rotationPt = new Point2D.Double(rotPx, rotPy);
      AffineTransform at = new AffineTransform(g.getTransform());
      at.rotate(Math.toRadians(targetAngle), rotationPt.getX(), rotationPt
          .getY());
      g.setTransform(at);
    }
  }

  private void drawBoundingBoxes(AGraphics g, Rectangle destRect,
                                 AffineTransform amfTransform) {
    drawInnerBoundingBox(g, destRect);
    drawOuterBoundingBox(g, amfTransform);
  }

  private void drawOuterBoundingBox(AGraphics g, AffineTransform
      amfTransform) {
    if (m_showOuterBoundingBoxes) {
      g.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke
          .JOIN_MITER, 1f, new float[]{5f, 2f}, 0f));
      g.setColor(new Color(10, 255, 10));
      g.draw(amfTransform.createTransformedShape(getBounds()));
    }
  }

  private void drawInnerBoundingBox(AGraphics g, Rectangle destRect) {
    if (m_showInnerBoundingBoxes) {
      g.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke
          .JOIN_MITER, 1f, new float[]{5f, 2f}, 0f));
      if (m_explizitInnerBoundingBox == null) {
        g.setColor(Color.red);
      } else {
        g.setColor(new Color(240, 10, 255));
      }
      g.draw(getInnerBoundingRect(destRect));
    }
  }

  // @param transform has to be always scaleAndTranslate!
  private Area getOutline(AffineTransform affineTransform) {
    // if the outline doesn't scale reliably, it is calculated with the
    // given transform.
    if (affineTransform != null && !isOutlineScaleable()) {
      return new Area(calculateOutline(affineTransform));
    }

    Shape transformedShape = getPrefferedOutline();
    if (affineTransform != null) {
      // (affineTransform should only be a scale and translation nothing else)
      transformedShape = affineTransform.createTransformedShape(
          getPrefferedOutline());
    }

    return transformedShape == null ? null : new Area(transformedShape);
  }

  /**
   * Computed once and kept. Later changes to the object list do not reset it.
   */
  private Area getPrefferedOutline() {
    if (m_myPreferedOutline == null) {
      m_myPreferedOutline = new Area(calculateOutline(null));
    }
    return m_myPreferedOutline;
  }

  private boolean isSpecialPortHandlingFixedCorner() {
    // null means not computed yet. The value is derived once from the objects and then cached.
    if (m_isSpecialPortHandlingFixedCorner != null) {
      return m_isSpecialPortHandlingFixedCorner;
    }
    m_isSpecialPortHandlingFixedCorner = false;
    for (AAMFObject amfObj : m_amfObjects) {
      if (amfObj.isSpecialPortHandlingFixedCorner()) {
        m_isSpecialPortHandlingFixedCorner = true;
        break;
      }
    }

    return m_isSpecialPortHandlingFixedCorner;
  }

  /**
   * {@inheritDoc}
   *
   * @exclude
   */
  public boolean isSpecialPortHandling() {
    // Same one-time caching as the fixed-corner flag.
    if (m_isSpecialPortHandling != null) {
      return m_isSpecialPortHandling;
    }

    m_isSpecialPortHandling = false;
    for (AAMFObject amfObj : m_amfObjects) {
      if (amfObj.isSpecialPortHandling()) {
        m_isSpecialPortHandling = true;
        break;
      }
    }

    return m_isSpecialPortHandling;
  }

  /**
   * Scaling is reliable only when no object uses either kind of port handling.
   */
  private boolean isOutlineScaleable() {
    // use scaleAndTranslated affineTransform
    return !isSpecialPortHandling() && !isSpecialPortHandlingFixedCorner();
  }

  private GeneralPath calculateOutline(AffineTransform affineTransform){
    GeneralPath genericPath = new GeneralPath();

    for (AAMFObject amfObj : m_amfObjects) {
      Area area = amfObj.getOutline(affineTransform);
      if (area != null) {
        genericPath.append(area, false);
      }
    }

    return genericPath;
  }

  /**
   * Returns a list of the AAMFObjects that are contained in this AMF.
   *
   * @return a list of the AAMFObjects that are contained in this AMF.
   */
  public List<AAMFObject> getAMFObjectList() {
    return m_amfObjects;
  }

  /**
   * Returns the AAMFObjects of this Metafile.
   *
   * @return the AAMFObjects of this Metafile.
   */
  public AAMFObject[] getAMFObjects() {
    // Returns null for an empty list, not an empty array.
    if (m_amfObjects.size() > 0) {
      return m_amfObjects.toArray(new AAMFObject[1]);
    }
    return null;
  }

  /**
   * Draw's an icon of the metafile.
   *
   * @param iconDim the dimension of the icon.
   * @return a graphic AWT image.
   */
  public java.awt.Image getCnxIcon(Dimension iconDim, boolean start) {
    java.awt.Rectangle aMetaBoundRect = new java.awt.Rectangle(1, 1, (int)
        this.getBounds().getWidth(), (int) this.getBounds().getHeight());

    // create image 
    int iconWidth = iconDim.width;
    int iconHeight = iconDim.height;
    java.awt.image.BufferedImage i = new java.awt.image.BufferedImage
        (iconWidth, iconHeight, java.awt.image.BufferedImage.TYPE_INT_ARGB);
    AGraphics2D g = new AGraphics2D(i.createGraphics(), true);

    // create descaled rectangle
    double scale = (iconDim.getHeight() - 2.0d) / (aMetaBoundRect.getHeight() *
        1.3d);
    g.scale(scale, scale);

    // The icon size in user units: 15/0.2 - 1 = 74.
    java.awt.Rectangle descaledRect = new java.awt.Rectangle(1, 1,
        (int) (((double) iconWidth) * (1d / scale)) - 1, (int) (((double)
        iconHeight) * (1d / scale)) - 1);

    // draw faked connection
    g.setColor(Color.black);
    g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints
        .VALUE_RENDER_QUALITY);
    g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints
        .VALUE_COLOR_RENDER_QUALITY);

    Point a = new Point(0, descaledRect.height / 2);
    Point b = new Point(descaledRect.width, descaledRect.height / 2);
    // create TestPen
    g.setPen(new AGraphicsPen(0, 2, Color.black));

    g.drawLine(a.x, a.y, b.x, b.y);


    Rectangle rect = AMetafileHelper.getCnxArrowDrawingBox(this, start ? a : b);


    // The start arrow uses the two points in reverse order compared to the end arrow.
    double calcedAngle;
    if (start) {
      calcedAngle = calcSrcAngle(new Point[]{a, b});
    } else {
      calcedAngle = calcTrgAngle(new Point[]{a, b});
    }

    // draw foreign AMF
    this.drawTo(g, rect, false, false, null, null, calcedAngle);

    return i;
  }


  private static double calcSrcAngle(Point[] fakePoly) {
    return AMetafileHelper.getAngle(fakePoly[1], fakePoly[0]);
  }

  private static double calcTrgAngle(Point[] fakePoly) {
    return AMetafileHelper.getAngle(fakePoly[0], fakePoly[1]);
  }

  /**
   * Returns the brush of the first filled AAMFObject with replacable fill
   * of this metafile. If not existed a null value is returned.
   *
   * @return the first fillable brush
   */
  public AGraphicsBrush getFirstBrush() {
    for (AAMFObject amfObj : m_amfObjects) {
      if (amfObj.getFillServer().isFilled() && amfObj.getFillServer().isReplacable()) {
          return amfObj.getFillServer().getObjectBrush();
      }
    }

    return null;
  }

  /**
   * Returns the first pen of the metafile.
   *
   * @return the first of many pens around.
   */
  public AGraphicsPen getFirstPen() {
    for (AAMFObject amfObj : m_amfObjects) {
      if (amfObj.getStrokeServer().isDrawn() && amfObj.getStrokeServer().isPenReplaceable()) {
        AGraphicsPen foundPen = amfObj.getStrokeServer().getObjectPen();
        if (foundPen == null) {
          continue;
        }
        
        // if pen has a dash array, replace it by a pen of style 1
        // with the same width and color
        if (amfObj.getStrokeServer().getDashArray() != null) {
          return new AGraphicsPen(1,
              foundPen.getWidth(), foundPen.getColor());
        }
        else {
          return foundPen;
        }
      }
    }

    AGraphicsPen standard = new AGraphicsPen(0, 1,
      Color.black);
    return standard;
  }

  /**
   * Draw's an icon of the metafile.
   *  @param iconDim                 The dimension of the icon.
   * @param shade                   yes/no shaded.
   * @param disabled                disabled image.
   * @param alternativeBgBrush      A brush for swapping the filled color.
   * @param firstPen
   */
  public java.awt.Image getIcon(Dimension iconDim, boolean shade,
                                boolean disabled, AGraphicsBrush
                                    alternativeBgBrush, AGraphicsPen firstPen) {
    return getIcon(iconDim, shade, disabled, alternativeBgBrush, firstPen, false);
  }

  public java.awt.Image getIcon(Dimension iconDim, boolean shade,
                                boolean disabled, AGraphicsBrush
                                    alternativeBgBrush, AGraphicsPen firstPen,
                                boolean is3D) {

    // These lines change a copy of the cached Point, so later callers, including
    // getFullBoundingBox, still see the signed values.
    Point correctionOffset = new Point(getZeroZeroCorrectionOffset());
    correctionOffset.x = Math.abs(correctionOffset.x);
    correctionOffset.y = Math.abs(correctionOffset.y);

    if (iconDim == null) {
      iconDim = DEFAULT_ICON_DIMENSION;
    }

    // The drawing rectangle starts at the absolute correction offset and is shrunk by it.
    Rectangle metaBoundRect = new Rectangle(correctionOffset.x,
        correctionOffset.y,
        (int) this.getBounds().getWidth() - correctionOffset.x,
        (int) this.getBounds().getHeight() - correctionOffset.y);

    // grow the rect by the width of the stroke, else you have an image that is clipped at the edges.
    int grow = getPenWitdh(firstPen);
    // Cloned because getBounds() returns its cached instance, which grow would alter.
    final Rectangle halfGroupedMetaBoundRect = (Rectangle) getBounds().clone();
    halfGroupedMetaBoundRect.grow(grow, grow);
    // The fit box is grown by the pen width on every side, so the drawing rectangle moves by the
    // same amount to stay inside it.
    metaBoundRect.translate(grow, grow);

    // reelle georderte Seitenverhältnis
    double minDelta = Math.min(iconDim.getWidth()
        / Math.max(halfGroupedMetaBoundRect.getWidth(), 1),
        iconDim.getHeight()
            / Math.max(halfGroupedMetaBoundRect.getHeight(), 1));
    double minDeltaY = minDelta;

    // If the symbol would be 1 pixel or less high at this factor, the vertical factor is raised so
    // that it spans exactly 1 pixel. The width check below does the same for the horizontal
    // factor. Example: height 200 at 0.004 gives 0.8 px, so minDeltaY becomes 1/200 = 0.005.
    double minheightBeInPixel = minDeltaY * halfGroupedMetaBoundRect.getHeight();
    double maxHeightBeInPixel = 1d;
    if (minheightBeInPixel <= maxHeightBeInPixel) {
      minDeltaY = maxHeightBeInPixel / halfGroupedMetaBoundRect.getHeight();
    }

    minheightBeInPixel = minDelta * halfGroupedMetaBoundRect.getWidth();
    if (minheightBeInPixel <= maxHeightBeInPixel) {
      minDelta = maxHeightBeInPixel / halfGroupedMetaBoundRect.getWidth();
    }

    // create image
    int iconWidth = iconDim.width;
    int iconHeight = iconDim.height;

    // Used only for stroke widening. The graphics itself is scaled by the two factors separately.
    final double scale = Math.min(minDelta, minDeltaY);

    // The image is 2 pixels larger than the requested icon in each direction.
    java.awt.image.BufferedImage i = new java.awt.image.BufferedImage
        (iconWidth + 2, iconHeight + 2, java.awt.image.BufferedImage
            .TYPE_INT_ARGB);
    final AGraphics2D g = new AGraphics2D(i.createGraphics(), true) {
      // With antialiasing on, basic strokes are widened by 0.6/scale - 1 user units so that thin
      // lines survive the downscaling. They are never made narrower. Example: at scale 0.144 about
      // 3.17 units are added, roughly 0.46 pixels. At scale 0.6 or above nothing is added.
      public void setStroke(Stroke stroke) {
        if (getAntialiasing() && stroke instanceof BasicStroke) {
          BasicStroke basicStroke = (BasicStroke) stroke;
          double antiBorder = 0.6;
          float safety = (float) (antiBorder / scale - 1d);

          safety = (float) Math.max(safety, 0d);

          float newValue = basicStroke.getLineWidth() + safety;
          stroke = new BasicStroke(newValue, basicStroke.getEndCap(),
              basicStroke.getLineJoin(),
              basicStroke.getMiterLimit(),
              basicStroke.getDashArray(),
              basicStroke.getDashPhase());
        }

        getGraphics().setStroke(stroke);
      }
    };
    g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints
        .VALUE_RENDER_QUALITY);

    g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints
        .VALUE_COLOR_RENDER_QUALITY);


    // descale graphics
    g.scale(minDelta, minDeltaY);

    drawTo(g, metaBoundRect,
        shade, disabled, alternativeBgBrush, firstPen, 0, is3D);

    return i;

  }

  private int capacity(Rectangle r) {
    return (int) (r.getWidth() * r.getHeight());
  }

  /**
   * Areas are truncated to int. On ties the first object wins. Starting at -1 lets a zero-area
   * object still be picked. Returns null when there are no objects.
   */
  private AAMFObject findAMFObjectWithBiggestBoundingBox() {
    AAMFObject biggestObj = null;
    int maxArea = -1;

    if (getAMFObjects() != null) {
      for (AAMFObject amfObj : getAMFObjects()) {
        Rectangle box = amfObj.getBoundingBox();
        if (box == null) {
          continue;
        }
        int area = capacity(box);
        if (maxArea < area) {
          maxArea = area;
          biggestObj = amfObj;
        }
      }
    }

    return biggestObj;
  }

  /**
   * A given pen's width is used as is. Otherwise the pen of the object with the largest box is
   * used, with negative widths clamped to 0. With no objects the width is 0.
   */
  private int getPenWitdh(AGraphicsPen inPen) {
    if (inPen != null) {
      // use selected Pen
      return inPen.getWidth();
    }

    AAMFObject biggestObject = findAMFObjectWithBiggestBoundingBox();
    if (biggestObject != null) {

      int penWidth = biggestObject.getStrokeServer().getPenWidth();
      if (penWidth <= 0) {
        penWidth = 0;
      }

      return penWidth;
    }

    return 0;
  }

  /**
   * Returns the bounding rectangle of the shape the metafile draws. This
   * is used by the metafileshape classes to draw the connection rectangles
   * etc.
   *
   * @param deltawidth                  the width that we want to scale to
   * @param refPoint                    The reference point for the inner
   *                                    bounding box.
   * @param minsizeInOriginalUnderlying The minimum Size of the base Symbol
   *                                    from the Cnx Algorithms.
   * @return the rectangle.
   */
  public Rectangle getInnerBoundingBoxInDefaultSize(double
                                                        deltawidth,
                                                    Point
                                                        refPoint,
                                                    Dimension
                                                        minsizeInOriginalUnderlying) {
    if (m_explizitInnerBoundingBox != null) {
      // The box is only reshaped when reference points exist and the requested minimum size
      // differs from the symbol size. Otherwise the explicit box is returned as is.
      if (m_referencePointListInnerBox != null && minsizeInOriginalUnderlying !=
          null && !minsizeInOriginalUnderlying.equals(getBounds().getSize())) {
        AffineTransform scaleTrans = new AffineTransform();

        // Example: a minimum size of 200x100 over 100x50 bounds scales by 2 and 2.
        scaleTrans.scale(minsizeInOriginalUnderlying.getWidth() / getBounds()
            .getWidth(), minsizeInOriginalUnderlying.getHeight() / getBounds()
            .getHeight());

        // Corners in the order top-left, top-right, bottom-right, bottom-left. After
        // transformation they must still form an axis-aligned rectangle, as the assertion checks.
        Point[] points = new Point[4];
        points[0] = new Point(m_explizitInnerBoundingBox.x,
            m_explizitInnerBoundingBox.y);

        points[1] = new Point(m_explizitInnerBoundingBox.x +
            m_explizitInnerBoundingBox.width, m_explizitInnerBoundingBox.y);

        points[2] = new Point(m_explizitInnerBoundingBox.x +
            m_explizitInnerBoundingBox.width, m_explizitInnerBoundingBox.y +
            m_explizitInnerBoundingBox.height);

        points[3] = new Point(m_explizitInnerBoundingBox.x,
            m_explizitInnerBoundingBox.y + m_explizitInnerBoundingBox.height);

        // Resize der BoundingBox.
        AAMFPolygon.performNonLinearTransformations(points,
            m_referencePointListInnerBox, scaleTrans, getBounds());

        Assertions.assertArgument(points[0].y == points[1].y && points[2].y ==
            points[3].y && points[1].x == points[2].x && points[0].x ==
            points[3].x, "Referenzpunkte im AMF für " +
            "InnereBox Falsch !!!");

        return new Rectangle(points[0].x, points[0].y, points[2].x -
            points[0].x, points[2].y - points[0].y);
      }
      return m_explizitInnerBoundingBox;
    }
    return super.getInnerBoundingBoxInDefaultSize(deltawidth,
        refPoint, minsizeInOriginalUnderlying);

  }

  /**
   * {@inheritDoc}
   *
   * @exclude
   */
  public PathIterator getOutline(Dimension size, double widening) {
    // The flag makes getShape include text and use the wider tolerance. It must be reset before
    // returning so that plain getShape calls exclude text. The widening value is used as the
    // flatness of the flattened path.
    m_isShapeForOutline = true;
    Shape shape = getShape(new Rectangle(size));
    m_isShapeForOutline = false;
    return shape.getPathIterator(null, widening);
  }

  /**
   * Returns the tru screen painting shape for the given space rectangle.
   *
   * @param mySpaceRect the rectangle in the new painting space
   * @return The shape of the metafile in the new painting space.
   */
  public Shape getShape(Rectangle mySpaceRect) {

    AffineTransform affineTrans = new AffineTransform();

    Rectangle metaRect = getBounds();

    // computing shape if non default bounds are given
    if (mySpaceRect != null) {
      double scaleFactorX = mySpaceRect.getWidth() / metaRect.getWidth();
      double scaleFactorY = mySpaceRect.getHeight() / metaRect.getHeight();
      double x = mySpaceRect.getX();
      double y = mySpaceRect.getY();

      // Example: a space rect of (10,20,200,100) over 100x50 bounds scales by 2 and 2 and
      // translates by (10,20). A null rect keeps the identity.
      affineTrans = new AffineTransform(scaleFactorX, 0f, 0f, scaleFactorY, x, y);
    }

    Area transformed = getOutline(affineTrans);
    GeneralPath shape = new GeneralPath(transformed);
    shape.setWindingRule(GeneralPath.WIND_NON_ZERO);

    // Objects that the combined outline leaves out are appended separately: open polygons, arcs of
    // type 0, and text unless an outline is requested. All objects are appended while the shape is
    // still empty. Non-scaleable objects are never appended here.
    for (AAMFObject obj : m_amfObjects) {
      boolean skipObject = false;
      if (obj instanceof AAMFPolygon) {
        AAMFPolygon polygon = (AAMFPolygon) obj;
        if (!polygon.isClosed()) {
          skipObject = true;
        }
      }
      if (obj instanceof AAMFText && !m_isShapeForOutline) {
        skipObject = true; // text is not part of the outline area
      }

      if (obj instanceof AAMFArc) {
        AAMFArc arc = (AAMFArc) obj;
        final int arcType = arc.getArcType();
        if (arcType == 0) {
          skipObject = true; // an open arc is not part of the outline area
        }
      }

      // Recomputed for each object because earlier appends can make the shape non-empty.
      Rectangle bounds = shape.getBounds();
      if (skipObject || bounds.width == 0 && bounds.height == 0) {
        if (obj.isScaleable()) {
          Shape finalShape = obj.getFinalShape(affineTrans);
          // add the shape of the object unless it is fully contained in the outline.
          int accuracyX = (int) Math.max(1, 3 * affineTrans.getScaleX());
          int accuracyY = (int) Math.max(1, 3 * affineTrans.getScaleY());
          if (!m_isShapeForOutline) {
            accuracyX = 1;
            accuracyY = 1;
          }

          if (!areaContainsAllPointsFromShape(transformed, finalShape, accuracyX, accuracyY)) {
            shape.append(finalShape, false);
          }
        }
      }

    }
    Rectangle bounds = shape.getBounds();
    // An empty result falls back to the transformed bounds rectangle, so callers always get a
    // non-empty shape.
    if (bounds.x == 0 && bounds.y == 0 && bounds.width == 0 && bounds.height == 0) {
      // nothing there
      shape = new GeneralPath(affineTrans.createTransformedShape(metaRect));
    }

    return shape;
  }

  /**
   * True when every vertex of subShape, flattened with flatness 1, has some part of theShape
   * inside the tolerance square around it. Only the first coordinate pair of each segment is read,
   * which after flattening is the segment end point. A close segment returns no points, so the
   * previous vertex is tested again. An empty subShape yields true.
   */
  private boolean areaContainsAllPointsFromShape(Shape theShape, Shape subShape, int accuracyX, int
      accuracyY) {
    // check if every point of the outline of subShape lies near the area of theShape
    Area fullArea = new Area(theShape);

    PathIterator pathIterator = subShape.getPathIterator(null, 1.f);
    double[] coords = new double[6];
    while(!pathIterator.isDone()) {
      pathIterator.currentSegment(coords);

      double x = coords[0];
      double y = coords[1];

      boolean intersects = fullArea.intersects(new Rectangle((int)(x-accuracyX), (int)y-accuracyY, 2*accuracyX, 2*accuracyY));
      if(!intersects) {
        return false;
      }
      pathIterator.next();
    }
    return true;
  }

  /**
   * Returns the dimension of the AArisMetafile.
   * This can only be done if the attribute <code>strict</code> is set to
   * <code>false</code>. If the attribute <code>strict</code> is set to
   * <code>true</code>, an IllegalArgumentExcpetion is thrown.
   *
   * @param strict a flag to decide, if the size should only be return
   *               if no calculation must be done. If set to true, then
   *               an IllegalArgumentExcpetion is thrown.
   * @return the size of the AAris Metafile.
   */
  public Dimension getSize(boolean strict) {
    // A strict request always throws.
    if (strict) {
      IGraphicsLogger.Logger.severe("getSize(true) not implemented!");
      throw new IllegalArgumentException("getSize(true) not implemented!");
    }
    return super.getSize(strict);
  }

  /**
   * The bounding rectangle of the shape the metafile draws. If a shape is
   * qualifying as not scaleable, then the full bounds are expanded in the
   * same ratio, so that the new shape gets rectangle - similar.
   *
   * @return the expanded bounding rect.
   */
  public java.awt.Rectangle getFullBoundingBox(java.awt.Rectangle myDestRect) {
    Rectangle inRect = getBounds();
    Rectangle withInvisible = getBounds(true);


    double scaleFactorX = myDestRect.getWidth() / inRect.getWidth();
    double scaleFactorY = myDestRect.getHeight() / inRect.getHeight();
    // Example: a 200x100 dest at (50,50), 100x50 bounds, 110x60 bounds including invisible
    // objects, and an offset of (-8,-5) give (58,55,220,120). getBounds() rounds outward to whole
    // pixels.
    Point zeroZeroCorrectionOffset = getZeroZeroCorrectionOffset();
    java.awt.Rectangle rect = new Rectangle2D.Double(myDestRect.x -
        zeroZeroCorrectionOffset.x,
        myDestRect.y -
            zeroZeroCorrectionOffset.y,
        withInvisible.width * scaleFactorX,
        withInvisible.height * scaleFactorY).getBounds();


    return rect;
  }

  /**
   * Returns the bounding rectangle of the shape the metafile draws. This
   * is used by the metafileshape classes to draw the connection rectangles
   * etc.
   *
   * @return the bounds.
   */
  public java.awt.Rectangle getBounds() {
    // Once cached, the result is kept. setAMFObjectList and setExplizitBoundingBox do not reset
    // it, so both must be set before the first call.
    if (m_cachedOuterBounds != null) {
      return m_cachedOuterBounds;
    }


    Rectangle bounds = getBounds(false);

    // Safe to zero: getBounds(false) returns a copy of the explicit box, a clone of an object box,
    // or a new rectangle, so no stored box is altered. Because x and y are always 0 here, callers
    // dividing by this size use only its width and height.
    bounds.x = 0;
    bounds.y = 0;

    m_cachedOuterBounds = bounds;
    return m_cachedOuterBounds;
  }

  /**
   * The bounding rectangle of the shape the metafile draws. This
   * is used by the metafileshape classes to draw the connection rectangles
   * etc.
   *
   * @param invisibleEvaluated whether not scaleable objects are included.
   * @return the expanded bounding rect.
   */
  private Rectangle getBounds(boolean invisibleEvaluated) {
    // An explicit box wins over the objects whatever the flag says.
    if (getExplizitBoundingBox() != null) {
      return getExplizitBoundingBox();
    }

    Rectangle myRect = null;
    for (AAMFObject amfObj : m_amfObjects) {

      if (invisibleEvaluated || amfObj.isScaleable()) {
        Rectangle amfObjRect = amfObj.getBoundingBox();

        if (amfObjRect != null) {
          if (myRect != null) {
            myRect.add(amfObjRect);
          } else {
            // Cloned so that add does not grow the object's own box.
            myRect = (Rectangle) amfObjRect.clone();
          }
        }
      }
    }

    if (myRect == null) {
      // fallback if no object has a bounding box
      myRect = new Rectangle(0, 0, 1, 1);
    }


    // Width and height are at least 1, so the scale factors computed from these bounds never
    // divide by zero.
    myRect.width = Math.max(myRect.width, 1);
    myRect.height = Math.max(myRect.height, 1);

    return myRect;
  }

  /**
   * Returns <code>true</code> if an explicit inner bounding box is set.
   *
   * @return a <code>boolean</code> that indicates if an explicit inner
   *         bounding box is set.
   */
  public boolean hasExplizitInnerBoundingBox() {
    return m_explizitInnerBoundingBox != null;
  }

  /**
   * Saves the metafile as board format to a stream.
   *
   * @param dataOut the outputstream to which the metafileshape is
   *                to be stored.
   * @throws IOException when an IOException occurred.
   */
  public void save(OutputStream dataOut) throws IOException {
    AAmfSerializer.save(dataOut, false, this);
  }

  Rectangle getPreferedSize() {
    return m_preferedSize;
  }

  /**
   * Returns the bigest bounding box.
   *
   * @return an bounding box if exists.
   */
  public Rectangle getExplizitBoundingBox() {
    if (m_explizitBoundingBox == null) {
      return null;
    }
    // Returns a copy, so callers may change it freely.
    return new Rectangle(m_explizitBoundingBox);
  }

  /**
   * Returns the outline elements followed by the external property elements.
   *
   * @return the suffix elements of the AMF.
   */
  AXMLElement[] getAMFSuffixElements() {

    ArrayList<AXMLElement> amfSuffixElements = getAMFOutlineSuffixElements();

    AXMLElement[] extrElements = getExternalPropertyElements();

    if (extrElements != null) {
      amfSuffixElements.addAll(Arrays.asList(extrElements));
    }

    return amfSuffixElements.toArray(new AXMLElement[amfSuffixElements.size()]);
  }

  /**
   * Turns the flattened outline into one outline element per subpath, with points written as "x,y
   * x,y ..." and truncated to int. Example: a closed 10x10 square gives "0,0 10,0 10,10 0,10 0,0".
   * The state is start, then started after a moveto, then lineto_started once a line follows. A
   * moveto right after another moveto discards the first one. A trailing open subpath with at
   * least one line is emitted at the end, and lone movetos produce nothing. Any other segment
   * order throws IllegalStateException. This needs m_doc, which is null after loading without XML
   * fragments.
   */
  private ArrayList<AXMLElement> getAMFOutlineSuffixElements() {
    PathIterator path = getShape(null).getPathIterator(null, 1);

    ArrayList<AXMLElement> list = new ArrayList<AXMLElement>();
    final int state_start = 0;
    final int state_started = 1;
    final int state_lineto_started = 2;

    int state = state_start;
    double[] pathData = new double[4];
    StringBuffer pointsBuffer = null;
    int x = 0;
    int y = 0;
    Point lastLineToDrawedPoint = new Point(0, 0);

    while (!path.isDone()) {
      int segmentType = path.currentSegment(pathData);

      if ((state == state_start || state == state_started)
          && segmentType == PathIterator.SEG_MOVETO) {

        state = state_started;
        // start new buffer
        pointsBuffer = new StringBuffer();
        x = (int) pathData[0];
        y = (int) pathData[1];
        pointsBuffer.append("" + x + "," + y + " ");

      } else if (state == state_lineto_started && segmentType == PathIterator.SEG_MOVETO) {

        // finish the old one
        list.add(getOutlineElementFromPoints(pointsBuffer.toString()));

        // start the new one
        pointsBuffer = new StringBuffer();
        x = (int) pathData[0];
        y = (int) pathData[1];
        pointsBuffer.append("" + x + "," + y + " ");

        // next state
        state = state_started;

      } else if (state == state_lineto_started && segmentType == PathIterator.SEG_CLOSE) {

        // finish the old one with a closing line back to the start point
        if ((lastLineToDrawedPoint.x != x) || (lastLineToDrawedPoint.y != y)) {
          pointsBuffer.append(x).append(",").append(y);
        }

        list.add(getOutlineElementFromPoints(pointsBuffer.toString()));

        // next state
        state = state_started;

      } else if ((state == state_started || state == state_lineto_started)
          && segmentType == PathIterator.SEG_LINETO) {

        int lineToX = (int) pathData[0];
        int lineToY = (int) pathData[1];
        pointsBuffer.append("" + lineToX + "," + lineToY + " ");

        lastLineToDrawedPoint = new Point(lineToX, lineToY);

        // next state
        state = state_lineto_started;

      } else {
        System.out.println("state:" + state);
        System.out.println("pathIterator:" + path.toString());
        System.out.println("type:" + segmentType);
        throw new IllegalStateException("outline generation is in illegal state");
      }

      path.next();
    }

    // check to finish the old one
    if (state != state_started && pointsBuffer != null) {
      list.add(getOutlineElementFromPoints(pointsBuffer.toString()));
    }
    return list;
  }

  private AXMLElement getOutlineElementFromPoints(String points) {
    final AXMLElement element = m_doc.createElementNS(ARIS_META_FILE_NAMESPACE, "outline");
    element.setAttributeNS(ARIS_META_FILE_NAMESPACE, "points", points);
    return element;
  }

  /**
   * Sets the Shapes (outer elements) that are drawn by this metafile.
   *
   * @param objectList the AAMFObject List that describes the symbol.
   */
  public void setAMFObjectList(ArrayList<AAMFObject> objectList) {
    // The list is stored as given, and each object gets a back-reference to this metafile. Cached
    // bounds, outline and port flags are not recomputed.
    this.m_amfObjects = objectList;

    for (AAMFObject obj : m_amfObjects) {
      obj.setArisMetafile(this);
    }
  }

  /**
   * Returns the Cached XML document of the AArisMetafile.
   *
   * @return the cached XML document of the AArisMetafile.
   */
  public AXMLDocument getDoc() {
    return m_doc;
  }

  /**
   * Sets a new Document that represents the xml document we are build from.
   *
   * @param doc the new Document that represents the xml document we are build
   *            from.
   */
  void setDoc(AXMLDocument doc) {
    m_doc = doc;
  }

  public boolean isShowInnerBoundingBoxes() {
    return m_showInnerBoundingBoxes;
  }

  public void setShowInnerBoundingBoxes(boolean showInnerBoundingBoxes) {
    m_showInnerBoundingBoxes = showInnerBoundingBoxes;
  }

  public boolean isShowOuterBoundingBoxes() {
    return m_showOuterBoundingBoxes;
  }

  public void setShowOuterBoundingBoxes(boolean showOuterBoundingBoxes) {
    m_showOuterBoundingBoxes = showOuterBoundingBoxes;
  }

  HashMap<String, AAMFPaintServer> getSharedPaintServers() {
    return m_gradientPaintServers;
  }

  /**
   * Return the id which could be uesd for paint server. The id is the
   * first one starting with gen followed by a number that is not used yet.
   *
   * @return id of the next paint server
   */
  public String getNextPaintID() {
    // Returns the lowest free number. With gen1 and gen3 taken, the result is gen2.
    int oid = 1;
    while (m_gradientPaintServers.get(prefix + oid) != null) {
      oid++;
    }
    return prefix + oid;
  }

  /**
   * Sets the Resize Art of the inner bounding Box.
   *
   * @param type the resize policy.
   */
  public void setInnerBoxRezizePolicy(ScaleType type) {
    this.m_innerBoxResizePolicy = type; 
  }

  /**
   * Returns the Paintserver object with the given id.
   *
   * @param idRef
   */
  public AAMFPaintServer resolvePaintServer(String idRef, boolean replacable, boolean symbolEffectAllowed) {

    // idRef must be registered, or this fails with NullPointerException. The flags are set on the
    // shared instance, so they apply to every object using it.
    AAMFPaintServer paintServer = getSharedPaintServers().get(idRef);
    paintServer.setReplaceable(replacable);
    paintServer.setSymbolEffectAllowed(symbolEffectAllowed);
    return paintServer;
  }

  /**
   * Sets the version number of the file.
   *
   * @param v the version number.
   */
  public void setVersionNumber(int v) {
    m_versionNumber = v;
  }

  private boolean m_isBrowseable = true;

  void setIsBrowseable(boolean browseable) {
    m_isBrowseable = browseable;
  }

  /**
   * Returns whether this metafile is browseable.
   *
   * @return <code>true</code> if this metafile is browseable.
   */
  public boolean isBrowseable() {
    return m_isBrowseable;
  }

  /**
   * This class represents a point with a reference to another point
   */
  public static class PointWithReferencePoint extends Point implements ICloneable {
    private PointWithType m_referencePoint = null;

    public PointWithReferencePoint(int x, int y) {
      this(x, y, null);
    }

    public PointWithReferencePoint(int x, int y, PointWithType referencePoint) {
      super(x, y);
      m_referencePoint = referencePoint;
    }

    private void setReferencePoint(PointWithType referencePoint) {
      m_referencePoint = referencePoint;
    }

    public PointWithType getReferencePoint() {
      return m_referencePoint;
    }

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Equality requires exactly the same class, so a plain Point never equals one.
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      if (!super.equals(o)) {
        return false;
      }

      PointWithReferencePoint that = (PointWithReferencePoint) o;

      if (m_referencePoint != null ? !m_referencePoint.equals(that
          .m_referencePoint) : that.m_referencePoint != null) {
        return false;
      }

      return true;
    }

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public int hashCode() {
      int result = super.hashCode();
      result = 29 * result + (m_referencePoint != null ? m_referencePoint
          .hashCode() : 0);
      return result;
    }

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public Object clone() {
      // The reference point is deep copied so that the clone's point can change independently.
      PointWithReferencePoint clone = (PointWithReferencePoint) super.clone();
      PointWithType refPoint = getReferencePoint();
      if (refPoint != null) {
        clone.setReferencePoint((PointWithType) refPoint.clone());
      } else {
        clone.setReferencePoint(null);
      }

      return clone;
    }

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public Object createDeepCopy() {
      return this.clone();
    }
  }

  /**
   * This class represents a point with an additional type.
   * Further more, it implements the ICloneable interface and provides
   * a re-implementation of the equals and hashCode method.
   */
  public static class PointWithType extends Point implements ICloneable {
    private ScaleType m_type = ScaleType.LINEAR;

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public Object createDeepCopy() {
      return this.clone();
    }

    /**
     * Creates a new PointWithType with the given attributes.
     *
     * @param x    the X value.
     * @param y    the Y value.
     * @param type an additional ScaleType describing some properties of the
     *             point.
     */
    public PointWithType(int x, int y, ScaleType type) {
      super(x, y);
      m_type = type;
    }

    /**
     * Creates a new PointWithType with the given attributes.
     * Instead of an ScaleType an int will be given.
     * See ScaleType.getType for details.
     *
     * @param x          the X value.
     * @param y          the Y value.
     * @param typeNumber an additional int describing some properties of the
     *                   point.
     */
    public PointWithType(int x, int y, int typeNumber) {
      this(x, y, ScaleType.getType(typeNumber));
    }

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      if (!super.equals(o)) {
        return false;
      }

      PointWithType that = (PointWithType) o;

      if (m_type != that.m_type) {
        return false;
      }

      return true;
    }

    /**
     * {@inheritDoc}
     *
     * @exclude
     */
    public int hashCode() {
      int result = super.hashCode();
      result = 29 * result + (m_type != null ? m_type.hashCode() : 0);
      return result;
    }

    /**
     * Returns the Scale Typ.
     *
     * @return the scale type.
     */
    public ScaleType getType() {
      return m_type;
    }
  }


  /**
   * Diese Enum beschreibt die verschiedenen Modis wie die innere Box bei
   * Skalierung bzw. bei beliebiger Ports verhalten muss.
   * Es werden wir folgend die Verschiedenen Modis aufgelistet:
   * <ul>
   * <li>LINEAR            innere Box skaliert linear entsprechend der
   *                       skalierung der gesamten Metafile mit. Die Seiten
   * wo eine Borduelle besteht wird ebefalls skaliert. Dies ist z.B der
   *                       Normalfall für Folge Symbole. </li>
   * <li>DISTANCE          Die Seite nimmt einen festen Betrag an x bzw. an
   * y an.
   * Ist diese Seite eine Borduelle, dann bleibt Sei Borduelle.</li>
   * <li>ANGLE             Der Winkel einer Seite bleibt fest.</li>
   * </ul>
   */
  public static enum ScaleType {
    /**
     * "folglinks Symbole" --> Abstand ist Konstant vom Ränderpunkt
     */
    LINEAR("SCALE_LINEAR", 0),

    /**
     * Der Abstand zwischen zwei Seiten des Inneresequaders ist immer
     * konstant.
     * "folgrechts Symbole" --> Abstand ist Konstant vom Ränderpunkt
     */
    DISTANCE("SCALE_FIXED_DISTANCE", 1),

    /**
     * Eine Seite des Inneresequaders bleibt immer auf gleicher Höhe
     * bzw.
     * der Winkel bleibt immer fest.
     * "linksProz Symbole" bzw. "rechtsProz Symbole" -->
     */
    ANGLE("SCALE_FIXED_ANGLE", 2);
    private final String m_name;
    private final int m_number;

    private ScaleType(String name, int number) {
      m_name = name;
      m_number = number;
    }

    /**
     * Explizite Errechnung des Scale Types.
     *
     * @param i Die Zahl, die auf den Scale Typ abgebildet wird. Wenn kein
     *          Scale Typ mit der Zahl Assoziiert werden kann, dann wird Null
     *          zurückgegeben.
     * @return Der Scale Typ oder Null
     */
    public static ScaleType getType(int i) {
      // Returns null for an unknown number. PointWithType(int,int,int) then holds a null type,
      // which its hashCode allows.
      ScaleType[] scaleTypes = ScaleType.values();
      for (ScaleType algo : scaleTypes) {
        if (algo.m_number == i) {
          return algo;
        }
      }
      return null;
    }

    public int getOrdinal() {
      return m_number;
    }

    public String getName() {
      return m_name;
    }

  }


}
