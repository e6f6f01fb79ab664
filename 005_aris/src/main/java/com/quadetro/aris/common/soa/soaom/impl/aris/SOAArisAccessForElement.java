package com.quadetro.aris.common.soa.soaom.impl.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOAException;

/**
 * Interface for accessing ARIS elements like objects, groups and models. This is a basic element providing common attributes
 * of ARIS elements.
 *
 */
public interface SOAArisAccessForElement {
  
  /**
   * Returns the name of this element.
   * 
   * @return the name of this element.
   */
  String getName();
  
  /**
   * Sets the name for this element.
   * 
   * @param name the name for this element.
   * @throws SOAException if a problem occured
   */
  void setName(String name) throws SOAException;
  
  /**
   * Returns the description of this element.
   * @return the description of this element.
   */
  String getDescription();
  
  /**
   * Sets the description for this element.
   * 
   * @param description the new description for this element.
   * @throws SOAException if a problem occured
   */
  void setDescription(String description) throws SOAException;

  /**
   * Returns the ARIS group of this SOAArisAccessForElement instance (if applicable). If this element is a group, this operation returns the instance itself.
   * @return the ARIS group of this SOAArisAccessForElement instance
   * @throws SOAException if the operation failed
   */
  SOAArisAccessForGroup getGroup() throws SOAException;
  
  /**
   * Sets the ARIS group of this SOAArisAccessForElement instance (if applicable, i.e. no group).
   * 
   * @param newGroup the new group for this SOAArisAccessForElement instance
   * @throws SOAException if the operation failed
   */
  void setGroup(SOAArisAccessForGroup newGroup) throws SOAException;

  /**
   * Returns the ARIS specific element kind identifier.
   * @return the ARIS specific element kind identifier.
   */
  int getElementKind();

  /**
   * The result is typed Object, so callers cast it according to the attribute type number they ask
   * for.
   */
  Object getAttributeValue(int attributeType) throws SOAException;

  /**
   * Returns the attribute's value as a GUID string, whereas getGUID returns this element's own
   * GUID as an IGUID.
   */
  String getGUIDFromAttributeValue(int attributeType) throws SOAException;
  
  /**
   * Returns the ARIS GUID of this ARIS element (object, group, model).
   * 
   * @return the ARIS GUID of this ARIS element (object, group, model).
   */
  IGUID getGUID() throws SOAException;
}
