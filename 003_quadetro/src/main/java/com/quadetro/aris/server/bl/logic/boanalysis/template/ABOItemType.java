/*
 * Base for the template's item kinds: it keeps the XML node, a kind code and a style id, and gives
 * subclasses helpers for attributes and node lists. Each subclass builds its own client form in
 * toVForm and calls initVForm to copy the kind.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ABOItemType implements IBOXMLConstants {

  private ABODom m_xmlTemplate;
  private Node m_Node;
  private int m_iKind;
  /**
   * Stays -1 unless the node has a "Style.IdRef" attribute; in that case the constructor has the
   * owner template resolve the reference to a numeric id.
   */
  private int m_iStyleId = -1;

  public ABOItemType(ABOAnalysisTemplate owner, Node node, int iKind) {
    m_xmlTemplate = owner.getXML();
    m_Node = node;
    m_iKind = iKind;

    final String strIDRef = getNodeAttr(node, "Style.IdRef");
    if (strIDRef != null) {
      m_iStyleId = owner.getStyle(strIDRef);
    }
  }

  protected Node getNode() {
    return m_Node;
  }

  public int getKind() {
    return m_iKind;
  }

  public int getStyleId() {
    return m_iStyleId;
  }

  protected NodeList selectNodeList(Node ctxNode, String strPath) {
    return m_xmlTemplate.selectNodeList(ctxNode, strPath);
  }

  protected static String getNodeAttr(Node node, String strAttrName) {
    Node attr = node.getAttributes().getNamedItem(strAttrName);
    return (attr != null) ? attr.getNodeValue() : null;
  }

  /**
   * A missing attribute gives -1, and non-numeric text throws NumberFormatException.
   */
  protected static int getInt(Node node, String strAttrName) {
    String strValue = getNodeAttr(node, strAttrName);
    return (strValue != null) ? Integer.parseInt(strValue) : -1;
  }

  protected void initVForm(VBOItemType vItem) {
    vItem.m_iKind = m_iKind;
  }

  abstract public VBOItemType toVForm();

}
