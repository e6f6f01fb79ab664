package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.SAXException;

/**
 * Reads and writes ARIS metafiles (.amf). An AMF is an SVG document: the root element svg holds
 * the shapes (rect, ellipse, path, polygon, polyline, text, image), a defs element with the shared
 * gradients (linearGradient) and, after the shapes, the outline and property elements. The
 * metafile's own values are attributes of the root in the {@link AArisMetafile#ARIS_META_FILE_NAMESPACE}
 * namespace: version, boundingBox, innerBoundingBox and preferedSize ("x,y,width,height"),
 * rotationPoint ("x,y"), innerBoxReferencePoints ("index:x,y:type ...") and browseable.
 */
public class AAmfSerializer {

  private static final String NS = AArisMetafile.ARIS_META_FILE_NAMESPACE;
  private static final String SVG_NS = AArisMetafile.SVG_NAMESPACE;
  private static final String ROOT = "svg";
  private static final String DEFS = "defs";
  private static final String GRADIENT = "linearGradient";
  private static final String OUTLINE = "outline";

  private AAmfSerializer() {
  }

  /**
   * Reads the document from is into amf: its XML document, shapes, shared gradients and
   * metafile values. Elements that are no shape are kept as unknown XML objects; outline elements
   * are left out, since they are computed from the shapes when saving.
   */
  static void loadXML(InputStream is, AArisMetafile amf) throws IOException {
    AXMLDocument doc;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      doc = new AXMLDocument(builder.parse(is));
    } catch (ParserConfigurationException | SAXException e) {
      throw new IOException("AMF could not be read: " + e.getMessage(), e);
    }
    amf.setDoc(doc);
    AXMLElement root = doc.getDocumentElement();
    if (!ROOT.equals(root.getNodeName())) {
      throw new IOException("AMF root element must be svg, found " + root.getNodeName());
    }

    ArrayList<AAMFObject> objects = new ArrayList<AAMFObject>();
    ArrayList<AXMLElement> unknown = new ArrayList<AXMLElement>();
    for (AXMLElement element : root.getChildElements()) {
      String name = element.getNodeName();
      if (DEFS.equals(name)) {
        for (AXMLElement def : element.getChildElements()) {
          readGradient(def, amf);
        }
      } else if (GRADIENT.equals(name)) {
        readGradient(element, amf);
      } else if (OUTLINE.equals(name) && NS.equals(element.getNamespaceURI())) {
        continue;
      } else {
        AAMFObject object = createObject(element);
        if (object != null) {
          objects.add(object);
        } else {
          unknown.add(element);
        }
      }
    }
    amf.setAMFObjectList(objects);
    amf.setUnknownXMLObjects(unknown.isEmpty() ? null : unknown);

    String version = root.getAttributeNS(NS, "version");
    if (version.length() > 0) {
      amf.setVersionNumber(Integer.parseInt(version.trim()));
    }
    amf.setExplizitBoundingBox(parseRectangle(root.getAttributeNS(NS, "boundingBox")));
    amf.setExplizitInnerBoundingBox(parseRectangle(root.getAttributeNS(NS, "innerBoundingBox")));
    amf.setPreferedSize(parseRectangle(root.getAttributeNS(NS, "preferedSize")));
    amf.setExplizitRotationPoint(parsePoint(root.getAttributeNS(NS, "rotationPoint")));
    String referencePoints = root.getAttributeNS(NS, "innerBoxReferencePoints");
    amf.setReferencePointListInnerBox(referencePoints.length() > 0
        ? AAMFPolygon.parseReferencePointList(referencePoints) : null);
    amf.setIsBrowseable(!"false".equalsIgnoreCase(root.getAttributeNS(NS, "browseable")));
  }

  private static void readGradient(AXMLElement element, AArisMetafile amf) {
    if (GRADIENT.equals(element.getNodeName())) {
      AAMFGradientPaintServer server = new AAMFGradientPaintServer(element);
      amf.getSharedPaintServers().put(server.getID(), server);
    }
  }

  /**
   * @return the shape for the element, or <code>null</code> if it is no shape
   */
  private static AAMFObject createObject(AXMLElement element) {
    String namespace = element.getNamespaceURI();
    if (namespace != null && !SVG_NS.equals(namespace)) {
      return null;
    }
    String name = element.getNodeName();
    if ("rect".equals(name)) return new AAMFRectangle(element);
    if ("ellipse".equals(name)) return new AAMFElipse(element);
    if ("path".equals(name)) return new AAMFArc(element);
    if ("polygon".equals(name)) return new AAMFPolygon(element);
    if ("polyline".equals(name)) return new AAMFPolyline(element);
    if ("text".equals(name)) return new AAMFText(element);
    if ("image".equals(name)) return new AAMFImage(element);
    return null;
  }

  /**
   * Writes amf as XML to out.
   *
   * @param out the stream to write to; it is not closed
   * @param newDocument if <code>true</code> the XML is built in a new document and the metafile's
   *                    document stays as it is; if <code>false</code> the metafile's own document
   *                    (created if it has none) is rebuilt with the current content and written
   * @param amf the metafile
   */
  public static void save(OutputStream out, boolean newDocument, AArisMetafile amf) {
    if (amf.getDoc() == null) {
      amf.setDoc(createDocument());
    }
    AXMLDocument doc = newDocument ? createDocument() : amf.getDoc();
    AXMLElement root = doc.getDocumentElement();
    root.removeAllChildren();
    writeMetafileAttributes(root, amf);

    ArrayList<AXMLElement> shapes = new ArrayList<AXMLElement>();
    // getAMFObjects answers null for a metafile without objects
    for (AAMFObject object : amf.getAMFObjects() == null ? new AAMFObject[0] : amf.getAMFObjects()) {
      object.setArisMetafile(amf);
      // saving a gradient fill registers its server in the metafile, so this comes before defs
      object.saveToXmlElement();
      shapes.add(object.getXmlElement());
    }

    if (!amf.getSharedPaintServers().isEmpty()) {
      AXMLElement defs = doc.createElementNS(SVG_NS, DEFS);
      for (Map.Entry<String, AAMFPaintServer> entry : amf.getSharedPaintServers().entrySet()) {
        if (entry.getValue() instanceof AAMFGradientPaintServer && entry.getValue().getObjectBrush() != null) {
          defs.appendChild(((AAMFGradientPaintServer) entry.getValue())
              .saveToXmlElement(doc.createElementNS(SVG_NS, GRADIENT)));
        }
      }
      root.appendChild(defs);
    }
    for (AXMLElement shape : shapes) {
      root.appendChild(shape);
    }
    if (amf.getUnknownXMLObjects() != null) {
      for (AXMLElement element : amf.getUnknownXMLObjects()) {
        root.appendChild(element);
      }
    }
    for (AXMLElement element : amf.getAMFSuffixElements()) {
      if (element != null) {
        root.appendChild(element);
      }
    }

    try {
      Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.transform(new DOMSource(doc.getDocument()), new StreamResult(out));
      out.flush();
    } catch (TransformerException e) {
      throw new UncheckedIOException(new IOException("AMF could not be written: " + e.getMessage(), e));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static AXMLDocument createDocument() {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      AXMLDocument doc = new AXMLDocument(factory.newDocumentBuilder().newDocument());
      doc.getDocument().appendChild(doc.getDocument().createElementNS(SVG_NS, ROOT));
      return doc;
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void writeMetafileAttributes(AXMLElement root, AArisMetafile amf) {
    root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:amf", NS);
    setOrRemove(root, "version", amf.getVersionNumber() >= 0 ? String.valueOf(amf.getVersionNumber()) : null);
    setOrRemove(root, "boundingBox", formatRectangle(amf.getExplizitBoundingBox()));
    setOrRemove(root, "innerBoundingBox", formatRectangle(amf.getExplizitInnerBoundingBox()));
    setOrRemove(root, "preferedSize", formatRectangle(amf.getPreferedSize()));
    Point rotationPoint = amf.getExplizitRotationPoint();
    setOrRemove(root, "rotationPoint", rotationPoint == null ? null : rotationPoint.x + "," + rotationPoint.y);
    HashMap<Integer, AArisMetafile.PointWithType> referencePoints = amf.getReferencePointListInnerBox();
    String referencePointString = null;
    if (referencePoints != null && !referencePoints.isEmpty()) {
      StringBuffer buffer = new StringBuffer();
      for (Integer index : referencePoints.keySet()) {
        AAMFPolygon.addReferencePointToList(referencePoints, index, buffer);
      }
      referencePointString = buffer.toString().trim();
    }
    setOrRemove(root, "innerBoxReferencePoints", referencePointString);
    setOrRemove(root, "browseable", amf.isBrowseable() ? null : "false");
  }

  private static void setOrRemove(AXMLElement root, String name, String value) {
    if (value == null) {
      root.removeAttributeNS(NS, name);
    } else {
      root.setAttributeNS(NS, "amf:" + name, value);
    }
  }

  private static String formatRectangle(Rectangle r) {
    return r == null ? null : r.x + "," + r.y + "," + r.width + "," + r.height;
  }

  private static Rectangle parseRectangle(String s) {
    if (s == null || s.trim().length() == 0) {
      return null;
    }
    String[] parts = s.split(",");
    return new Rectangle(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
        Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
  }

  private static Point parsePoint(String s) {
    if (s == null || s.trim().length() == 0) {
      return null;
    }
    String[] parts = s.split(",");
    return new Point(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }
}
