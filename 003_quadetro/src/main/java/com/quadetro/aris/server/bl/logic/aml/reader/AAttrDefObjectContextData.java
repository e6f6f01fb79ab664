package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrValueObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrCollector;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IAMLMethod;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;

/**
 * The base class of the context data for AML objects that have attribute
 * definitions (e.g. object definitions, connection definitions...)
 * 
 */
class AAttrDefObjectContextData extends AStyledDocumentContextData implements AttrDefObjectListener,
    AttrValueObjectListener {
  /**
   * Collects the XML information to modeling entities
   */
  public AAttrCollector  m_AttrColl;

  public AAttrDefObjectContextData(IAMLMethod a_Method) {
    m_AttrColl = new AAttrCollector(a_Method);
  }

  /**
   * When a subclass's canStartAttrDef returns false, the collector's current attribute definition
   * is left unchanged.
   */
  public void startAttrDef(IXMLData xmldata) {
    if (canStartAttrDef()) {
      m_AttrColl.setXMLAttrDef(xmldata);
    }
  }

  /**
   * Hook for deriving data classes to prohibit more attribute definitions
   * @return
   *         <code>true</code> if further attribute definitions can be opened
   */
  public boolean canStartAttrDef() {
    return true;
  }

  /**
   * Clears the definition unconditionally, even when startAttrDef did not set one.
   */
  public void endAttrDef(IXMLData xmldata) {
    m_AttrColl.setXMLAttrDef(null);
  }

  public void startAttrValue(IXMLData xmldata) {
  }

  /**
   * Order matters: the value is collected against the current styled document before
   * resetStyledDocInfo clears it, so the next value does not inherit this one's styling. Only then
   * is postAttrValue told about the collected value.
   */
  public void endAttrValue(IXMLData a_XMLData) {
    AAttrValue attrValue = m_AttrColl.collect(a_XMLData, m_StyledDoc);
    resetStyledDocInfo();
    postAttrValue(attrValue);
  }

  /**
   * Is called with each collected attribute value. Does nothing unless one of
   * the derived classes overrides this method.
   * @param a_AttrValue
   *          the collected attribute value
   */
  public void postAttrValue(AAttrValue a_AttrValue) {
  }

  /**
   * Pushes an item on the attribute information stack
   * 
   * @param a_ItemKind
   *          an item kind
   */
  public void pushItem(IItemKind a_ItemKind) {
    m_AttrColl.pushItem(a_ItemKind);
  }

  /**
   * Removes the top item from the attribute information stack
   */
  public void popItem() {
    m_AttrColl.popItem();
  }

}
