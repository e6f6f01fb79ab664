/*
 * Resolves the subject's "Type" attribute to a numeric id through the owner's lookup. Only the
 * kind and that type reach the VBOSubject; callers can reach the child subjects only through
 * getChildren.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Representation of a subject node in the template. Subject nodes may have any
 * number of children and arbitrary depth.
 */
public class ABOSubject extends ABOItemType {

  private int m_iType;
  private ABOSubject[] m_children;

  public ABOSubject(ABOAnalysisTemplate owner, Node node, int iKind) {

    super(owner, node, iKind);

    m_iType = owner.getTypeID(getNodeAttr(node, "Type"));

    NodeList nodeList = selectNodeList(node, "Sbj");
    final int count = nodeList.getLength();
    m_children = new ABOSubject[count];
    // Each child receives the parent's kind, so one kind code applies to a whole subject subtree.
    for (int i = 0; i < count; i++) {
      m_children[i] = new ABOSubject(owner, nodeList.item(i), iKind);
    }

  }

  public int getType() {
    return m_iType;
  }

  public ABOSubject[] getChildren() {
    return m_children;
  }

  @Override
  public VBOItemType toVForm() {

    VBOSubject vSub = new VBOSubject();

    initVForm(vSub);

    vSub.m_iType = getType();

    return vSub;

  }

}
