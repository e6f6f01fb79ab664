/*
 * Builds XPath expression strings by plain concatenation, taking the id and idref attribute names
 * from the given item base; callers such as AJDomParser compile and run them against the document.
 * Values are placed inside single quotes.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.jdomparser;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;

public class AXPathExpressionProvider
{
  
  public static String containsSubstring(String p_sSubstring) {
    
    String sXPathExpression = "/*"+"[contains(name(),'"+p_sSubstring+"'"+")"+"]";
    return sXPathExpression;
  }

  
  public static String getElementWithId(String p_sXmiId, AXmiItemBase p_oXmiItemBase) {
    String sXPathExpression = "//*"+"[@"+p_oXmiItemBase.UML_ATTR_XMI_ID+"="+"'"+p_sXmiId+"'"+"]";
    return sXPathExpression;
  }

  
  public static String getAllElementsWithId(AXmiItemBase p_oXmiItemBase) {
    // The leading "//" searches the whole document, while xmiId and xmiIdRef below use a single
    // slash and so test only the root element.
    String sXPathExpression = "//*[@"+p_oXmiItemBase.UML_ATTR_XMI_ID+"]"; 
    return sXPathExpression;
  }
 
  
  public static String xmiId(AXmiItemBase p_oXmiItemBase) {
    String sXPathExpression = "/*[@"+p_oXmiItemBase.UML_ATTR_XMI_ID+"]"; 
    return sXPathExpression;
  }
 
  
  public static String xmiIdRef(AXmiItemBase p_oXmiItemBase) {
    String sXPathExpression = "/*[@"+p_oXmiItemBase.UML_ATTR_XMI_ID_REF+"]"; 
    return sXPathExpression;
  }
  
 
  public static String getCertainElements(String p_sChildName, String p_sAttributeName,
                                          String p_sAttributeValue) {
    // The child name and attribute name are inserted as given, and the value is placed inside
    // single quotes.
    String sXPathExpression = "//"+p_sChildName+"[@"+p_sAttributeName+"="+"'"+p_sAttributeValue+"'"+"]"; 
    return sXPathExpression;    
  }


}
