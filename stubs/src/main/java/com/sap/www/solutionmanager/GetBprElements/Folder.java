/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElements;

public class Folder
{
  private AvailableChild[] m_AvailableChild;
  private Folder[] m_Folder;
  private String m_ChildType;
  private Scenario[] m_Scenario;

  public AvailableChild[] getAvailableChild()
  {
    return m_AvailableChild;
  }

  public Folder[] getFolder()
  {
    return m_Folder;
  }

  public String getChildType()
  {
    return m_ChildType;
  }

  public Scenario[] getScenario()
  {
    return m_Scenario;
  }
}
