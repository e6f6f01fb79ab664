/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElements;

public class BusinessProcess
{
  private ProcessStepRef[] m_ProcessStepRef;
  private FreeElement[] m_FreeElement;
  private Line[] m_Line;
  private Title m_Title;

  public ProcessStepRef[] getProcessStepRef()
  {
    return m_ProcessStepRef;
  }

  public FreeElement[] getFreeElement()
  {
    return m_FreeElement;
  }

  public Line[] getLine()
  {
    return m_Line;
  }

  public Title getTitle()
  {
    return m_Title;
  }
}
