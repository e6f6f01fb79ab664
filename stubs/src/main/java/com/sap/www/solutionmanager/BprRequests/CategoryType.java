/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). No Solution
 * Manager is reachable from this installation: every service operation fails like a refused
 * connection, so callers report a bad web-service URL. Only the members the project calls.
 */
package com.sap.www.solutionmanager.BprRequests;

/** A content category of a BPR element. */
public final class CategoryType
{
  public static final CategoryType Applications = new CategoryType("Applications");

  private final String m_value;

  private CategoryType(String value)
  {
    m_value = value;
  }

  public String toString()
  {
    return m_value;
  }
}
