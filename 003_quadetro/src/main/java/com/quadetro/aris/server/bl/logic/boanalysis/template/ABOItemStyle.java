/*
 * Reads a display style from XML, namely text and background colours plus a "Font" child giving
 * family, size, style, weight and alignment, and turns it into a VBOItemStyle. All parsing happens
 * in the constructor, and the results are kept in fields. getId returns the "Style.Id" string. The
 * numeric style id starts at 0 and only holds a set value once setId has been called.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOFont;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.awt.Color;

import org.w3c.dom.Node;

public class ABOItemStyle implements IBOXMLConstants {

  private ABODom m_xmlTemplate;
  private Node m_Node;
  private String m_Id;
  private int m_iStyleId;
  private int m_Foreground;
  private int m_Background;
  private int m_iAlign;
  private VBOFont m_Font;

  public ABOItemStyle(ABODom xmlTemplate, Node node) {
    m_xmlTemplate = xmlTemplate;
    m_Node = node;
    m_Id = getNodeAttr(node, "Style.Id");
    m_Foreground = createColor("Color.Text");
    m_Background = createColor("Color.Background");
    // createFont also sets m_iAlign as a side effect, so this call is the only place alignment is
    // filled in.
    m_Font = createFont();
  }

  /**
   * create color value from given XML attribute
   * color value is [r(23..16) | g(15..8) | b(7..0)]
   * @return color value
   */
  private int createColor(String attr) {
    Node style = selectNode(m_Node, attr);
    if (style == null) return -1;

    int r = getInt(style, "R");
    int g = getInt(style, "G");
    int b = getInt(style, "B");
    if (r < 0 || g < 0 || b < 0) return -1;
    Color c = new Color(r, g, b);
    // The mask drops the alpha byte that getRGB adds, so R=255, G=0, B=0 gives 0xFF0000
    // (16711680). Opaque white becomes 0xFFFFFF rather than -1, which keeps -1 free to mean no
    // colour.
    return c.getRGB() & 0xFFFFFF;
  }

  private VBOFont createFont() {
    Node style = selectNode(m_Node, "Font");
    VBOFont font = new VBOFont();

    font.m_Family = getString(style, "Family");
    font.m_iSize = getInt(style, "Size");
    font.m_iStyle = getStyle(style);
    font.m_iWeight = getWeight(style);
    m_iAlign = getAlign(style);

    return font;
  }

  private int getStyle(Node node) {
    String strVal = getNodeAttr(node, "Style");
    // Any "Style" value other than "Normal" gives 2; a missing attribute or "Normal" gives 0.
    return (strVal != null && !strVal.equals("Normal")) ? 2
        : 0;
  }

  private int getWeight(Node node) {
    String strVal = getNodeAttr(node, "Weight");
    // Follows the same rule as getStyle, but yields 1 for any weight other than "Normal".
    return (strVal != null && !strVal.equals("Normal")) ? 1
        : 0;
  }

  private int getAlign(Node node) {
    String strVal = getNodeAttr(node, "Align");
    // A missing value or "Right" gives 4, "Left" gives 2, and any other text gives 0.
    if (strVal != null && !strVal.equals("Right")) return (strVal
        .equals("Left")) ? 2
        : 0;
    else return 4;
  }

  private Node selectNode(Node ctxNode, String strPath) {
    return m_xmlTemplate.selectSingleNode(ctxNode, strPath);
  }

  private static String getNodeAttr(Node node, String strAttrName) {
    Node attr = node.getAttributes().getNamedItem(strAttrName);
    return (attr != null) ? attr.getNodeValue() : null;
  }

  private int getInt(Node node, String strAttrName) {
    String strValue = getNodeAttr(node, strAttrName);
    return (strValue != null) ? Integer.parseInt(strValue) : -1;
  }

  private String getString(Node node, String strAttrName) {
    String strValue = getNodeAttr(node, strAttrName);
    // Unlike getNodeAttr, this returns "" rather than null when the attribute is absent.
    return (strValue != null) ? strValue : "";
  }

  public String getId() {
    return m_Id;
  }

  public void setId(int iStyleId) {
    m_iStyleId = iStyleId;
  }

  public VBOItemStyle toVForm() {
    VBOItemStyle vStyle = new VBOItemStyle();

    vStyle.m_iStyleId = m_iStyleId;
    vStyle.m_Foreground = m_Foreground;
    vStyle.m_Background = m_Background;
    vStyle.m_iAlign = m_iAlign;
    vStyle.m_Font = m_Font;

    return vStyle;
  }

}
