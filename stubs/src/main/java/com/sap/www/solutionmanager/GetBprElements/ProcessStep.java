/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElements;

public class ProcessStep
{
  private String m_ID;
  private ProductStartReleaseValue m_ProductStartReleaseValue;
  private MainInstanceValue m_MainInstanceValue;

  public String getID()
  {
    return m_ID;
  }

  public ProductStartReleaseValue getProductStartReleaseValue()
  {
    return m_ProductStartReleaseValue;
  }

  public MainInstanceValue getMainInstanceValue()
  {
    return m_MainInstanceValue;
  }
}
