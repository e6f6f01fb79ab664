package com.quadetro.aris.client.components.info.attreditor;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Locale;

/**
 * Interface for one attribute as used by the attribute editor.
 */
public interface IAEAttrDef
{

  /**
   * Gets the attribute-type number.
   * 
   * @return int Internal attribute type number.
   */
  int getAttrTypeNum();

  /**
   * Gets the value of this attribute.
   * 
   * @return AAEAttrValue
   */
  AAEAttrValue getAttrValue();

  /**
   * Sets the value of this attribute.
   * 
   * @param attrValue
   */
  void setAttrValue(AAEAttrValue attrValue);

  /**
   * Gets the IAEAttrDefObject to which this IAEAttrDef belongs to.
   * 
   * @return IAEAttrDefObject
   */
  IAEAttrDefObject getIAEAttrDefObject();

  /**
   * True if this attribute was deleted after the last read operation.
   * 
   * @return boolean
   */
  boolean isDeleted();

  /**
   * Gets the value of this attribute as string.
   * 
   * @param locale
   *          the locale used to format the value
   * @return String
   */
  AStyledDocument getStringValue(Locale locale);

  /**
   * gets the nodeId of this attribute
   * 
   * @return the nodeId
   */
  INodeId getNodeId();

  /**
   * Returns whether this attribute definition is a text attribute.
   * 
   * @return true for text attributes, false otherwise.
   */
  boolean isAttrTextDef();

  /**
   * Returns the language of the attribute definition
   */
  IAELanguage getIAELanguage();
}
