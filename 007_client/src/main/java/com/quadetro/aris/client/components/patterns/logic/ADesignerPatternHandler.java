/*
 * Converts designer patterns to and from an XML DOM tree. exportPattern builds a Body element that
 * holds UseTemplate, ModelType and one child element per pattern element, and importPattern reads
 * such a Body back into a new ADesignerPattern. Each element kind has a marshall method paired
 * with an unmarshall method that reads the same element names. Scalar values are stored as text
 * child elements; positions, sizes, pens and brushes are stored as attributes on small elements;
 * binary data is stored as compressed Base64 text. The component passed to the constructor is only
 * used to look up the installed locales.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.patterns.APatternManager;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPatternHandler;
import com.quadetro.aris.client.components.basecomponents.patterns.PatternType;
import com.quadetro.aris.client.components.patterns.IPatternBarComponent;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.encoding.ABase64;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ADesignerPatternHandler
        implements ICommonPatternHandler
{
    private static final String POINTS = "Points";
    private static final String STYLE = "Style";
    private static final String WIDTH = "Width";
    private static final String COLOR = "Color";
    private static final String PEN = "Pen";
    private static final String ZORDER = "Zorder";
    private static final String FLAGS = "Flags";
    private static final String TYPE_NUM = "TypeNum";
    private static final String PARENT_ID = "ParentID";
    private static final String ID = "ID";
    private static final String UNION_ID = "UnionID";
    private static final String FROM_OBJ_OCC = "FromObjOcc";
    private static final String TO_OBJ_OCC = "ToObjOcc";
    private static final String SRC_ARROW = "SrcArrow";
    private static final String TGT_ARROW = "TgtArrow";
    private static final String POSITION = "Position";
    private static final String BODY = "Body";
    private static final String USE_TEMPLATE = "UseTemplate";
    private static final String PATTERN_OBJ = "PatternObj";
    private static final String PATTERN_GFXRECT = "PatternGfxRect";
    private static final String PATTERN_GFXPOLYGON = "PatternGfxPolygon";
    private static final String PATTERN_OLEOCC = "PatternOLEOcc";
    private static final String PATTERN_UNION = "PatternUnion";
    private static final String PATTERN_PLACED_MODEL_ATTR = "PatternPlacedModelAttr";
    private static final String SYMBOL_NUM = "SymbolNum";
    private static final String BRUSH = "Brush";
    private static final String COLOR2 = "Color2";
    private static final String BRUSH_TYPE = "BrushType";
    private static final String SIZE = "Size";
    private static final String SIZE_D_X = "Size.dX";
    private static final String SIZE_D_Y = "Size.dY";
    private static final String PATTERN_CXN = "PatternCxn";
    private static final String POS_X = "Pos.X";
    private static final String POS_Y = "Pos.Y";
    private static final String SHADED = "Shaded";
    private static final String IS_ELLIPSE = "IsEllipse";
    private static final String HAS_SYMBOL_EFFECT = "HasSymbolEffect";
    private static final String ROUNDNESS = "Roundness";
    private static final String IS_FILLED = "IsFilled";
    private static final String LINK = "Link";
    private static final String BLOB_EMF = "BlobEMF";
    private static final String BLOB_DATA = "BlobData";
    private static final String AS_COMMENT = "AsComment";
    private static final String WITH_ATTRIBUTE_NAME = "WithAttributeName";
    private static final String ALLOW_CHARACTER_FORMATTING = "AllowCharacterFormatting";
    private static final String ATTRIBUTE = "Attribute";
    private static final String ALIGNMENT = "Alignment";
    private static final String RIGHT = "Right";
    private static final String CENTER = "Center";
    private static final String LEFT = "Left";
    private static final String AS_SYMBOL = "AsSymbol";
    private static final String FONT_STYLE_SHEET = "FontStyleSheet";
    private static final String PATTERN_TEXT_OCC = "PatternTextOcc";
    private static final String MODEL_TYPE = "ModelType";
    private static final String ATTR_OCC = "AttrOcc";
    private static final String ORDER_NUM = "OrderNum";
    private static final String PORT = "Port";
    private static final String ROTATION = "Rotation";
    private static final String LANGUAGE = "Language";
    private static final String VALUE = "Value";

    /**
     * Used only by getSupportedLocales; marshalling and unmarshalling never touch it.
     */
    private IPatternBarComponent m_component;

    public ADesignerPatternHandler(IPatternBarComponent component)
    {
        m_component = component;
    }

    public Node exportPattern(Document document, ICommonPattern commonPattern)
    {
        // Expects a pattern built for this handler type, because the cast throws
        // ClassCastException for any other ICommonPattern.
        ADesignerPattern pattern = (ADesignerPattern) commonPattern;
        return marshallBody(pattern, document);
    }

    private Node marshallBody(ADesignerPattern pattern, Document document)
    {
        // The UseTemplate and ModelType children come before any pattern element. On import, Body
        // children are matched by name, so the reader does not depend on this order.
        Node node = document.createElement(BODY);
        marshallBoolean(document, node, USE_TEMPLATE, pattern.useTemplate());
        marshallText(document, node, MODEL_TYPE, pattern.getModelTypeAsString());
        List<AAbstractDesignerPatternElement> elements = pattern.getAllElements();
        // The first pass writes every non-connection kind it knows. An element matching none of
        // these branches, connections included, writes nothing here.
        for (AAbstractDesignerPatternElement element : elements)
        {
            if (element instanceof ADesignerPatternObj)
            {
                ADesignerPatternObj obj = (ADesignerPatternObj) element;
                node.appendChild(marshallPatternObj(obj, document));
            }
            else if (element instanceof ADesignerPatternGfxRect)
            {
                ADesignerPatternGfxRect rect = (ADesignerPatternGfxRect) element;
                node.appendChild(marshallPatternGfxRect(rect, document));
            }
            else if (element instanceof ADesignerPatternGfxPolygon)
            {
                ADesignerPatternGfxPolygon polygon = (ADesignerPatternGfxPolygon) element;
                node.appendChild(marshallPatternGfxPolygon(polygon, document));
            }
            else if (element instanceof ADesignerPatternComOcc)
            {
                ADesignerPatternComOcc occ = (ADesignerPatternComOcc) element;
                node.appendChild(marshallPatternComOcc(occ, document));
            }
            else if (element instanceof ADesignerPatternUnion)
            {
                ADesignerPatternUnion union = (ADesignerPatternUnion) element;
                node.appendChild(marshallPatternUnion(union, document));
            }
            else if (element instanceof ADesignerPatternPlacedModelAttr)
            {
                ADesignerPatternPlacedModelAttr attr = (ADesignerPatternPlacedModelAttr) element;
                node.appendChild(marshallPatternPlacedModelAttr(attr, document));
            }
            else if (element instanceof ADesignerPatternTextOcc)
            {
                ADesignerPatternTextOcc textOcc = (ADesignerPatternTextOcc) element;
                node.appendChild(marshallPatternTextOcc(textOcc, document));
            }
        }
        // The second pass writes every PatternCxn after all other elements. Because import adds
        // elements in document order, connections are also added to the pattern after the objects
        // whose IDs they carry in FromObjOcc and ToObjOcc.
        for (AAbstractDesignerPatternElement element : elements)
        {
            if (element instanceof ADesignerPatternCxn)
            {
                ADesignerPatternCxn cxn = (ADesignerPatternCxn) element;
                node.appendChild(marshallPatternCxn(cxn, document));
            }
        }
        return node;
    }

    private Node marshallPatternUnion(ADesignerPatternUnion union, Document document)
    {
        Element node = document.createElement(PATTERN_UNION);
        marshallPattern(union, document, node);
        return node;
    }

    private Node marshallPatternTextOcc(ADesignerPatternTextOcc textOcc, Document document)
    {
        Node node = document.createElement(PATTERN_TEXT_OCC);
        marshallAbstractTextOcc(textOcc, document, node);
        // The coded names are appended after the shared text-occurrence fields;
        // unmarshallPatternTextOcc reads them back from the same element with
        // APatternManager.unmarshallNames.
        node.appendChild(APatternManager.marshallNames(textOcc.getCodedNames(), document));
        return node;
    }

    private Node marshallPatternPlacedModelAttr(ADesignerPatternPlacedModelAttr attr, Document document)
    {
        Element node = document.createElement(PATTERN_PLACED_MODEL_ATTR);
        marshallAbstractTextOcc(attr, document, node);
        // If the attribute string is null, marshallText writes no Attribute child, and import then
        // reads it back as null.
        marshallText(document, node, ATTRIBUTE, attr.getModelAttrAsString());
        marshallBoolean(document, node, AS_SYMBOL, attr.isAsSymbol());
        marshallBoolean(document, node, WITH_ATTRIBUTE_NAME, attr.isWithAttributeName());
        return node;
    }

    /**
     * Holds the fields shared by free text occurrences and placed model attributes. The matching
     * reader is unmarshallAbstractTextOcc, which looks the children up by name, so their order
     * here does not matter.
     */
    private void marshallAbstractTextOcc(
            ADesignerPatternAbstractTextOcc textOcc,
            Document document,
            Node node)
    {
        marshallPattern(textOcc, document, node);
        marshallPosition(document, node, textOcc.getPosition());
        marshallSize(document, node, textOcc.getSize());
        marshallAlignment(document, node, textOcc.getAlignment());
        marshallBoolean(document, node, AS_COMMENT, textOcc.isAsComment());
        marshallBoolean(document, node, ALLOW_CHARACTER_FORMATTING, textOcc.isAllowCharacterFormatting());
        // The font style sheet must be non-null here, because marshallGUID calls toExtendedString
        // on it without a check.
        marshallGUID(document, node, textOcc.getFontStyleSheet());
    }

    /**
     * The element name is always FontStyleSheet. The GUID is written in its extended string form,
     * and unmarshallGUID passes that text to AArisGUIDFactory.createGUID.
     */
    private void marshallGUID(Document document, Node node, IGUID guID)
    {
        marshallText(document, node, FONT_STYLE_SHEET, guID.toExtendedString());
    }

    private void marshallAlignment(Document document, Node node, int alignment)
    {
        marshallText(document, node, ALIGNMENT, getTextForAlignment(alignment));
    }

    /**
     * Pairs of codes share one name: 0 and 3 map to Left, 1 and 4 to Center, 2 and 5 to Right.
     * Import only returns 0, 1 or 2, so a code of 4 is exported as Center and read back as 1. Any
     * other code returns null, so no Alignment element is written and import yields -1.
     */
    private String getTextForAlignment(int alignment)
    {
        switch (alignment)
        {
            case 0:
            case 3:
                return LEFT;
            case 1:
            case 4:
                return CENTER;
            case 2:
            case 5:
                return RIGHT;
        }
        return null;
    }

    private Node marshallPatternComOcc(ADesignerPatternComOcc occ, Document document)
    {
        Element node = document.createElement(PATTERN_OLEOCC);
        marshallPattern(occ, document, node);
        marshallPosition(document, node, occ.getPosition());
        marshallSize(document, node, occ.getSize());
        marshallText(document, node, LINK, occ.getLink());
        // Both blobs are always written, and unmarshallPatternOLEOcc reads both without a presence
        // check. An OLE element without BlobEMF or BlobData therefore cannot be imported.
        marshallBLOB(document, node, BLOB_EMF, occ.getEMF());
        marshallBLOB(document, node, BLOB_DATA, occ.getData());
        return node;
    }

    /**
     * The name parameter is the element name. The bytes are compressed with ACOMOccDrawer and then
     * Base64 encoded, and unmarshallBLOB reverses this by decoding and then uncompressing.
     */
    private void marshallBLOB(Document document, Node node, String string, byte[] data)
    {
        marshallText(document,
                node,
                string,
                new String(ABase64.encode(ACOMOccDrawer.compress(data))));
    }

    /**
     * Every element kind writes these three integers. unmarshallPattern reads them back and uses
     * -1 for any that are absent.
     */
    private void marshallPattern(
            AAbstractDesignerPatternElement obj,
            Document document,
            Node node)
    {
        marshallInteger(document, node, ID, obj.getID());
        marshallInteger(document, node, ZORDER, obj.getZOrder());
        marshallInteger(document, node, UNION_ID, obj.getUnionID());
    }

    private Node marshallPatternGfxPolygon(ADesignerPatternGfxPolygon polygon, Document document)
    {
        Element node = document.createElement(PATTERN_GFXPOLYGON);
        marshallPatternGfx(polygon, document, node);
        marshallBoolean(document, node, IS_FILLED, polygon.isFilled());
        // All vertices go inside one Points element as Position children, in list order. An empty
        // list gives an empty Points element, which imports as an empty list.
        marshallPoints(polygon.getPoints(), document, node);
        return node;
    }

    private Node marshallPatternGfxRect(ADesignerPatternGfxRect rect, Document document)
    {
        Element node = document.createElement(PATTERN_GFXRECT);
        marshallPatternGfx(rect, document, node);
        marshallBoolean(document, node, SHADED, rect.isShaded());
        marshallBoolean(document, node, IS_ELLIPSE, rect.isEllipse());
        marshallInteger(document, node, ROUNDNESS, rect.getRoundness());
        marshallPosition(document, node, rect.getPosition());
        marshallSize(document, node, rect.getSize());
        return node;
    }

    /**
     * Shared by rectangles and polygons. A null pen or brush is left out, and unmarshallGfx then
     * reads it back as null.
     */
    private void marshallPatternGfx(
            ADesignerPatternGfx rect,
            Document document,
            Node node)
    {
        marshallPattern(rect, document, node);
        marshallBoolean(document, node, HAS_SYMBOL_EFFECT, rect.hasSymbolEffect());
        marshallPen(document, node, rect.getPen());
        marshallBrush(document, node, rect.getBrush());
    }

    private Node marshallPatternObj(ADesignerPatternObj obj, Document document)
    {
        Element node = document.createElement(PATTERN_OBJ);
        marshallPattern(obj, document, node);
        marshallInteger(document, node, PARENT_ID, obj.getParentID());
        marshallInteger(document, node, TYPE_NUM, obj.getTypeNum());
        // The symbol name is stored under the SymbolNum element. unmarshallPatternObj reads this
        // child without a null check, so it must be present on import; a null name here writes no
        // element.
        marshallText(document, node, SYMBOL_NUM, obj.getSymbolName());
        // On import, Flags goes through initFlags rather than a plain setter.
        marshallInteger(document, node, FLAGS, obj.getFlags());
        marshallPen(document, node, obj.getPen());
        marshallBrush(document, node, obj.getBrush());
        marshallPosition(document, node, obj.getPosition());
        marshallSize(document, node, obj.getSize());
        // Attribute occurrences and attributes become repeated AttrOcc and Attribute children of
        // the object element. Because getChildren keeps only one node per name, they are read back
        // by a separate scan in unmarshallAttrOccsAndAttributes.
        marshallAttrOccs(document, node, obj.getAttrOccs());
        marshallAttributes(document, node, obj.getAttributes());
        return node;
    }

    /**
     * Shared by objects and connections. An AttrOcc element gets no ID, Zorder or UnionID, and its
     * Position must be non-null.
     */
    private void marshallAttrOccs(
            Document document,
            Node objNode,
            List<ADesignerPatternAttrOcc> attrOccs)
    {
        for (ADesignerPatternAttrOcc attrOcc : attrOccs)
        {
            Element attrOccNode = document.createElement(ATTR_OCC);
            marshallPosition(document, attrOccNode, attrOcc.getPosition());
            marshallSize(document, attrOccNode, attrOcc.getSize());
            marshallAlignment(document, attrOccNode, attrOcc.getAlignment());
            // The attribute type is written as text, not as an integer.
            marshallText(document, attrOccNode, ATTRIBUTE, attrOcc.getAttrTypeNum());
            marshallGUID(document, attrOccNode, attrOcc.getFontStyleSheet());
            marshallInteger(document, attrOccNode, ORDER_NUM, attrOcc.getOrderNum());
            marshallInteger(document, attrOccNode, PORT, attrOcc.getPort());
            marshallInteger(document, attrOccNode, ROTATION, attrOcc.getRotation());
            marshallBoolean(document,
                    attrOccNode,
                    ALLOW_CHARACTER_FORMATTING,
                    attrOcc.isAllowCharacterFormatting());
            marshallBoolean(document, attrOccNode, AS_SYMBOL, attrOcc.isAsSymbol());
            marshallBoolean(document, attrOccNode, WITH_ATTRIBUTE_NAME, attrOcc.isWithAttrName());

            objNode.appendChild(attrOccNode);
        }
    }

    /**
     * The attribute value is turned into bytes by its own marshall method and written as a
     * compressed Base64 Value element. unmarshallAttribute reverses this with
     * AAEAttrValue.unmarshall.
     */
    private void marshallAttributes(
            Document document,
            Node objNode,
            Collection<ADesignerPatternAttribute> attributes)
    {
        for (ADesignerPatternAttribute attribute : attributes)
        {
            Element attributeNode = document.createElement(ATTRIBUTE);
            marshallInteger(document, attributeNode, LANGUAGE, attribute.getLocaleID());
            marshallText(document, attributeNode, TYPE_NUM, attribute.getAttrTypeNum());
            marshallBLOB(document, attributeNode, VALUE, attribute.getValue().marshall());
            objNode.appendChild(attributeNode);
        }
    }

    /**
     * A connection has a pen but no brush, position or size. Its endpoints are stored as the
     * integer IDs of the source and target pattern objects, and its route is stored as Points.
     */
    private Node marshallPatternCxn(ADesignerPatternCxn cxn, Document document)
    {
        Element node = document.createElement(PATTERN_CXN);
        marshallPattern(cxn, document, node);
        marshallInteger(document, node, TYPE_NUM, cxn.getTypeNum());
        marshallInteger(document, node, FLAGS, cxn.getFlags());
        marshallInteger(document, node, SRC_ARROW, cxn.getSrcArrow());
        marshallInteger(document, node, TGT_ARROW, cxn.getTgtArrow());
        marshallInteger(document, node, FROM_OBJ_OCC, cxn.getSourcePatternObjID());
        marshallInteger(document, node, TO_OBJ_OCC, cxn.getTargetPatternObjID());
        marshallPen(document, node, cxn.getPen());
        marshallPoints(cxn.getPoints(), document, node);
        marshallAttrOccs(document, node, cxn.getAttrOccs());
        marshallAttributes(document, node, cxn.getAttributes());
        return node;
    }

    /**
     * Writes the text true or false. getBoolean reads it back with Boolean.parseBoolean, which
     * treats any other text as false.
     */
    private void marshallBoolean(Document document, Node node, String name, boolean value)
    {
        marshallText(document, node, name, String.valueOf(value));
    }

    /**
     * A null size writes nothing, and unmarshallSize returns null for the missing element, so null
     * survives a round trip.
     */
    private void marshallSize(Document document, Node node, Dimension size)
    {
        if (size == null)
            return;
        Element elementSize = document.createElement(SIZE);
        setIntegerAttribute(elementSize, SIZE_D_X, size.width);
        setIntegerAttribute(elementSize, SIZE_D_Y, size.height);
        node.appendChild(elementSize);
    }

    /**
     * Attributes are written as decimal strings, and unmarshallInt parses them back with
     * Integer.parseInt.
     */
    private void setIntegerAttribute(Element node, String name, int value)
    {
        node.setAttribute(name, integerToString(value));
    }

    /**
     * A null pen writes nothing. The colour attribute is skipped when the colour is null, so
     * import falls back to 0, which new Color(int) turns into opaque black.
     */
    private void marshallPen(Document document, Node node, AGraphicsPen pen)
    {
        if (pen == null)
            return;

        Element penNode = document.createElement(PEN);
        if (pen.getColor() != null)
        {
            // getRGB packs alpha and RGB into one int; for example, opaque red is written as
            // -16711936 + ... that is 0xFFFF0000, i.e. -65536. new Color(int) on import ignores
            // the alpha byte and rebuilds an opaque colour.
            setIntegerAttribute(penNode, COLOR, pen.getColor().getRGB());
        }
        setIntegerAttribute(penNode, STYLE, pen.getStyle());
        setIntegerAttribute(penNode, WIDTH, pen.getWidth());
        node.appendChild(penNode);
    }

    private void marshallBrush(Document document, Node node, AGraphicsBrush brush)
    {
        if (brush == null)
            return;

        Element brushNode = document.createElement(BRUSH);
        if (brush.getColor() != null)
        {
            setIntegerAttribute(brushNode, COLOR, brush.getColor().getRGB());
        }
        if (brush.getColor2() != null)
        {
            setIntegerAttribute(brushNode, COLOR2, brush.getColor2().getRGB());
        }
        if (brush.getBrushType() != null)
        {
            // The brush type is stored as its string form. unmarshallBrush passes that string to
            // ABrushType.valueOf, so it must be text that valueOf accepts; an absent attribute
            // reads as SOLID.
            brushNode.setAttribute(BRUSH_TYPE, String.valueOf(brush.getBrushType().toString()));
        }
        node.appendChild(brushNode);
    }

    /**
     * The third parameter is the element name. A null value creates nothing and returns null, so
     * every optional text field can be skipped simply by passing null.
     */
    private Node marshallText(Document document, Node node, String text, String value)
    {
        if (value == null)
            return null;
        Node textNode = document.createElement(text);
        textNode.setTextContent(value);
        node.appendChild(textNode);
        return textNode;
    }

    private Node marshallInteger(Document document, Node node, String name, int value)
    {
        return marshallText(document, node, name, integerToString(value));
    }

    private void marshallPoints(List<Point> points, Document document, Node node)
    {
        Element pointsNode = document.createElement(POINTS);
        for (Point point : points)
        {
            marshallPosition(document, pointsNode, point);
        }
        node.appendChild(pointsNode);
    }

    /**
     * The position must be non-null, since its fields are read directly. Both coordinates become
     * attributes, and unmarshallPosition reads a missing one as 0.
     */
    private void marshallPosition(Document document, Node node, Point position)
    {
        Element positionNode = document.createElement(POSITION);
        setIntegerAttribute(positionNode, POS_X, position.x);
        setIntegerAttribute(positionNode, POS_Y, position.y);
        node.appendChild(positionNode);
    }

    public ICommonPattern importPattern(IGUID iguid, Node xmlNode)
    {
        ADesignerPattern pattern = new ADesignerPattern(iguid);
        unmarshallBody(pattern, xmlNode);
        return pattern;
    }

    /**
     * Children are dispatched by exact node name, and any other node, such as whitespace text, is
     * ignored. Elements are added to the pattern in document order.
     */
    private void unmarshallBody(ADesignerPattern pattern, Node xmlNode)
    {
        NodeList nodes = xmlNode.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            if (nodeNameEquals(node, USE_TEMPLATE))
            {
                pattern.setUseTemplate(getBoolean(node));
            }
            else if (nodeNameEquals(node, MODEL_TYPE))
            {
                pattern.setModelTypeAsString(node.getTextContent());
            }
            else if (nodeNameEquals(node, PATTERN_OBJ))
            {
                unmarshallPatternObj(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_CXN))
            {
                unmarshallPatternCxn(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_GFXRECT))
            {
                unmarshallPatternGfxRect(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_GFXPOLYGON))
            {
                unmarshallPatternGfxPolygon(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_OLEOCC))
            {
                unmarshallPatternOLEOcc(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_UNION))
            {
                unmarshallPatternUnion(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_PLACED_MODEL_ATTR))
            {
                unmarshallPatternPlacedModelAttr(pattern, node);
            }
            else if (nodeNameEquals(node, PATTERN_TEXT_OCC))
            {
                unmarshallPatternTextOcc(pattern, node);
            }
        }
    }

    /**
     * Only ID, Zorder and UnionID are stored for a union element.
     */
    private void unmarshallPatternUnion(ADesignerPattern pattern, Node node)
    {
        Map<String, Node> children = getChildren(node);
        ADesignerPatternUnion union = new ADesignerPatternUnion();
        unmarshallPattern(children, union);
        pattern.add(union);
    }

    private void unmarshallPatternTextOcc(ADesignerPattern pattern, Node node)
    {
        Map<String, Node> children = getChildren(node);
        ADesignerPatternTextOcc textOcc = new ADesignerPatternTextOcc();
        unmarshallAbstractTextOcc(children, textOcc);
        // The names are read from the raw element rather than from the children map, because
        // unmarshallNames receives the whole node.
        textOcc.setCodedNames(APatternManager.unmarshallNames(node));
        pattern.add(textOcc);
    }

    private void unmarshallPatternPlacedModelAttr(ADesignerPattern pattern, Node xmlNode)
    {
        Map<String, Node> children = getChildren(xmlNode);
        ADesignerPatternPlacedModelAttr attr = new ADesignerPatternPlacedModelAttr();
        unmarshallAbstractTextOcc(children, attr);
        attr.setAsSymbol(getBoolean(children.get(AS_SYMBOL)));
        attr.setWithAttributeName(getBoolean(children.get(WITH_ATTRIBUTE_NAME)));
        // Absent Attribute reads as null, matching an export with a null attribute string.
        attr.setModelAttrAsString(getString(children.get(ATTRIBUTE), null));
        pattern.add(attr);
    }

    /**
     * getBoolean has no null check, so AsComment and AllowCharacterFormatting must both be
     * present. Position must also be present, while Size, FontStyleSheet and Alignment may be
     * missing.
     */
    private void unmarshallAbstractTextOcc(
            Map<String, Node> children,
            ADesignerPatternAbstractTextOcc textOcc)
    {
        unmarshallPattern(children, textOcc);
        textOcc.setPosition(unmarshallPosition(children.get(POSITION)));
        textOcc.setSize(unmarshallSize(children.get(SIZE)));
        textOcc.setAsComment(getBoolean(children.get(AS_COMMENT)));
        textOcc.setAllowCharacterFormatting(getBoolean(children.get(ALLOW_CHARACTER_FORMATTING)));
        textOcc.setFontStyleSheet(unmarshallGUID(children.get(FONT_STYLE_SHEET)));
        // A missing or unknown alignment becomes -1 and stays -1 after the short cast.
        textOcc.setAlignment((short) unmarshallAlignment(children.get(ALIGNMENT)));
    }

    /**
     * Returns null when the element is absent; otherwise it builds the GUID from the extended
     * string written by marshallGUID.
     */
    private IGUID unmarshallGUID(Node node)
    {
        String idText = getString(node, null);
        return idText == null ? null : new AArisGUIDFactory().createGUID(idText);
    }

    /**
     * Matching is exact and case-sensitive. Only the three names map to 0, 1 and 2, and anything
     * else, including a missing node, gives -1.
     */
    private int unmarshallAlignment(Node node)
    {
        if (node == null)
            return -1;
        String text = node.getTextContent();
        if (AUtilsHelper.safeEquals(text, LEFT))
            return 0;
        if (AUtilsHelper.safeEquals(text, CENTER))
            return 1;
        if (AUtilsHelper.safeEquals(text, RIGHT))
            return 2;
        return -1;
    }

    private void unmarshallPatternOLEOcc(ADesignerPattern pattern, Node node)
    {
        Map<String, Node> children = getChildren(node);
        ADesignerPatternComOcc occ = new ADesignerPatternComOcc();
        unmarshallPattern(children, occ);
        occ.setPosition(unmarshallPosition(children.get(POSITION)));
        occ.setSize(unmarshallSize(children.get(SIZE)));
        // An absent Link reads as an empty string, not as null.
        occ.setLink(getString(children.get(LINK), ""));
        occ.setEMF(unmarshallBLOB(children.get(BLOB_EMF)));
        occ.setData(unmarshallBLOB(children.get(BLOB_DATA)));
        pattern.add(occ);
    }

    /**
     * Any of the three integers that is absent becomes -1, for example an element written without
     * a union membership still reads a UnionID only if it was exported.
     */
    private void unmarshallPattern(
            Map<String, Node> children,
            AAbstractDesignerPatternElement element)
    {
        element.setID(getInt(children.get(ID)));
        element.setZOrder(getInt(children.get(ZORDER)));
        element.setUnionID(getInt(children.get(UNION_ID)));
    }

    /**
     * The node must be present, since getTextContent is called on it directly. The bytes are
     * decoded from Base64 first and then uncompressed, the reverse of marshallBLOB.
     */
    private byte[] unmarshallBLOB(Node node)
    {
        return ACOMOccDrawer.uncompress(ABase64.decode(node.getTextContent().getBytes()));
    }

    private void unmarshallPatternGfxPolygon(ADesignerPattern pattern, Node node)
    {
        Map<String, Node> nodes = getChildren(node);
        ADesignerPatternGfxPolygon polygon = new ADesignerPatternGfxPolygon();
        unmarshallGfx(nodes, polygon);
        polygon.setFilled(getBoolean(nodes.get(IS_FILLED)));
        // A missing Points element yields an empty list rather than null.
        polygon.setPoints(unmarshallPoints(nodes.get(POINTS)));
        pattern.add(polygon);
    }

    private void unmarshallPatternGfxRect(ADesignerPattern pattern, Node xmlNode)
    {
        Map<String, Node> children = getChildren(xmlNode);
        ADesignerPatternGfxRect rect = new ADesignerPatternGfxRect();
        unmarshallGfx(children, rect);
        // Roundness is a child element, so an absent one becomes -1. Shaded and IsEllipse must be
        // present, because getBoolean does not accept null.
        rect.setRoundness(getInt(children.get(ROUNDNESS)));
        rect.setShaded(getBoolean(children.get(SHADED)));
        rect.setEllipse(getBoolean(children.get(IS_ELLIPSE)));
        rect.setPosition(unmarshallPosition(children.get(POSITION)));
        rect.setSize(unmarshallSize(children.get(SIZE)));
        pattern.add(rect);
    }

    /**
     * HasSymbolEffect must be present for the same reason, while Pen and Brush may be absent and
     * then read as null.
     */
    private void unmarshallGfx(
            Map<String, Node> nodes,
            ADesignerPatternGfx gfx)
    {
        unmarshallPattern(nodes, gfx);
        gfx.setPen(unmarshallPen(nodes.get(PEN)));
        gfx.setBrush(unmarshallBrush(nodes.get(BRUSH)));
        gfx.setSymbolEffect(getBoolean(nodes.get(HAS_SYMBOL_EFFECT)));
    }

    /**
     * Maps each direct child node name to its node. With duplicate names the later node replaces
     * the earlier one, and text nodes all share the key #text, so this map only suits children
     * that appear once.
     */
    private Map<String, Node> getChildren(Node xmlNode)
    {
        Map<String, Node> children = new HashMap<String, Node>();
        NodeList nodes = xmlNode.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            children.put(node.getNodeName(), node);
        }
        return children;
    }

    private void unmarshallPatternObj(ADesignerPattern pattern, Node xmlNode)
    {
        Map<String, Node> children = getChildren(xmlNode);
        ADesignerPatternObj obj = new ADesignerPatternObj();
        unmarshallPattern(children, obj);
        // Integers missing from the object element read as -1 through getInt.
        obj.setParentID(getInt(children.get(PARENT_ID)));
        obj.initFlags(getInt(children.get(FLAGS)));
        obj.setTypeNum(getInt(children.get(TYPE_NUM)));
        obj.setPosition(unmarshallPosition(children.get(POSITION)));
        obj.setSize(unmarshallSize(children.get(SIZE)));
        // SymbolNum must be present here, since getTextContent is called on the map lookup
        // directly.
        obj.setSymbolName(children.get(SYMBOL_NUM).getTextContent());
        obj.setPen(unmarshallPen(children.get(PEN)));
        obj.setBrush(unmarshallBrush(children.get(BRUSH)));
        unmarshallAttrOccsAndAttributes(obj, xmlNode);
        pattern.add(obj);
    }

    /**
     * Scans every direct child instead of using getChildren, because an element can hold several
     * AttrOcc and Attribute children with the same name, and the map would keep only the last one.
     * Both lists keep document order and are empty when no such children exist.
     */
    private void unmarshallAttrOccsAndAttributes(
            ADesignerPatternConnectableOcc occ,
            Node xmlNode)
    {
        List<ADesignerPatternAttrOcc> attrOccs = new ArrayList<ADesignerPatternAttrOcc>();
        List<ADesignerPatternAttribute> attributes = new ArrayList<ADesignerPatternAttribute>();
        NodeList nodes = xmlNode.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            if (AUtilsHelper.safeEquals(node.getNodeName(), ATTR_OCC))
            {
                attrOccs.add(unmarshallAttrOcc(node));
            }
            // The two checks are independent, but a node can match at most one of the two names.
            if (AUtilsHelper.safeEquals(node.getNodeName(), ATTRIBUTE))
            {
                attributes.add(unmarshallAttribute(node));
            }
        }
        occ.setAttrOccs(attrOccs);
        occ.setAttributes(attributes);
    }

    /**
     * Absent integer fields read as -1, and an absent Attribute or FontStyleSheet reads as null.
     * Position must be present, and an absent Size reads as null.
     */
    private ADesignerPatternAttrOcc unmarshallAttrOcc(Node attrOcc)
    {
        Map<String, Node> children = getChildren(attrOcc);
        Point position = unmarshallPosition(children.get(POSITION));
        Dimension size = unmarshallSize(children.get(SIZE));
        int alignment = unmarshallAlignment(children.get(ALIGNMENT));
        String attribute = getString(children.get(ATTRIBUTE), null);
        IGUID fontStyleSheet = unmarshallGUID(children.get(FONT_STYLE_SHEET));
        int orderNum = getInt(children.get(ORDER_NUM));
        int port = getInt(children.get(PORT));
        int rotation = getInt(children.get(ROTATION));
        boolean allowCharacterFormatting = getBoolean(children.get(ALLOW_CHARACTER_FORMATTING));
        boolean asSymbol = getBoolean(children.get(AS_SYMBOL));
        boolean withAttributeName = getBoolean(children.get(WITH_ATTRIBUTE_NAME));
        // The constructor takes its arguments in a different order from the reads above, so a
        // change to one side must be checked against the parameter order.
        return new ADesignerPatternAttrOcc(
                attribute,
                position,
                size,
                port,
                fontStyleSheet,
                (short) alignment,
                allowCharacterFormatting,
                asSymbol,
                withAttributeName,
                rotation,
                orderNum);
    }

    /**
     * The Value element must be present, since unmarshallBLOB does not accept null. A missing
     * Language reads as -1 and a missing TypeNum as null.
     */
    private ADesignerPatternAttribute unmarshallAttribute(Node attribute)
    {
        Map<String, Node> children = getChildren(attribute);
        String typeNum = getString(children.get(TYPE_NUM), null);
        AAEAttrValue value = AAEAttrValue.unmarshall(unmarshallBLOB(children.get(VALUE)));
        int localeID = getInt(children.get(LANGUAGE));
        return new ADesignerPatternAttribute(typeNum, localeID, value);
    }

    /**
     * Exact, case-sensitive comparison of the DOM node name; the node itself must be non-null.
     */
    private boolean nodeNameEquals(Node node, String s)
    {
        return node.getNodeName().equals(s);
    }

    /**
     * Missing Style defaults to 0 and missing Width to 1. A missing Color defaults to 0, which new
     * Color(int) treats as opaque black.
     */
    private AGraphicsPen unmarshallPen(Node penNode)
    {
        if (penNode == null)
            return null;

        Color color = new Color(unmarshallInt(penNode, COLOR));
        int style = unmarshallInt(penNode, STYLE, 0);
        int width = unmarshallInt(penNode, WIDTH, 1);
        return new AGraphicsPen(style, width, color);
    }

    private AGraphicsBrush unmarshallBrush(Node brushNode)
    {
        if (brushNode == null)
            return null;
        // Both colours default to 0, that is opaque black, when their attributes are absent, and
        // the type defaults to SOLID.
        Color color = new Color(unmarshallInt(brushNode, COLOR));
        Color color2 = new Color(unmarshallInt(brushNode, COLOR2));
        return AGraphicsBrush.createBrush(
                ABrushType.valueOf(getNamedItem(brushNode,
                        BRUSH_TYPE,
                        ABrushType.SOLID.toString())),
                color,
                color2);
    }

    /**
     * The node must be present, because getNamedItem calls getAttributes on it. Missing Pos.X or
     * Pos.Y attributes default to 0.
     */
    private Point unmarshallPosition(Node node)
    {
        int x = unmarshallInt(node, POS_X);
        int y = unmarshallInt(node, POS_Y);
        return new Point(x, y);
    }

    private int unmarshallInt(Node node, String name)
    {
        return unmarshallInt(node, name, 0);
    }

    /**
     * The default is turned into a string so one parse handles both cases; for example, a Width
     * attribute missing on a pen gives "1" and then 1. Non-numeric text throws
     * NumberFormatException.
     */
    private int unmarshallInt(Node node, String name, int defaultValue)
    {
        return Integer.parseInt(getNamedItem(node, name, integerToString(defaultValue)));
    }

    /**
     * Unlike a position, a missing Size element is allowed and returns null. Missing dX or dY
     * attributes default to 0.
     */
    private Dimension unmarshallSize(Node node)
    {
        if (node == null)
            return null;
        int dX = unmarshallInt(node, SIZE_D_X);
        int dY = unmarshallInt(node, SIZE_D_Y);
        return new Dimension(dX, dY);
    }

    private void unmarshallPatternCxn(ADesignerPattern pattern, Node xmlNode)
    {
        Map<String, Node> children = getChildren(xmlNode);
        ADesignerPatternCxn cxn = new ADesignerPatternCxn();
        unmarshallPattern(children, cxn);
        // As with objects, Flags goes through initFlags. A missing endpoint ID reads as -1.
        cxn.initFlags(getInt(children.get(FLAGS)));
        cxn.setTypeNum(getInt(children.get(TYPE_NUM)));
        cxn.setPen(unmarshallPen(children.get(PEN)));
        cxn.setSourcePatternObjID(getInt(children.get(FROM_OBJ_OCC)));
        cxn.setTargetPatternObjID(getInt(children.get(TO_OBJ_OCC)));
        cxn.setSrcArrow(getInt(children.get(SRC_ARROW)));
        cxn.setTgtArrow(getInt(children.get(TGT_ARROW)));
        cxn.setPoints(unmarshallPoints(children.get(POINTS)));
        unmarshallAttrOccsAndAttributes(cxn, xmlNode);
        pattern.add(cxn);
    }

    /**
     * Returns -1 as the marker for an absent element. The text is parsed as is, so surrounding
     * whitespace or non-numeric content throws NumberFormatException.
     */
    private int getInt(Node node)
    {
        return node == null ? -1 : Integer.parseInt(node.getTextContent());
    }

    private String getString(Node child, String defVal)
    {
        // Unlike getInt, the caller picks the value for an absent node; the readers here pass null
        // or an empty string.
        return child == null ? defVal : child.getTextContent();
    }

    /**
     * The node must be present. Only the text true, in any letter case, reads as true; everything
     * else reads as false.
     */
    private boolean getBoolean(Node child)
    {
        return Boolean.parseBoolean(child.getTextContent());
    }

    /**
     * Only Position children are read, so whitespace text or other nodes inside Points are
     * skipped.
     */
    private List<Point> unmarshallPoints(Node node)
    {
        List<Point> points = new ArrayList<Point>();
        if (node == null)
            return points;
        NodeList pointNodes = node.getChildNodes();
        for (int i = 0; i < pointNodes.getLength(); i++)
        {
            Node pointNode = pointNodes.item(i);
            if (nodeNameEquals(pointNode, POSITION))
                points.add(unmarshallPosition(pointNode));
        }
        return points;
    }

    /**
     * Reads an XML attribute and returns the default when it is missing. The node must be an
     * element, since getAttributes returns null for most other node kinds.
     */
    private String getNamedItem(Node node, String name, String defValue)
    {
        Node item = node.getAttributes().getNamedItem(name);
        return item == null ? defValue : item.getNodeValue();
    }

    public PatternType getPatternType()
    {
        return PatternType.DESIGNER;
    }

    public Locale[] getSupportedLocales()
    {
        // The locales come from the configuration controller of the component's container.
        return m_component.getContainer().getConfigController().getInstalledLocales();
    }

    /**
     * Produces plain decimal text, for example -1 becomes "-1". This is the form Integer.parseInt
     * reads back on import.
     */
    private String integerToString(int i)
    {
        return String.valueOf(i);
    }
}
