/*
 * Adapts an IUserTypeInformationData record to IUserTypeMetaInformation and pairs it with the
 * method it belongs to. Every getter and setter except getMethod delegates straight to the wrapped
 * data object, so writes go to that object and readers of the same object see them. Subclasses
 * reach the raw record through getUserTypeData and cast it to a narrower data type.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.modeltype.IUserTypeMetaInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

/**
 * Competence Class handling User Type Information
 */
public class AUserTypeModel implements IUserTypeMetaInformation
{
  /**
   * The record that all reads and writes go through; the model itself holds no copy of its values.
   */
  private IUserTypeInformationData m_UserTypeData;

  /**
   * Kept only so that callers can query the method; no delegating call uses it.
   */
  private IMethod m_Method;

  public AUserTypeModel(IUserTypeInformationData userTypeData, IMethod method)
  {
    m_UserTypeData = userTypeData;
    m_Method = method;
  }

  /**
   * Protected so that subclasses such as AAttrTypeModel can cast the record to their own data
   * interface.
   */
  protected IUserTypeInformationData getUserTypeData()
  {
    return m_UserTypeData;
  }

  public IGUID getGUID()
  {
    return m_UserTypeData.getGUID();
  }

  public void setGUID(IGUID nullGUID)
  {
    m_UserTypeData.setGUID(nullGUID);
  }

  public IMethod getMethod()
  {
    return m_Method;
  }

  public AInformationMap getUserTypeInformationMap()
  {
    return m_UserTypeData.getUserTypeInformationMap();
  }

  public int getRefTypeNum()
  {
    return m_UserTypeData.getRefTypeNum();
  }

  public int getUserTypeNum()
  {
    return m_UserTypeData.getUserTypeNum();
  }

  public void setRefTypeNum(int refTypeNum)
  {
    m_UserTypeData.setRefTypeNum(refTypeNum);
  }

  public void setUserTypeNum(int userTypeNum)
  {
    m_UserTypeData.setUserTypeNum(userTypeNum);
  }

  public void setUserTypeInformationMap(AInformationMap map)
  {
    m_UserTypeData.setUserTypeInformationMap(map);
  }
  
}
