package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Locale;

/*******************************************************************************
 * Interface affective to attribute extensions.
 * 
 * 
 */
public interface IAttributeMethExtension
{
  /**
   * Returns an attribute name for the given locale.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * @param loc
   *          the locale
   * @return the name configured for the given attribute and locale or <code>null</code> if there is no name
   * 
   */
  public String getAttributeName(int attrTypeNum, Locale loc);

  /***
   * Adds an attribute name.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * @param loc
   *          the locale
   * @param attrName
   *          the name of the attribute
   * 
   */
  public void addAttributeName(int attrTypeNum, Locale loc, String attrName);

  /***
   * deletes an attribute name.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * @param loc
   *          the locale
   * 
   */
  public void deleteAttributeName(int attrTypeNum, Locale loc);

  /***
   * deletes all attribute names.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * 
   */
  public void deleteAllAttributeName(int attrTypeNum);

  /**
   * Returns <code>true</code> if the given attribute is configured.
   * 
   * @param attrTypeNum
   *          the attribute type number
   * @return <code>true</code> if the given attribute is configured, <code>false</code> otherwise.
   * 
   */
  public boolean isAttributeConfigured(int attrTypeNum);
}
