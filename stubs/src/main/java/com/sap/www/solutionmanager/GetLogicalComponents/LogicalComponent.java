/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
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
