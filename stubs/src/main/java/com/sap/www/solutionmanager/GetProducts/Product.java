/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetProducts;

import com.sap.www.solutionmanager.GetBprElements.Title;

public class Product
{
  private String m_ID;
  private Title m_Title;
  private ProductRelease[] m_ProductRelease;

  public String getID()
  {
    return m_ID;
  }

  public Title getTitle()
  {
    return m_Title;
  }

  public ProductRelease[] getProductRelease()
  {
    return m_ProductRelease;
  }
}
