/*
 * Holds one chart series: the KPI or user type it names in "Kpi.IdRef", and an optional colour
 * read from a "Color" child; both are converted to a VBOChartItem. The node id stays null until
 * setRef is called with the referenced item, so that call must come before toVForm for the client
 * form to carry a reference.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.awt.Color;

import org.w3c.dom.Node;

class ABOChartItem implements IBOXMLConstants, INodeRef {

  private ABODom m_xmlTemplate;
  private String m_IDRef;
  private VActionObjectId m_NodeId;
  private int m_Color;
  
  public ABOChartItem(ABODom xmlTemplate, Node node) {
    m_xmlTemplate = xmlTemplate;
    m_IDRef = getNodeAttr(node, "Kpi.IdRef");
    m_Color = createColor(node, "Color");    
  }
  
  private Node selectNode(Node ctxNode, String strPath) {
    return m_xmlTemplate.selectSingleNode(ctxNode, strPath);
  }
  
  private static String getNodeAttr(Node node, String strAttrName) {
    Node attr = node.getAttributes().getNamedItem(strAttrName);
    return (attr != null) ? attr.getNodeValue() : null;
  }
  
  /**
   * A missing attribute gives -1, and a present but non-numeric value makes Integer.parseInt throw
   * NumberFormatException.
   */
  private int getInt(Node node, String strAttrName) {
    String strValue = getNodeAttr(node, strAttrName);
    return (strValue != null) ? Integer.parseInt(strValue) : -1;
  }

  /**
   * create color value from given XML attribute
   * color value is [a(31..24) | r(23..16) | g(15..8) | b(7..0)]
   * @return color value
   */
  private int createColor(Node node, String attr) {
    Node style = selectNode(node, attr);
    if (style == null) return -1;

    int r = getInt(style, "R");
    int g = getInt(style, "G");
    int b = getInt(style, "B");
    // A missing "Color" child, or any missing R, G or B attribute, yields -1. getRGB includes an
    // opaque alpha byte, so R=255, G=0, B=0 gives 0xFFFF0000, which is -65536 as an int.
    // Components above 255 make the Color constructor throw IllegalArgumentException.
    if (r < 0 || g < 0 || b < 0) return -1;
    Color c = new Color(r, g, b);
    return c.getRGB();
  }

  public String getIDRef() {
    return m_IDRef;
  }

  /**
   * Only an ABOKPI or an ABOUserType supplies an id; null or any other item type leaves the
   * current id unchanged.
   */
  public void setRef(ABOItemType item) {
    if (item != null) {
      if (item instanceof ABOKPI) {
        m_NodeId = ((ABOKPI) item).getNodeId();
      }
      else if (item instanceof ABOUserType) {
        m_NodeId = ((ABOUserType) item).getNodeId();
      }
    }
  }

  public VBOChartItem toVForm() {
    VBOChartItem vItem = new VBOChartItem();
    vItem.m_NodeId = m_NodeId;
    vItem.m_iColor = m_Color;
    return vItem;
  }

}
