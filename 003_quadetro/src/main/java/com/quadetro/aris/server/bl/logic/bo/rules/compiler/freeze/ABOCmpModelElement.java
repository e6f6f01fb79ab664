/*
 * Base of the compiled rule tree. Each constructor reads type data from its XML element and then
 * builds one child element per XML child element, so constructing a Model.Top compiles its whole
 * subtree. createElement picks the concrete class from the node name, and the set's joined flag
 * decides the unique-mode flag and the Model.Content class. Subclasses implement run and reach
 * rules, unique models and options through the shared set.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;

import java.util.Collection;
import java.util.HashSet;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

abstract class ABOCmpModelElement {

  /**
   * Null for top elements, which ABOCmpSet creates with a null parent.
   */
  private ABOCmpModelElement   m_Parent  = null;
  private ABOCmpModelElement[] m_NextElements;
  /**
   * Stays 0 until a subclass constructor calls setTypeNum, so it is not set while children are
   * being built.
   */
  private int                  m_TypeNum;
  private int                  m_OrgTypeNum;
  private boolean              m_IsUniqueMode;
  private ABOCmpSet            m_Set;
  private IGUID                m_TypeGUID;

  public ABOCmpModelElement(ABOCmpSet set, Node xmlElement, boolean isUniqueMode, ABOCmpModelElement parent)
      throws ABOException {
    
    m_IsUniqueMode = isUniqueMode;
    m_Set = set;
    
    m_OrgTypeNum = ABORulesHelper.getOrgModelTypeNumFromAPIName(xmlElement);
    m_TypeGUID = ABORulesHelper.getUserDefinedModelGUID(xmlElement);
    
    m_Parent = parent;
    // Must come after m_Set is assigned because it calls getSet(); children are therefore built
    // before any subclass constructor body runs.
    creatNextElements(xmlElement);
  }

  private void creatNextElements(Node xmlElement) throws ABOException {
    // The "*" pattern selects element children only, so text and attribute nodes create no
    // elements.
    NodeList allChilds = getSet().getRules().selectNodeList(xmlElement, "*");
    int len = allChilds.getLength();

    m_NextElements = new ABOCmpModelElement[len];

    for (int i = 0; i < len; i++) {
      // An unknown child node name throws ABORulesException and aborts the whole tree
      // construction.
      m_NextElements[i] = createElement(getSet(), allChilds.item(i), this);
    }
  }

  public ABOCmpModelElement[] getNextElements() {
    return m_NextElements;
  }

  public static ABOCmpModelElement createElement(ABOCmpSet set, Node xmlElement, ABOCmpModelElement parent)
      throws ABOException {
    // Joined sets build every element with the unique-mode flag true; separated sets use false.
    if (set.isJoined()) {
      return createModelElementJoined(xmlElement, set, parent);
    }
    else {
      return createModelElementSeperated(xmlElement, set, parent);
    }
  }

  private static ABOCmpModelElement createModelElementSeperated(Node xmlElement, ABOCmpSet set, ABOCmpModelElement parent)
      throws ABOException {
    if (xmlElement.getNodeName().equals("Assignment.Object")) {
      return new ABOCmpAssignmentObject(set, xmlElement, false, parent);
    }
    else if (xmlElement.getNodeName().equals("Relation.Object")) {
      return new ABOCmpRelationObject(set, xmlElement, false, parent);
    }
    else if (xmlElement.getNodeName().equals("Model")) {
      return new ABOCmpModel(set, xmlElement, false, parent);
    }
    else if (xmlElement.getNodeName().equals("Model.Content")) {
      return new ABOCmpModelContent(set, xmlElement, false, parent);
    }
    else if (xmlElement.getNodeName().equals("Model.Top")) {
      return new ABOCmpModelTop(set, xmlElement, false, parent);
    }
    else {
      // Error 1001 carries the unrecognised node name.
      throw new ABORulesException(1001L, xmlElement.getNodeName());
    }

  }

  private static ABOCmpModelElement createModelElementJoined(Node xmlElement, ABOCmpSet set, ABOCmpModelElement parent)
      throws ABOException {
    if (xmlElement.getNodeName().equals("Assignment.Object")) {
      return new ABOCmpAssignmentObject(set, xmlElement, true, parent);
    }
    else if (xmlElement.getNodeName().equals("Relation.Object")) {
      return new ABOCmpRelationObject(set, xmlElement, true, parent);
    }
    else if (xmlElement.getNodeName().equals("Model")) {
      return new ABOCmpModel(set, xmlElement, true, parent);
    }
    else if (xmlElement.getNodeName().equals("Model.Content")) {
      // This is the only branch that differs from the separated factory: joined content uses
      // ABOCmpModelContentEx.
      return new ABOCmpModelContentEx(set, xmlElement, true, parent);
    }
    else if (xmlElement.getNodeName().equals("Model.Top")) {
      return new ABOCmpModelTop(set, xmlElement, true, parent);
    }
    else {
      throw new ABORulesException(1001L, xmlElement.getNodeName());
    }
  }

  /**
   * @return the m_TypeNum
   */
  public int getTypeNum() {
    return m_TypeNum;
  }

  /**
   * @param typeNum the m_TypeNum to set
   */
  public void setTypeNum(int typeNum) {
    m_TypeNum = typeNum;
  }

  /**
   * @return the m_OrgTypeNum
   */
  public int getOrgTypeNum() {
    return m_OrgTypeNum;
  }

  public IGUID getTypeGUID() {
    return m_TypeGUID;
  }

  /**
   * @return the m_Set
   */
  protected ABOCmpSet getSet() {
    return m_Set;
  }

  public abstract void run(IBOModelLink[] fromModelNodes, HashSet result);

  protected IBOGraphNode[] convert(Collection c) {
    // Every member of the raw collection must be an IBOGraphNode, otherwise toArray throws
    // ArrayStoreException.
    return (IBOGraphNode[]) c.toArray(new IBOGraphNode[c.size()]);
  }

  public boolean isCopyMode() {
    // Reads only the stored flag, whereas isUniqueMode is also true whenever the set is joined,
    // including a join forced after construction. In that case both methods return true.
    return !m_IsUniqueMode;
  }

  public boolean isUniqueMode() {
    return m_IsUniqueMode || getSet().isJoined();
  }

  public void setUniqueMode(boolean UniqueMode) {
    m_IsUniqueMode = UniqueMode;
  }

  public ABOCmpModelElement getParent() {
    return m_Parent;
  }
}
