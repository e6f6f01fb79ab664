/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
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
