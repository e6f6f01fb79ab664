/*
 * Holds the object definitions and model attribute definitions that the AML parser adds through
 * the overloaded add methods. It also finds the model's locale among those attributes.
 */
package com.quadetro.aris.client.components.adfimport.logic.aml;

import java.util.LinkedList;
import java.util.List;

/** This class contains all the relevant information for the model read from the AML file. */
public class AAIAmlModel
{
  private LinkedList<AAIAmlObjectDefDO>   m_objectDefs  = new LinkedList<AAIAmlObjectDefDO>();
  private LinkedList<AAIAmlModelAttrDO>   m_attributes  = new LinkedList<AAIAmlModelAttrDO>();

  /**
   * Uses the first attribute whose type is "AT_NAME" and returns 0 when there is none.
   * Integer.parseInt throws NumberFormatException if that attribute's locale id is null or not a
   * number.
   */
  public int getLocaleId()
  {
    for (AAIAmlModelAttrDO attribute : m_attributes)
    {
      if(attribute.getAttrType() != null)
      {
        if(attribute.getAttrType().equals("AT_NAME"))
          return Integer.parseInt(attribute.getLocaleId());
      }
    }
    return 0;
  }

  public List<AAIAmlObjectDefDO> getObjDefs()
  {
    return m_objectDefs;
  }

  public void add(AAIAmlModelAttrDO attribute)
  {
    m_attributes.add(attribute);
  }

  public void add(AAIAmlObjectDefDO objDef)
  {
    m_objectDefs.add(objDef);
  }
}
