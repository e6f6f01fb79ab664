/*
 * Stand-in for the SAP Solution Manager business process repository web-service client
 * (com.sap.www.solutionmanager, generated Axis 1 bindings; SAP's, not on Maven Central). Its
 * operations are answered in this JVM by the stand-in SAP system's Solution Manager web service
 * (SolutionManagerWebService), from its content. Only the members the project calls.
 */
package com.sap.www.solutionmanager.BprRequests;

import org.apache.axis.message.MessageElement;
import org.apache.axis.types.Language;

public class GetBprElementContent
{
  private final Language m_language;
  private final ProductContext m_productContext;
  private final ElementID[] m_elementID;
  private final CategoryType[] m_category;
  private final MessageElement[] m_any;

  public GetBprElementContent(Language language, ProductContext productContext, ElementID[] elementID, CategoryType[] category, MessageElement[] any)
  {
    m_language = language;
    m_productContext = productContext;
    m_elementID = elementID;
    m_category = category;
    m_any = any;
  }
}
