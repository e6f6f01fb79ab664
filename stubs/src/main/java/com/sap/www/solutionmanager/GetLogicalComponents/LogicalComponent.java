/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetLogicalComponents;

public class LogicalComponent
{
  private String m_ID;
  private String m_ProductID;
  private String m_Instance;

  public String getID()
  {
    return m_ID;
  }

  public String getProductID()
  {
    return m_ProductID;
  }

  public String getInstance()
  {
    return m_Instance;
  }
}
