/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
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
