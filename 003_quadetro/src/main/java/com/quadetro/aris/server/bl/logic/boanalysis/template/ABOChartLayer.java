/*
 * Builds one chart layer from XML: its type code, its transparency and 3D flags, and one
 * ABOChartItem per node selected with "*", each of which is also added to the caller's typeIds
 * set. One constructor reads a Layer node's own attributes. The other handles chart data held
 * directly in a diagram node and derives the layer type from the diagram type instead. toVForm
 * copies the flags and converts every item, in order, into a VBOChartLayer.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashSet;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOChartLayer implements IBOXMLConstants {

  private ABODom m_xmlTemplate;
  private int m_iType;
  private boolean m_bTransparent;
  private boolean m_bShow3D;
  private ABOChartItem[] m_chartItems;

  public ABOChartLayer(ABODom xmlTemplate, Node node, HashSet typeIds) {

    m_xmlTemplate = xmlTemplate;

    m_iType = getLayerType(node);

    // getNodeAttr returns "" for a missing attribute, so a value that is absent or not exactly
    // "Yes" gives false.
    m_bTransparent = getNodeAttr(node, "Transparent").equals("Yes");
    m_bShow3D = getNodeAttr(node, "Show3D").equals("Yes");

    NodeList nodeList = selectNodeList(node, "*");
    final int count = nodeList.getLength();
    m_chartItems = new ABOChartItem[count];
    for (int i = 0; i < count; i++) {
      m_chartItems[i] = new ABOChartItem(xmlTemplate, nodeList.item(i));
      // The same set is passed to every layer of a chart, so after construction it holds the items
      // of all layers.
      typeIds.add(m_chartItems[i]);
    }
    
  }
  
  // Constructor for chart data stored directly in the diagram node
  public ABOChartLayer(ABODom xmlTemplate, Node node, HashSet typeIds, int diagramType) {

    m_xmlTemplate = xmlTemplate;

    // Set a valid layer type depending on the diagram type
    if (diagramType == 0) {
      // This constructor receives the raw diagram code before ABOChartDef replaces old types.
      // "BarChart" (code 1) gives layer type 2, the code getLayerType uses for "Bar"; every other
      // diagram code gives -1.
      m_iType = -1;
    }
    else if (diagramType == 1) {
      m_iType = 2;
    }
    else {
      m_iType = -1;
    }

    // m_bShow3D is not assigned here, so it keeps its default of false.
    m_bTransparent = false;

    NodeList nodeList = selectNodeList(node, "*");
    final int count = nodeList.getLength();
    m_chartItems = new ABOChartItem[count];
    for (int i = 0; i < count; i++) {
      m_chartItems[i] = new ABOChartItem(xmlTemplate, nodeList.item(i));
      typeIds.add(m_chartItems[i]);
    }
    
  }

  /**
   * The codes do not follow the order of the checks: "Spline" maps to 4 and "StackedBar" to 3.
   * Missing or unknown values give -1.
   */
  private int getLayerType(Node node) {
    String strValue = getNodeAttr(node, "Type");
    if (strValue.equals("Line")) {
      return 0;
    }
    else if (strValue.equals("Zone")) {
      return 1;
    }
    else if (strValue.equals("Bar")) {
      return 2;
    }
    else if (strValue.equals("Spline")) {
      return 4;
    }
    else if (strValue.equals("StackedBar")) {
      return 3;
    }
    // Not defined
    return -1;
  }

  private static String getNodeAttr(Node node, String strAttrName) {
    Node attr = node.getAttributes().getNamedItem(strAttrName);
    
    if(attr != null) {
      return attr.getNodeValue();
    }else {
      return "";
    }
    
  }

  private NodeList selectNodeList(Node ctxNode, String strPath) {
    return m_xmlTemplate.selectNodeList(ctxNode, strPath);
  }

  public VBOChartLayer toVForm() {
    VBOChartLayer vLayer = new VBOChartLayer();
    vLayer.m_iType = m_iType;
    vLayer.m_bTransparent = m_bTransparent;
    vLayer.m_bShow3D = m_bShow3D;
    vLayer.m_ChartItems = toVForm(m_chartItems);
    return vLayer;
  }

  private static VBOChartItem[] toVForm(ABOChartItem[] chartItems) {
    VBOChartItem[] vChartItems = new VBOChartItem[chartItems.length];
    for (int i = 0; i < chartItems.length; i++) {
      vChartItems[i] = chartItems[i].toVForm();
    }
    return vChartItems;
  }

}
