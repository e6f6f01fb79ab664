/*
 * A user-defined item holding an id, a display name, an optional pattern, and one calculation tree
 * built from the first selected child node. Unlike the other item types shown, its client form
 * also carries the style id resolved by the base class.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

import java.util.HashSet;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOUserType extends ABOItemType {

  /**
   * Every instance starts with the same temporary id built from 0, and no method of this class
   * changes it. A chart item or node reference that points to this type copies that value.
   */
  private VActionObjectId m_NodeId = new VTempNodeIdImpl(0);
  private String m_ID;
  private String m_Name;
  private String m_Pattern;
  private ABOCalcNode m_calcNode;

  public ABOUserType(ABOAnalysisTemplate owner, Node node, int iKind,
      HashSet usedKPIs) {
    super(owner, node, iKind);

    m_ID = getNodeAttr(node, "Usr.Id");
    m_Name = getNodeAttr(node, "Name");

    final String strPattern = getNodeAttr(node, "Pattern");
    // A missing "Pattern" attribute becomes "", so the client form never receives null here.
    m_Pattern = (strPattern != null) ? strPattern : "";

    NodeList nodeList = selectNodeList(node, "*");
    // Only the first child node forms the calculation, and any further children are ignored. The
    // usedKPIs set is passed on unchanged to createItem.
    m_calcNode = ABOCalcNode.createItem(owner, nodeList.item(0), iKind, usedKPIs);
  }

  public VActionObjectId getNodeId() {
    return m_NodeId;
  }

  public String getID() {
    return m_ID;
  }

  public String getName() {
    return m_Name;
  }

  public String getPattern() {
    return m_Pattern;
  }

  @Override
  public VBOItemType toVForm() {
    VBOUserType vUser = new VBOUserType();

    initVForm(vUser);

    vUser.m_NodeId = getNodeId();
    vUser.m_Name = getName();
    vUser.m_Pattern = getPattern();
    vUser.m_calcNode = (VBOCalcNode) m_calcNode.toVForm();
    vUser.m_iStyleId = getStyleId();

    return vUser;
  }

}
