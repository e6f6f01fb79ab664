/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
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
