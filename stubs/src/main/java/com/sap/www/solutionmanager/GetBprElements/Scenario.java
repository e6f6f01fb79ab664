/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElements;

public class Scenario
{
  private String m_ID;
  private Title m_Title;
  private ProductStartReleaseValue[] m_ProductStartReleaseValue;
  private String m_SolutionBuilderID;
  private BusinessProcessFolder m_BusinessProcessFolder;

  public String getID()
  {
    return m_ID;
  }

  public Title getTitle()
  {
    return m_Title;
  }

  public ProductStartReleaseValue[] getProductStartReleaseValue()
  {
    return m_ProductStartReleaseValue;
  }

  public String getSolutionBuilderID()
  {
    return m_SolutionBuilderID;
  }

  public BusinessProcessFolder getBusinessProcessFolder()
  {
    return m_BusinessProcessFolder;
  }
}
