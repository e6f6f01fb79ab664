/*
 * Plain holder for one entry in an attribute type's value list: a GUID, an order number, a type
 * number and a name map. Each field has a getter and a setter and is stored as passed, with no
 * null check or copy. The class defines neither equals nor hashCode, so two entries compare by
 * identity.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserDefinedAttributeValue
  implements IAttrTypeValueData
{
  private IGUID m_GUID;
  private int m_OrderNum;
  private int m_TypeNum;
  private AInformationMap m_mapNames;

  /**
   * Arguments are not validated, and mapNames may be null.
   */
  public AUserDefinedAttributeValue(IGUID guid, int orderNum, int typeNum, AInformationMap mapNames)
  {
    this.m_GUID = guid;
    this.m_OrderNum = orderNum;
    this.m_TypeNum = typeNum;
    this.m_mapNames = mapNames;
  }

  public IGUID getGUID()
  {
    return this.m_GUID;
  }

  public int getOrderNum()
  {
    return this.m_OrderNum;
  }

  public int getTypeNum()
  {
    return this.m_TypeNum;
  }

  public AInformationMap getNames()
  {
    return this.m_mapNames;
  }

  public void setOrderNum(int orderNum)
  {
    this.m_OrderNum = orderNum;
  }

  public void setTypeNum(int typeNum)
  {
    this.m_TypeNum = typeNum;
  }

  public void setGUID(IGUID guid)
  {
    this.m_GUID = guid;
  }

  public void setNames(AInformationMap mapNames)
  {
    this.m_mapNames = mapNames;
  }
}
