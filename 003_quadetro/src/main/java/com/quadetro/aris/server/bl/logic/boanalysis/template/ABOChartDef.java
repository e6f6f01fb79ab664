/*
 * Reads a chart definition from a diagram XML node into a type code, name, legend flag and an
 * array of layers, then converts the whole structure to a client-side VBOChartDef in toVForm.
 * Every layer, and through it every chart item, is built from the same ABODom, and every item is
 * added to the caller's typeIds set. The constructor works in a fixed order: it reads the diagram
 * type first, builds the layers with that raw code, and only then replaces the older type codes.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashSet;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOChartDef implements IBOXMLConstants {

  private ABODom m_xmlTemplate;
  private int m_iType;
  private String m_Name;
  private boolean m_bShowLegend;
  private ABOChartLayer[] m_chartLayers;

  public ABOChartDef(ABODom xmlTemplate, Node node, HashSet typeIds) {
    
    m_xmlTemplate = xmlTemplate;

    m_iType = getDiagramType(node);

    m_Name = getNodeAttr(node, "Dgm.Name");
    m_bShowLegend = getNodeAttr(node, "Dgm.Legend").equals("Yes");

    NodeList layerNodes = selectNodeList(node, "Layer");
    NodeList dataNodes = selectNodeList(node, "Data");
    // There is one slot per Layer child, plus one extra slot when any Data child exists. With 2
    // Layer nodes and 3 Data nodes the array has 3 slots, and index 2 holds the layer built from
    // the diagram node itself.
    m_chartLayers = new ABOChartLayer[layerNodes.getLength() + (dataNodes.getLength() > 0 ? 1 : 0)];
    for (int i = 0; i < layerNodes.getLength(); i++) {
      m_chartLayers[i] = new ABOChartLayer(m_xmlTemplate, layerNodes.item(i), typeIds);
    }
    if (dataNodes.getLength() > 0) {
      // Chart data is stored directly in the diagram node
      // Therefore, create an additional layer
      m_chartLayers[layerNodes.getLength()] = new ABOChartLayer(m_xmlTemplate, node, typeIds, m_iType);
    }
    
    // Replace old chart type with a valid one
    replaceOldChartTypes();
    
  }
  
  /**
   * This runs after the layers are built, so the extra layer still receives the raw code 0 or 1.
   * "PieChart" ends as 2 and "BarChart" ends as 5, while -1 and the codes 2 through 5 stay
   * unchanged.
   */
  private void replaceOldChartTypes() {
    // The old pie chart type is deprecated
    if (m_iType == 0) {
      m_iType = 2;
    }
    // The old bar chart type is deprecated
    if (m_iType == 1) {
      m_iType = 5;
    }
  }

  private int getDiagramType(Node node) {
    // An absent attribute reads as "" and falls through to -1, as does any unknown or differently
    // cased value.
    String strValue = getNodeAttr(node, "Dgm.Type");
    if (strValue.equals("PieChart")) {
      return 0;
    }
    else if (strValue.equals("BarChart")) {
      return 1;
    }
    else if (strValue.equals("Pie")) {
      return 2;
    }
    else if (strValue.equals("Polar")) {
      return 3;
    }
    else if (strValue.equals("Radar")) {
      return 4;
    }
    else if (strValue.equals("XY")) {
      return 5;
    }
    else {
      // Not defined
      return -1;
    }
  }

  private NodeList selectNodeList(Node ctxNode, String strPath) {
    return m_xmlTemplate.selectNodeList(ctxNode, strPath);
  }

  /**
   * Returns "" rather than null when the attribute is missing, so callers can call equals on the
   * result directly.
   */
  private static String getNodeAttr(Node node, String strAttrName) {
    Node attr = node.getAttributes().getNamedItem(strAttrName);
    
    if(attr != null) {
      return attr.getNodeValue();
    }else {
      return "";
    }
    
  }

  public VBOChartDef toVForm() {
    VBOChartDef vChart = new VBOChartDef();

    vChart.m_Name = m_Name;
    vChart.m_iType = m_iType;
    vChart.m_bShowLegend = m_bShowLegend;
    vChart.m_chartLayers = toVForm(m_chartLayers);

    return vChart;
  }

  private static VBOChartLayer[] toVForm(ABOChartLayer[] chartLayers) {
    VBOChartLayer[] vLayers = new VBOChartLayer[chartLayers.length];
    for (int i = 0; i < chartLayers.length; i++) {
      vLayers[i] = chartLayers[i].toVForm();
    }
    return vLayers;
  }

}
