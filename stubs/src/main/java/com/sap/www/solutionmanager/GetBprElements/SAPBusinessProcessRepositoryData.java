/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElements;

public class SAPBusinessProcessRepositoryData
{
  private Folder[] m_Folder;
  private BusinessProcess[] m_BusinessProcess;
  private ReferencedObjects m_ReferencedObjects;
  private BusinessProcessRef[] m_BusinessProcessRef;
  private Scenario[] m_Scenario;

  public Folder[] getFolder()
  {
    return m_Folder;
  }

  public BusinessProcess[] getBusinessProcess()
  {
    return m_BusinessProcess;
  }

  public ReferencedObjects getReferencedObjects()
  {
    return m_ReferencedObjects;
  }

  public BusinessProcessRef[] getBusinessProcessRef()
  {
    return m_BusinessProcessRef;
  }

  public Scenario[] getScenario()
  {
    return m_Scenario;
  }
}
