/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.GetBprElementContent;

import com.sap.www.solutionmanager.GetBprElements.Title;

public class Transaction
{
  private MainInstanceValue m_MainInstanceValue;
  private ProductValue m_ProductValue;
  private Title m_Title;
  private TechnicalName m_TechnicalName;

  public MainInstanceValue getMainInstanceValue()
  {
    return m_MainInstanceValue;
  }

  public ProductValue getProductValue()
  {
    return m_ProductValue;
  }

  public Title getTitle()
  {
    return m_Title;
  }

  public TechnicalName getTechnicalName()
  {
    return m_TechnicalName;
  }
}
