package com.quadetro.aris.common.designerbase.alignspace.process.builder;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionPortEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessGeneralObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessPool;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessSubprocess;

import java.awt.Dimension;
import java.awt.Point;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads a document of the align-space process format into the process object model: the pools,
 * their lanes, subprocesses, steps and annotations, and the connections between them. Positions
 * and sizes stay in the units of the document.
 */
public class AASProcessLoader
{
  /** Objects by their uid, to resolve the ends of the connections. */
  private final Map<String, IASProcessObject> m_objects = new HashMap<String, IASProcessObject>();

  /** Connection elements with the list of the container they stand in, resolved after all objects. */
  private final List<Object[]> m_connections = new ArrayList<Object[]>();

  /** Labels of the logical data items by their names. */
  private final Map<String, String> m_dataItemLabels = new HashMap<String, String>();

  public static AASProcessLoader getLoader()
  {
    return new AASProcessLoader();
  }

  public final IASProcessModel loadAndInitModel(InputStream inputStream)
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    try
    {
      // do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);

      Document document = factory.newDocumentBuilder().parse(inputStream);
      inputStream.close();
      return unmarshallModel(document.getDocumentElement());
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
    catch (SAXException e)
    {
      throw new IllegalArgumentException(e);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  private IASProcessModel unmarshallModel(Element root)
  {
    AASProcessModel model = new AASProcessModel(attribute(root, AASProcessXMLElement.MODEL.getNameAttribute()));

    for (Element dataItem : children(root, AASProcessXMLElement.LOGICAL_DATA_ITEM))
    {
      m_dataItemLabels.put(attribute(dataItem, AASProcessXMLElement.LOGICAL_DATA_ITEM.getIDAttribute()),
                           attribute(dataItem, AASProcessXMLElement.NAME.getElementName()));
    }

    List<Element> pools = children(root, AASProcessXMLElement.POOL);
    Map<String, Element> poolReferences = new HashMap<String, Element>();
    for (Element pool : pools)
    {
      for (Element reference : children(pool, AASProcessXMLElement.POOL_REFERENCE))
      {
        poolReferences.put(attribute(reference, AASProcessXMLElement.POOL_REFERENCE_POOL_NAME.getElementName()), reference);
      }
    }

    List<IASProcessModelElement> topLevel = new ArrayList<IASProcessModelElement>();
    for (Element pool : pools)
    {
      boolean isHorizontal = !AASProcessXMLElement.POOL_ORIENTATION_VERTICAL.hasEqualName(
          attribute(pool, AASProcessXMLElement.POOL_ORIENTATION.getElementName()));
      if (Boolean.parseBoolean(attribute(pool, AASProcessXMLElement.POOL_EXTERNAL.getElementName())))
      {
        Element reference = poolReferences.get(attribute(pool, AASProcessXMLElement.POOL.getIDAttribute()));
        Point position = reference == null ? new Point(0, 0) : position(reference, AASProcessXMLElement.POOL_REFERENCE);
        List<IASProcessModelElement> elements = new ArrayList<IASProcessModelElement>();
        List<AASProcessLane> lanes = unmarshallChildren(pool, elements, position, isHorizontal);
        topLevel.add(new AASProcessPool(attribute(pool, AASProcessXMLElement.POOL.getNameAttribute()), isHorizontal,
            position, AASBoundsCalc.getPoolSize(lanes, isHorizontal), lanes, elements));
      }
      else
      {
        unmarshallChildren(pool, topLevel, new Point(0, 0), isHorizontal);
      }
    }
    for (Element messageFlow : children(root, AASProcessXMLElement.MESSAGE_FLOW))
    {
      m_connections.add(new Object[] {messageFlow, topLevel});
    }

    resolveConnections();
    model.addAll(topLevel);
    return model;
  }

  /**
   * Reads the objects of a pool or subprocess into elements and returns its lanes, placed one after
   * the other from the container's corner.
   */
  private List<AASProcessLane> unmarshallChildren(Element parent, List<IASProcessModelElement> elements, Point corner,
                                                  boolean isHorizontal)
  {
    List<AASProcessLane> lanes = new ArrayList<AASProcessLane>();
    for (Element child : children(parent, null))
    {
      AASProcessXMLElement kind = AASProcessXMLElement.find(child.getLocalName());
      if (kind == null)
      {
        continue;
      }
      if (kind.isCxn())
      {
        m_connections.add(new Object[] {child, elements});
      }
      else if (kind == AASProcessXMLElement.LANE)
      {
        AASProcessLane lane = new AASProcessLane(attribute(child, kind.getNameAttribute()),
            AASBoundsCalc.getLaneSize(intAttribute(child, kind.getWidthAttribute()), intAttribute(child, kind.getHeightAttribute()), isHorizontal));
        lanes.add(lane);
        elements.add(lane);
      }
      else if (kind == AASProcessXMLElement.CONTAINER)
      {
        boolean isCollapsed = Boolean.parseBoolean(attribute(child, AASProcessXMLElement.CONTAINER_IS_COLLAPSED.getElementName()));
        List<IASProcessModelElement> children = new ArrayList<IASProcessModelElement>();
        unmarshallChildren(child, children, corner, isHorizontal);
        AASProcessSubprocess subprocess = new AASProcessSubprocess(attribute(child, kind.getNameAttribute()),
            position(child, kind),
            AASBoundsCalc.getSubProcessSize(isCollapsed, intAttribute(child, kind.getWidthAttribute()), intAttribute(child, kind.getHeightAttribute())),
            isCollapsed, attribute(child, kind.getDescriptionAttribute()),
            inputsOutputs(child, AASProcessXMLElement.INPUT), inputsOutputs(child, AASProcessXMLElement.OUTPUT), children);
        register(child, kind, subprocess);
        elements.add(subprocess);
      }
      else if (kind.isObj())
      {
        AASProcessXMLElement invokeType = AASProcessXMLElement.find(attribute(child, AASProcessXMLElement.INVOKE_TYPE.getElementName()));
        AASProcessObjectTypeEnum type = kind.belongsToObjType(invokeType == null ? AASProcessXMLElement.INVOKE_TYPE_EMPTY : invokeType);
        AASProcessGeneralObject object = new AASProcessGeneralObject(type, attribute(child, kind.getNameAttribute()),
            position(child, kind),
            AASBoundsCalc.getSize(intAttribute(child, kind.getWidthAttribute()), intAttribute(child, kind.getHeightAttribute()), type),
            attribute(child, kind.getDescriptionAttribute()),
            inputsOutputs(child, AASProcessXMLElement.INPUT), inputsOutputs(child, AASProcessXMLElement.OUTPUT));
        register(child, kind, object);
        elements.add(object);
      }
    }
    Map<AASProcessLane, Point> lanePositions = AASBoundsCalc.calcLanesPosition(corner, isHorizontal, lanes);
    for (AASProcessLane lane : lanes)
    {
      lane.setPosition(lanePositions.get(lane));
    }
    return lanes;
  }

  private void register(Element element, AASProcessXMLElement kind, IASProcessObject object)
  {
    m_objects.put(attribute(element, kind.getIDAttribute()), object);
  }

  @SuppressWarnings("unchecked")
  private void resolveConnections()
  {
    for (Object[] connection : m_connections)
    {
      Element element = (Element) connection[0];
      AASProcessXMLElement kind = AASProcessXMLElement.find(element.getLocalName());
      IASProcessObject source = m_objects.get(attribute(element, kind.getSourceAttribute()));
      IASProcessObject target = m_objects.get(attribute(element, kind.getTargetAttribute()));
      // connections to objects the document does not hold (e.g. data items) are left out
      if (source == null || target == null)
      {
        continue;
      }
      ((List<IASProcessModelElement>) connection[1]).add(new AASProcessConnection(kind.belongsToCxnType(), source, target,
          port(attribute(element, kind.getSourceLocationPortAttribute())),
          port(attribute(element, kind.getTargetLocationPortAttribute())),
          location(attribute(element, kind.getSourceLocationAttribute())),
          location(attribute(element, kind.getTargetLocationAttribute())),
          new Point[0], null));
    }
  }

  private List<AASProcessInputOutput> inputsOutputs(Element element, AASProcessXMLElement kind)
  {
    List<AASProcessInputOutput> result = new ArrayList<AASProcessInputOutput>();
    for (Element io : children(element, kind))
    {
      String name = attribute(io, kind.getNameAttribute());
      String label = m_dataItemLabels.get(name);
      result.add(new AASProcessInputOutput(label != null ? label : name));
    }
    return result;
  }

  private static AASProcessConnectionPortEnum port(String terminal)
  {
    return terminal == null || terminal.length() == 0 ? null : AASProcessConnectionPortEnum.findPort(terminal);
  }

  /** "x,y"; a missing or unreadable location is -1,-1, which the model treats as not set. */
  private static Point location(String value)
  {
    if (value != null)
    {
      String[] parts = value.split(",");
      if (parts.length == 2)
      {
        try
        {
          return new Point(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
        }
        catch (NumberFormatException e)
        {
          // falls through to "not set"
        }
      }
    }
    return new Point(-1, -1);
  }

  private static Point position(Element element, AASProcessXMLElement kind)
  {
    return new Point(Math.max(0, intAttribute(element, kind.getXAttribute())), Math.max(0, intAttribute(element, kind.getYAttribute())));
  }

  /** -1 when the attribute is not there, which AASBoundsCalc reads as "default". */
  private static int intAttribute(Element element, String name)
  {
    String value = attribute(element, name);
    if (value == null || value.length() == 0)
    {
      return -1;
    }
    return Integer.parseInt(value.trim());
  }

  private static String attribute(Element element, String name)
  {
    return name != null && element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  /** The child elements of parent, all of them or those of the given kind. */
  private static List<Element> children(Element parent, AASProcessXMLElement kind)
  {
    List<Element> result = new ArrayList<Element>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
    {
      if (node instanceof Element && (kind == null || kind.hasEqualName(node.getLocalName())))
      {
        result.add((Element) node);
      }
    }
    return result;
  }
}
