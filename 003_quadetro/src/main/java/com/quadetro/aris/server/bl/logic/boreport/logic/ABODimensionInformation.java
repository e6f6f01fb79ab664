/*
 * Reads the order numbers and names of the first and second subcategories of the dimension's
 * sheet, so that other objects or the output can sort and decide by them.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.server.ul.AULException;

/**
 *<p>Um in der andere Objekte bzw. in der Ausgabe über Datums-, Sortierkrterien o.Ä. Entscheidungen treffen zu
  können.
 * </p>
 */
public class ABODimensionInformation
{
  ABODimension m_dimension;

  protected ABODimensionInformation(ABODimension d)
  {
    m_dimension = d;
  }

  /**
   * Returns -1 instead of an order number when reading the subcategory throws an AULException.
   */
  public int getFirstOrderNum()
  {
    try
    {
      com.quadetro.aris.server.ul.bo.ISheet s = m_dimension.getSheet();
      return s.getSubCategory_1().getOrderNum();
    }
    catch(AULException e)
    {
      return -1;
    }
  }

  /**
   * Uses the second subcategory; also -1 when an AULException is thrown.
   */
  public int getSecondOrderNum()
  {
    try
    {
      com.quadetro.aris.server.ul.bo.ISheet s = m_dimension.getSheet();
      return s.getSubCategory_2().getOrderNum();
    }
    catch(AULException e)
    {
      return -1;
    }
  }

  /**
   * Returns an empty string when reading the subcategory throws an AULException.
   */
  public String getFirstName()
  {
    try
    {
      com.quadetro.aris.server.ul.bo.ISheet s = m_dimension.getSheet();
      return s.getSubCategory_1().getName();
    }
    catch(AULException e)
    {
      return "";
    }
  }

  public String getSecondName()
  {
    try
    {
      com.quadetro.aris.server.ul.bo.ISheet s = m_dimension.getSheet();
      return s.getSubCategory_2().getName();
    }
    catch(AULException e)
    {
      return "";
    }
  }
}
