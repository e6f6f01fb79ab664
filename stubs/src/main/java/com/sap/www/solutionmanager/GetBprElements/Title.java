/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElements;

import org.apache.axis.types.Language;

public class Title
{
  private Language m_Language;
  private String m_value;

  public Language getLanguage()
  {
    return m_Language;
  }

  public String get_value()
  {
    return m_value;
  }
}
