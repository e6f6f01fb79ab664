package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Set;

/*******************************************************************************
 * interface for attribute group extensions.
 * 
 * 
 */
public interface IAttributeGroupMethExtension
{
  /**
   * Returns an array of all attribute group type numbers of the attribute group of the type identified by the given
   * attribute type number.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * @return an array of all attribute group type numbers from the attribute group the attribute type matches to or
   *         <code>null</code> if the attribute has no group
   */
  public int[] getAttrGroups(int attrTypeNum);

  /**
   * returns a set of all attribute group type numbers of the attribute group of the type identified by the given
   * attribute type number.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * @return set of all attribute group type numbers from the attribute group the attribute type matches to
   * 
   */
  public Set getAttrGroupsSet(int attrTypeNum);

  /**
   * Adds an attribute to an attribute group.
   * 
   * @param attrTypeNum
   *          the type number of the attribute
   * @param attrGroupTypeNum
   *          the type number of the attribute group
   * 
   */
  public void addAttrGroup(int attrTypeNum, int attrGroupTypeNum);

  /**
   * Deletes an attribute from an attribute group.
   * 
   * @param attrTypeNum
   *          the type number of the attribute
   * @param attrGroupTypeNum
   *          the type number of the attribute group
   * 
   */
  public void deleteAttrGroup(int attrTypeNum, int attrGroupTypeNum);
}
