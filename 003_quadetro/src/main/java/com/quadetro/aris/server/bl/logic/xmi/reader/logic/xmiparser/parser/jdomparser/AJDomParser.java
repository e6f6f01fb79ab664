/*
 * Answers id-based queries against an XMI document held as a JDOM tree. Callers pass an element's
 * xmi id, and every lookup goes through getXmiElement, which asks the shared AJDomElementCache
 * first and otherwise runs an XPath search over the whole document, caching any hit under the
 * requested id. The query methods then read children, parents, attribute values or text, usually
 * matching child names by the ending of their qualified name, and several throw
 * AXMIParserException when more than one child matches. getAllElementsWithId puts every element
 * with an id into the cache, and the two getElementIds methods scan only that cache, not the
 * document.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.jdomparser;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IXMIFileParser;
import com.quadetro.aris.server.common.AGUIDGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.xpath.XPath;

public class AJDomParser implements IXMIFileParser
{
  /**
   * The parsed XMI tree that every XPath search runs against; assignIds2Elements writes new
   * attributes into it.
   */
  private Document m_oXMIDocument = null;
  /**
   * Supplies the attribute names for xmi ids and id references, and the value attribute that
   * getAttributeAsTag reads from tag elements.
   */
  private AXmiItemBase m_oXmiItemBase = null;
  /**
   * Id-to-element cache shared with the caller: getXmiElement reads and fills it,
   * getAllElementsWithId fills it for every id in the document, and getElementIds only sees what
   * it holds.
   */
  private AJDomElementCache m_oElementCache = null;

  public AJDomParser(Document p_oXMI, AJDomElementCache p_oElementCache)
  {
    m_oXMIDocument = p_oXMI;
    m_oElementCache = p_oElementCache;
  }

  public void setXmiItemBase(AXmiItemBase p_oXmiItemBase)
  {
    m_oXmiItemBase = p_oXmiItemBase;
  }

  /**
   * elementId must be a node_id_attribute.
   * getChildren gives all elements where parent equals elementId
   * the type of the children is an org.jdom.Element.
   *   
   */
  public Set getChildren(String p_sElementId) throws AXMIParserException
  {
    // getting all child elements with parent given by elementId
    List oChildList = new ArrayList();
    // An unknown id leaves the list empty, so the caller gets an empty set rather than null.
    Element oParentXmiElement = getXmiElement(p_sElementId);
    // parent is not there and child is not possible
    if (oParentXmiElement != null)
    {
      oChildList = oParentXmiElement.getChildren();
    }
    // Copying into a HashSet means the caller does not get the children in document order.
    return new HashSet(oChildList);
  }

  
  /**
   * not supported, always returns null
   */
   public Set getChildren(String p_sElementId, String p_sUMLChildTagName) throws AXMIParserException
  {
    return null;     
  }   


  /**
   * all whitespaces are trimmed from the string
   */  
  public String getElementValue(String p_sElementId) throws AXMIParserException
  {
    String sValue = "";
    
    Element oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement != null) {
      // A missing element gives the empty string, not null; getTextTrim strips whitespace at both
      // ends of the text.
      sValue = oXmiElement.getTextTrim();
    }
    return sValue;
  }


  /**
   * Return value of a child String is trimmed 
   */  
  public String getChildrenElementValue(String p_sElementId, String p_sUMLChildTagName) throws AXMIParserException
  {
    String sChildValue = null;
    
    // getting value of p_sElementId
    Element oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement != null) {
      // getting child value
      sChildValue = getAttributeAsTag(oXmiElement, p_sUMLChildTagName);
     }

    return sChildValue;
  }

 
  /**
   * Takes every child whose qualified name ends with p_sChildSubstring, collects all of their
   * children, and joins the grandchildren's ids into one space-separated string; for grandchildren
   * with id a1, idref b2 and neither, the result is "a1 b2", and no match gives "".
   */
  public String getAllChildChildIdsP2(String p_sElementId, String p_sChildSubstring) throws AXMIParserException
  {
    final List result = new ArrayList();

    Element oElement = getXmiElement(p_sElementId);
    if (oElement != null) {
      final List oChildElements = getChildsWithSubstring(oElement, p_sChildSubstring);
      for (Iterator iElements = oChildElements.iterator(); iElements.hasNext();) {
          final List oChilds = ((Element)iElements.next()).getChildren();
          for (Iterator iChilds = oChilds.iterator(); iChilds.hasNext();) {
              final Element o = (Element)iChilds.next();
              result.add(o);
          }
      }
    }
    
    String xmiIds = "";
    for (Iterator it = result.iterator(); it.hasNext();) {
      Attribute a;
      Element e = (Element)it.next();
      // The id attribute is preferred; the idref is read only when the id is absent, and a
      // grandchild with neither adds nothing.
      if ((a = e.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID)) == null) {
        a = e.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID_REF);
      }
      if (a != null) { 
        String id = a.getValue();
        // The first id starts the string and each later one is appended after a single space.
        if (xmiIds.equals("")) {
            xmiIds = id;
        } else {
          xmiIds = xmiIds + " " + id;
        }
      }
    }
    
    return xmiIds;
  }

  
  /**
   * Returns the id of the direct parent, or null when the element is unknown, is the root, or its
   * parent has no id attribute; unlike getAllChildChildIdsP2, an idref on the parent is not used.
   */
  public String getParentId(String p_sElementId) throws AXMIParserException
  {
    // getting parent node attribute id
    String sXmiId = null;
    Element oParentElement = null;
    Element oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement != null) {
      // getting parent element
      oParentElement = oXmiElement.getParentElement();
      if (oParentElement != null) {
        Attribute oParentAttribute = oParentElement.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID);
        if (oParentAttribute == null) {
          return null;
        }
        sXmiId = oParentAttribute.getValue();
      }
    }
    // returning node_id_attribute of parent
    return sXmiId;
  }

  
  /**
   * Works like getParentId but two levels up: when the grandparent has id p, the result is p even
   * if the parent in between has no id.
   */
  public String getGrandpaId(String p_sElementId) throws AXMIParserException
  {
    // getting parent node attribute id
    String sXmiId = null;
    Element oParentElement = null;
    Element oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement != null) {
      // getting parent element
      oParentElement = oXmiElement.getParentElement();
      if (oParentElement != null) {
        oParentElement = oParentElement.getParentElement();
        if (oParentElement != null) {
          Attribute oParentAttribute = oParentElement.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID);
          if (oParentAttribute == null) {
            return null;
          }
          sXmiId = oParentAttribute.getValue();
        }
      }
    }
    // returning node_id_attribute of parent
    return sXmiId;
  }


  /**
   * Builds prefix:name of the parent element; an unknown element or a root element gives "". A
   * parent with no prefix yields a leading colon, for example ":Model".
   */
  public String getParentElementName(String p_sElementId) throws AXMIParserException
  {
    // getting parent node attribute id
    String sParentName = "";
    Element oParentElement = null;
    Element oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement != null) {
      // getting parent element
      oParentElement = oXmiElement.getParentElement();
      if (oParentElement != null) {
        sParentName = oParentElement.getNamespacePrefix()+":"+oParentElement.getName();
      }
    }
    // returning node_id_attribute of parent
    return sParentName;
  }
  
  
  public Set getAllElements(String p_sElementName) throws AXMIParserException
  {
    Object o = null;   
    Set oResultSet = new HashSet();
    List oXMIList = null;
    try {
      // The name goes straight into the expression, selecting every element with that name
      // anywhere in the document; the set holds the ids of the matches, and matches without an id
      // attribute are left out.
      XPath oXpathFromElemName = XPath.newInstance("//"+p_sElementName);
      oXMIList = oXpathFromElemName.selectNodes(m_oXMIDocument);   
    }
    catch (JDOMException jde) {
      // A malformed expression, for example "//" from an empty name, comes back as
      // AXMIParserException with the JDOM exception as its cause.
      throw new AXMIParserException("XPath Exception in method 'getAllElements'." 
          , jde, "com.quadetro.aris.server.Exceptions");
    }
    for (Iterator oXmiIter = oXMIList.iterator(); oXmiIter.hasNext();) {
      Element oXmiElement = (Element)oXmiIter.next();
      Attribute oXmiIdAttr = oXmiElement.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID);
      if (oXmiIdAttr != null) {
        oResultSet.add(oXmiIdAttr.getValue());          
      }
    }
    return oResultSet;
  }


  /**
   * Maps every id in the document to the prefix:name of its element; when two elements share an
   * id, the one selected later replaces the earlier map entry.
   */
  public Map getAllElementsWithId() throws AXMIParserException
  {
    Map oResultMap = new HashMap();
    Object o = null;
    List oXMIList = null;
    try {
      XPath oXpathForIds = XPath.newInstance(AXPathExpressionProvider.getAllElementsWithId(m_oXmiItemBase));
      oXMIList = oXpathForIds.selectNodes(m_oXMIDocument);   
    }
    catch (JDOMException jde) {
      throw new AXMIParserException("XPath Exception in method 'getAllElementsWithId'.", jde, "com.quadetro.aris.server.Exceptions"); 
    }
    for (Iterator oXmiIter = oXMIList.iterator(); oXmiIter.hasNext();) {
      Element oXmiElement = (Element)oXmiIter.next();
      String sXmiElementName = oXmiElement.getNamespace().getPrefix()+":"+oXmiElement.getName();
      // key = id, value = name
      String sXmiId = oXmiElement.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID).getValue();

      // every element with an id is also put into the element cache,
      // so later lookups by id can use the cache
      oResultMap.put(sXmiId, sXmiElementName);
      m_oElementCache.addElementInCache(oXmiElement, sXmiId);
    }
    return oResultMap;
  }


  /**
   * returns the name of the single child element whose qualified name
   * ends with the given name
   */
  public String getChildTagName(String p_sElementId, String p_sUMLChildName) throws AXMIParserException
  {
    String oChildTagName = null;
    // getting all child elements 
    List oChildList = new ArrayList();
    Element oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement == null) return oChildTagName;
    // ambiguity means that there are doubled elements 
    List oChilds = getChildsWithSubstring(oXmiElement, p_sUMLChildName);
    // Two matching children are treated as a broken document rather than resolved by picking one.
    if (oChilds.size() > 1) {
      throw new AXMIParserException("Ambiguity! Double AttributeElementTags! ParentElementId: "+p_sElementId+" AttributeElementName: "+p_sUMLChildName, "com.quadetro.aris.server.Exceptions");
    }
    // iterate thru all found element
    // should be one element
    for (Iterator oIter = oChilds.iterator(); oIter.hasNext(); ) {
      Element oChild = (Element)oIter.next();
      oChildTagName = oChild.getName();
    }

    return oChildTagName;
  }

  /**
   * Suffix test on prefix:name in document order: with "name", both UML:Class.name and UML:name
   * match but UML:names does not, and an empty suffix matches every child.
   */
  private List getChildsWithSubstring(Element p_oXmiElement, String p_sChildSubstring) {
    // test every child element with substring
    List oChildList = new ArrayList();
    List oTestList = p_oXmiElement.getChildren();
    for (Iterator oIter = oTestList.iterator(); oIter.hasNext();) {
      Element oTestElement = (Element)oIter.next();
      if (oTestElement.getQualifiedName().endsWith(p_sChildSubstring)) {
        oChildList.add(oTestElement); 
      }
    }
    return oChildList;
  }
  
  

        
  /**
   * Cache first, then a search of the whole document whose hit is cached under the requested id,
   * so repeated queries on one id cost one XPath run at most. For the empty id the search is
   * skipped, and only what the cache returns for it is used.
   */
  private Element getXmiElement(String p_sElementId) throws AXMIParserException {
    // Performance Stuff
    Element oXmiElement = null;
    oXmiElement = m_oElementCache.getElementFromCache(p_sElementId);
    // element isn't in cache, so normal search for element with id
    if (oXmiElement == null && (p_sElementId.compareTo("") != 0)) {    
      oXmiElement = getElementFromId(p_sElementId);
      if( oXmiElement != null )
        m_oElementCache.addElementInCache(oXmiElement, p_sElementId);
    }
    return oXmiElement;
  }
  
  private Element getElementFromId(String p_sId) throws AXMIParserException {
    Element oXmiElement = null;
    List oXMIList = null;    
    Object o = null;

    try {
      // The id is placed inside single quotes in the expression built by
      // AXPathExpressionProvider.getElementWithId.
      XPath oXpathForIds = XPath.newInstance(AXPathExpressionProvider.getElementWithId(p_sId, m_oXmiItemBase));
      oXMIList = oXpathForIds.selectNodes(m_oXMIDocument);   
    }
    catch (JDOMException jde) {
      throw new AXMIParserException("XPath Exception in method 'getElementFromId'.", jde, "com.quadetro.aris.server.Exceptions");
    }
    
    Iterator oXmiIter = oXMIList.iterator();
    // Exactly one match is returned, no match leaves the result null, and two or more matches
    // throw.
    if (oXMIList.size()==1) {
      while (oXmiIter.hasNext()) {
        oXmiElement = (Element)oXmiIter.next();
      }
    }
    else  // should be one element
      if (oXMIList.size()>1) {
        throw new AXMIParserException("Two Element with the same Id! Method: 'getElementFromId'", "com.quadetro.aris.server.CannotBe");
      }
    return oXmiElement;
  }


  public Map getAttributes(String p_sElementId) throws AXMIParserException {
    // oAttributes are stored in a given elementId
    Map oAttributes = new HashMap();
    Element oXmiElement = null;
    Attribute oXmiAttribute = null;
    Object o = null;
    
    oXmiElement = getXmiElement(p_sElementId);
    if (oXmiElement != null) {
      // Keys are attribute local names without prefix, and each value passes through
      // restoreSpecialChars.
      for (Iterator oIter = oXmiElement.getAttributes().iterator(); oIter.hasNext();) {
        oXmiAttribute = (Attribute)oIter.next();
        oAttributes.put(oXmiAttribute.getName(), AImportHelper.restoreSpecialChars(oXmiAttribute.getValue()));
      } 
    }

    return oAttributes;
  }


  public String getAttribute(String p_sElementId, String p_sAttributeName) throws AXMIParserException {
    // attribute string to a given elementId
    String sAttributeValue = null;
    Element oXmiElement = getXmiElement(p_sElementId);
    
    if (oXmiElement != null) {
      // Missing element or attribute gives null; JDOM's getAttribute with a plain name looks only
      // at attributes in no namespace.
      Attribute oAttribute = oXmiElement.getAttribute(p_sAttributeName);
      if (oAttribute != null){
        sAttributeValue = AImportHelper.restoreSpecialChars(oAttribute.getValue());
      }      
    }
      
    return sAttributeValue;
  }
  
  
  /**
   * reads the given attributes (or attribute tags) of the single grandchild
   * reached over a child named p_sChildName and a grandchild named p_sChildChildName
   */
  public Map getChildChildAttributes(String p_sElementId, String p_sChildName, 
                                     String p_sChildChildName, Set p_oAttribNames) throws AXMIParserException {
    
    List oChilds = new ArrayList();
    Map oAttributes = new HashMap();
    
    // go thru all xmi-elements with parent elementId
    // searching for Name == substring(p_sChildName)
    Element oElement = getXmiElement(p_sElementId);
    if (oElement != null) {
      List oChildElements = getChildsWithSubstring(oElement, p_sChildName);
      for (Iterator iElements = oChildElements.iterator(); iElements.hasNext();) {
        Element oChildChilds = (Element)iElements.next();
        for (Iterator iChilds = getChildsWithSubstring(oChildChilds, p_sChildChildName).iterator(); iChilds.hasNext();) {
          Element o = (Element)iChilds.next();
          oChilds.add(o);
        }
      }             
      // Grandchildren are counted across all matching children, so one match under each of two
      // children is also an error; with none, an empty map is returned.
      if (oChilds.size() > 1) {
        throw new AXMIParserException("Ambiguity! Double AttributeElementTags! ParentElementId: "+p_sElementId+" ChildElementName: "+p_sChildName+" ChildChildElementName: "+p_sChildChildName, "com.quadetro.aris.server.Exceptions");
      }
      // nothing found
      else if (oChilds.size() == 0) {
        return oAttributes;
      }
    
      String sValue = null;
      // iterates threu all list elements
      // path child of child should have single 
      Iterator oIter = oChilds.iterator();
      Element oChild = null;
      // With exactly one grandchild left, the loop ends with oChild set to it.
      while (oIter.hasNext()) {
        oChild = (Element)oIter.next();
      }

      for (Iterator oIterAttrib = p_oAttribNames.iterator(); oIterAttrib.hasNext();) {
        String sAttribName = (String)oIterAttrib.next();
        Attribute oAttribute = oChild.getAttribute(sAttribName);
        // Each requested name is tried first as an attribute, whose value is decoded with
        // restoreSpecialChars, and then as a child tag through getAttributeAsTag. Names found as
        // neither are left out of the map, so a missing key means nothing was found.
        if (oAttribute == null) { 
          // attribute isn't there 
          // it can be a tag
          sValue = getAttributeAsTag(oChild, sAttribName);
          if (sValue == null) {
            continue;
          }
          oAttributes.put(sAttribName, sValue);            
        }
        else {
          sValue = oAttribute.getValue();
          oAttributes.put(sAttribName, AImportHelper.restoreSpecialChars(sValue));           
        }
      }
    }
    
    return oAttributes;
  }

  
  
  /**
   * reads the given attributes (or attribute tags) of all elements found
   * four levels below the element, one map per found element
   */
  public Set getAttributesInChildsDepth4(String p_sElementId, String p_sChildName, 
                                         String p_sChildChildName, String p_sChildQQName, 
                                         String p_sChildQQQName, Set p_oAttribNames) throws AXMIParserException {
    
    List oChilds = new ArrayList();
    Set oAttributesSet = new HashSet();
    
    // go thru all xmi-elements with parent elementId
    // ...Name == substring(pChildName)
    Element oElement = getXmiElement(p_sElementId);
    // Walks four suffix-matched levels, child, grandchild, then the QQ and QQQ levels, and keeps
    // every element reached at the fourth level; unlike getChildChildAttributes, several hits are
    // allowed.
    if (oElement != null) {
      List oChildElements = getChildsWithSubstring(oElement, p_sChildName);
      for (int i = 0; i < oChildElements.size(); i++) {
        Element oChildChilds = (Element)oChildElements.get(i);
        List oChildChildElement = getChildsWithSubstring(oChildChilds, p_sChildChildName);
        for (Iterator iterChildChilds = oChildChildElement.iterator(); iterChildChilds.hasNext();){
          Element oChildElementChild = (Element)iterChildChilds.next();
          List oNewChildElements = getChildsWithSubstring(oChildElementChild, p_sChildQQName);
          
          for (int j = 0; j < oNewChildElements.size(); j++) {
            Element oNewChildChilds = (Element)oNewChildElements.get(j);
            List oNewChildChildElement = getChildsWithSubstring(oNewChildChilds, p_sChildQQQName);
            for (int k = 0; k < oNewChildChildElement.size(); k++) {
              Element oFinalChildChilds = (Element)oNewChildChildElement.get(k);
              oChilds.add(oFinalChildChilds);              
            }
          }             
        }             
      }
      // nothing found
      if (oChilds.size() == 0) {
        return oAttributesSet;
      }
    }
    
    // iterates thru all list elements
    // path child of child should have single elements
    for (int k = 0; k < oChilds.size(); k++) {
      Element oChild = (Element)oChilds.get(k);
      // Builds one map per found element. The result is a HashSet of maps, so two elements that
      // yield equal maps count as a single entry.
      Map oAttributes = new HashMap();
      String sValue = null;
      for (Iterator oIterAttrib = p_oAttribNames.iterator(); oIterAttrib.hasNext();) {
        String sAttribName = (String)oIterAttrib.next();
        Attribute oAttribute = oChild.getAttribute(sAttribName);
        // Same attribute-then-tag fallback as getChildChildAttributes, and names found as neither
        // are skipped.
        if (oAttribute == null) { 
          // it can be a tag
          sValue = getAttributeAsTag(oChild, sAttribName);
          if (sValue == null) {
            continue;
          }
          oAttributes.put(sAttribName, sValue);            
        }
        else {
          sValue = oAttribute.getValue();
          oAttributes.put(sAttribName, AImportHelper.restoreSpecialChars(sValue));           
        }
      }
      oAttributesSet.add(oAttributes);
    }
    
    return oAttributesSet;
  }
  

  
  /**
   * Scans only the element cache, so it can find only elements cached by earlier lookups or by
   * getAllElementsWithId. An element matches when its local name equals p_sParentName with any
   * prefix removed and the named attribute has exactly the given value.
   */
  public String getElementIds(String p_sAttributeValue, String p_sParentName, String p_sAttributeName) throws AXMIParserException {
    List oXMIList = new ArrayList();
   
    Map oElementCache = m_oElementCache.getElementCache(); 
    for (Iterator oIDIterator = oElementCache.keySet().iterator(); oIDIterator.hasNext(); ) {
      Element oXmiElement = (Element)oElementCache.get((String)oIDIterator.next());
      // For example "UML:Class" is compared as "Class".
      if (oXmiElement.getName().equals(splitFromNamespace(p_sParentName))) {
        Attribute oXmiAttr = oXmiElement.getAttribute(p_sAttributeName);
        if (oXmiAttr != null) {
          if (oXmiAttr.getValue().equals(p_sAttributeValue)) {
            oXMIList.add(oXmiElement);
          }
        }
      }
    }
    
    return concatenateIds(oXMIList);
  }


  /**
   * Joins the elements' ids with single spaces in list order: elements with ids a, b and c give "a
   * b c", and an empty list gives "".
   */
  private String concatenateIds(List p_oXmiList) {
    String sXmiIds = "";
    for (Iterator oIter = p_oXmiList.iterator(); oIter.hasNext();) {
      Element o = (Element)oIter.next();
      String id = o.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID).getValue();
      if (sXmiIds.equals("")) {
        sXmiIds = id;
      } else {
        sXmiIds = sXmiIds + " " + id;
      }
    }
    return sXmiIds;
  }


  /**
   * Same cache scan as the three-argument form, without the check on the element name.
   */
  public String getElementIds(String p_sAttributeValue, String p_sAttributeName) throws AXMIParserException {
    Object o = null;   
    List oXMIList = new ArrayList();
    
    Map oElementCache = m_oElementCache.getElementCache(); 
    for (Iterator oIDIterator = oElementCache.keySet().iterator(); oIDIterator.hasNext(); ) {
      Element oXmiElement = (Element)oElementCache.get(oIDIterator.next());
      Attribute oXmiAttr = oXmiElement.getAttribute(p_sAttributeName);
      if (oXmiAttr != null) {
        if (oXmiAttr.getValue().equals(p_sAttributeValue)) {
          oXMIList.add(oXmiElement);
        }      
      }
    }
    
   return concatenateIds(oXMIList);
  }

  /**
   * true if the name of the parent element contains p_sParentElement
   */
  public boolean isParentFromCertainType(String p_sElementId, String p_sParentElement) throws AXMIParserException {
    Element oXmiElement = getXmiElement(p_sElementId);
    
    if (oXmiElement != null) {
      Element oParentElement = oXmiElement.getParentElement();
      if (oParentElement != null) {
        // A substring test on the parent's local name, so "Class" also matches a parent named
        // ClassifierRole, and an empty string matches any parent.
        if (oParentElement.getName().indexOf(p_sParentElement) == -1) {
          return false;   
        }
        else {
          return true;   
        }
      }
    }
    
    return false;
  }


  /**
   * walks hierarchy/phase/sublist/result below the element; for every result whose
   * attribute p_sResultBooleanId equals p_sResultBooleanValue the value of p_sPhaseId
   * and the text of the first phase index child of the phase are added ("" if missing)
   */
  public ArrayList specialRequest4Data(String p_sElementId, String p_sHierarchyName, String p_sPhaseName, 
         String p_sSubListName, String p_sResultName, String p_sResultBooleanValue, String p_sResultBooleanId, String p_sPhaseId, String p_sPhaseIndexName) throws AXMIParserException {
    
    // Each match adds two entries, the phase id value and then the phase index text, so the list
    // always has an even length and entry 2n+1 belongs to entry 2n.
    final ArrayList oUMLResultList = new ArrayList(2);
    
    final Element oXMIElementParent = getXmiElement(p_sElementId);
    if (oXMIElementParent != null) {
      // Unlike the suffix matching elsewhere, each level is an exact child lookup by local name
      // with any prefix removed. The namespace comes from the starting element, not from the
      // element at each level.
      List oHierarchyXMIElements = oXMIElementParent.getChildren(splitFromNamespace(p_sHierarchyName), getNamespace(oXMIElementParent));
      for (Iterator iHierarchies = oHierarchyXMIElements.iterator(); iHierarchies.hasNext();) {
        Element oHierarchyXMIElement = (Element)iHierarchies.next();
        List oPhaseXMIElemets = oHierarchyXMIElement.getChildren(splitFromNamespace(p_sPhaseName), getNamespace(oXMIElementParent));
        for (Iterator iPhases = oPhaseXMIElemets.iterator(); iPhases.hasNext();) {
          Element oPhaseXMIElement = (Element)iPhases.next();
          List oSubList = oPhaseXMIElement.getChildren(splitFromNamespace(p_sSubListName), getNamespace(oXMIElementParent));
          for (Iterator iSubList = oSubList.iterator(); iSubList.hasNext();) {
            Element oSubListElement = (Element)iSubList.next();
            List oResultList = oSubListElement.getChildren(splitFromNamespace(p_sResultName), getNamespace(oXMIElementParent));
            for (Iterator iResults = oResultList.iterator(); iResults.hasNext();) {
              Element oResultElement = (Element)iResults.next();
              // A result without the boolean attribute, or with any other value, adds nothing.
              Attribute oValue = oResultElement.getAttribute(p_sResultBooleanId);
              if (oValue != null) {
                if (oValue.getValue().equals(p_sResultBooleanValue)) {
                  Attribute oPhase = oResultElement.getAttribute(p_sPhaseId);
                  if (oPhase != null) {
                    oUMLResultList.add(oPhase.getValue());
                  }
                  else {
                    oUMLResultList.add("");
                  }
                  // for -> UMLProcesspath
                  Iterator iSequences = oPhaseXMIElement.getChildren(splitFromNamespace(p_sPhaseIndexName),
                             getNamespace(oXMIElementParent)).iterator();
                  if (iSequences.hasNext()) {
                    Element oSequenceElement = (Element)iSequences.next();
                    String oUML = oSequenceElement.getText();
                    oUMLResultList.add(AImportHelper.restoreSpecialChars(oUML));
                  }
                  else {
                    oUMLResultList.add("");
                  }
                }
              }
            }
          }
        }
      }           
    }
    
    return oUMLResultList;
  }

  public void assignIds2Elements(String p_sName) throws AXMIParserException  {
    List oResultMap = new ArrayList();
    List oXMIList = null;
    try {
      XPath oXpathForIds = XPath.newInstance("//"+p_sName);
      oXMIList = oXpathForIds.selectNodes(m_oXMIDocument);   
    }
    catch (JDOMException jde) {
      throw new AXMIParserException("XPath Exception in method 'assignIds2Elements'.", jde, "com.quadetro.aris.server.Exceptions");
    }
    for (Iterator oXmiIter = oXMIList.iterator(); oXmiIter.hasNext();) {
      Element oXmiElement = (Element)oXmiIter.next();
      // elements with neither an id nor an idref get a generated
      // temporary id written into the DOM tree
      if ((oXmiElement.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID) == null) &&
          (oXmiElement.getAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID_REF) == null)) {
        // Each generated id is a fixed prefix plus a fresh GUID. Elements that have an idref keep
        // it and get no id. The cache is not updated here, so later id lookups reach the new
        // elements through the XPath search.
        oXmiElement.setAttribute(m_oXmiItemBase.UML_ATTR_XMI_ID, "XMI_IMPORT_TMP_ID_"+AGUIDGenerator.theInstance().createNewGUID().toString());
      }
    }
  }

  private Namespace getNamespace(Element p_oXMLElement) {
    // The Namespace is rebuilt from the element's own prefix and URI and passed to getChildren, so
    // a child must be in that same namespace to match.
    return Namespace.getNamespace(p_oXMLElement.getNamespace().getPrefix(), p_oXMLElement.getNamespaceURI());    
  }
  
  private String splitFromNamespace(String p_sParentTagName) {
    // Drops everything up to and including the first colon: "UML:Class" gives "Class", and a name
    // without a colon stays unchanged because indexOf returns -1 and substring(0) is the whole
    // string.
    int ppos = p_sParentTagName.indexOf(":");
    return p_sParentTagName.substring(ppos + 1);
  }


  /**
   * Reads a value stored as a child tag rather than an attribute. Exactly one child whose
   * qualified name ends with the tag name must exist; its value attribute is preferred over its
   * trimmed text. The result is null when nothing matches, and an exception is thrown when several
   * children match.
   */
  private String getAttributeAsTag(Element p_oXmiElement, String p_sUMLChildTagName) throws AXMIParserException {
    
    String sValue = null;
    
    // ambiguity means that there are doubled elements 
    List oChilds = getChildsWithSubstring(p_oXmiElement, p_sUMLChildTagName);
    if (oChilds.size() > 1) {
      throw new AXMIParserException("Ambiguity! Double AttributeElementTags! AttributeElementName: "+p_sUMLChildTagName, "com.quadetro.aris.server.Exceptions");
    }
    else if (oChilds.size() == 0) {
      // nothing found
      return null;
    }   
    else {
      
      // iterates threu all list elements
      // should be one element
      Iterator oIter = oChilds.iterator();
      Element oChild = null;
      while (oIter.hasNext()) {
        oChild = (Element)oIter.next();
      }
      Object o = null;
      Attribute oChildAttribute = oChild.getAttribute(m_oXmiItemBase.XMI_VALUE);
      // should be a attribute tag
      if (oChildAttribute == null) {
        sValue = oChild.getTextTrim();
      }
      else {
        sValue = oChildAttribute.getValue();
      }
    }
    // Only the found value is decoded; the no-match case returns null before this point.
    return AImportHelper.restoreSpecialChars(sValue);
    
  }

}
