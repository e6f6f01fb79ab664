/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
 */
package com.sap.www.solutionmanager.BprRequests;

import org.apache.axis.message.MessageElement;

public class ProductContext
{
  private final ProductReleaseValue[] m_productReleaseValue;
  private final MessageElement[] m_any;

  public ProductContext(ProductReleaseValue[] productReleaseValue, MessageElement[] any)
  {
    m_productReleaseValue = productReleaseValue;
    m_any = any;
  }
}
