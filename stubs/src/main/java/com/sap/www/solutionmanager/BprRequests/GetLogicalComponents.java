/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.BprRequests;

import org.apache.axis.message.MessageElement;
import org.apache.axis.types.Language;

public class GetLogicalComponents
{
  private final Language m_language;
  private final MessageElement[] m_any;

  public GetLogicalComponents(Language language, MessageElement[] any)
  {
    m_language = language;
    m_any = any;
  }
}
