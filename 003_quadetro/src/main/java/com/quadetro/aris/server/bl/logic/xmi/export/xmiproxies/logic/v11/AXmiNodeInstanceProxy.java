/*
 * Extends the instance proxy so that a UML node instance's resident references are added to its
 * XMI element. The superclass constructor runs first, and residents are then added only for
 * non-dummy items. The resident string can be placed in the open tag as one IDREF string.
 * Separately, it can be split into tokens and written as a nested resident element that holds one
 * embedded component-instance reference per token, handed to the base class as a single
 * preformatted block.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNodeInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNodeInstanceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiNodeInstanceProxy 
  extends AXmiInstanceProxy
  implements IXmiNodeInstanceProxy {

  /**
   * Created in prepareResident and read again by endResident, so the two must run in that order
   * around the token loop.
   */
  private XMLElement m_Resident = null;
  
  /**
   * constructor for the export
   * 
   * @param _ModelRoleWrapper node instance to wrap
   * @param _sTagName tag tp use for the xml representation
   * @param _IProvider global interface provider
   * @param _bDummy if true, hidden attributes will not be exported
   */
  public AXmiNodeInstanceProxy(IUmlElementWrapper _ModelRoleWrapper,
                                String _sTagName,
                                IInterfaceProvider _IProvider,
                                boolean _bDummy)
  {
    super(_ModelRoleWrapper,_sTagName,_IProvider,_bDummy);
    // Runs after super so that the inherited item base, provider and dummy state are in place.
    addAttributes();
  } 
  
  private void addAttributes() {
 
    if (!isDummy()) {
      addResident();
    }   
  }  
  
  private void addResident() {
    String sResident = getResident();
    if (sResident == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_NODEINSTANCE,
                                   getItemBase().UML_ATTR_RESIDENT)
       ) 
    {
      addAttribute(getItemBase().UML_ATTR_RESIDENT, 
                   getIDRefString(sResident));
    }
    
    // When embedded output is not allowed, the open-tag form (if any) is the only output.
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_NODEINSTANCE,
                                     getItemBase().UML_ATTR_RESIDENT)) 
    {
      return;
    }
    
    // Space, semicolon and underscore all separate references; for example "a;b c" yields three
    // tokens, a, b and c, and so three embedded references.
    StringTokenizer tok = new StringTokenizer(sResident," ;_");
    // A string made only of separators yields no tokens, and no resident wrapper element is built.
    if (tok.hasMoreTokens() == false) {
      return;
    }
    
    // Collects the wrapper's open tag, each child reference and the close tag into one string for
    // addFormattedIdRefAttribute.
    StringBuffer buff = new StringBuffer();
    buff.append(prepareResident());
    
    while(tok.hasMoreTokens()) {
      String sToken = tok.nextToken();
      if (sToken == null) {
        continue;
      }
        // Each reference is written as a component-instance element indented two levels below the
        // proxy's start indent.
        buff.append(
          getEmbeddedIdRefAttribute(getItemBase().UML_COMPONENTINSTANCE,
                                    convertTokenIntoIdRef(sToken),
                                    m_nStartIndent + 2));
    }
    
    buff.append(endResident());    
  	addFormattedIdRefAttribute(buff.toString()); 
  }
  
  private String prepareResident() {
    m_Resident = 
      new XMLElement(getItemBase().UML_NODEINSTANCE_RESIDENT, getIProvider());
    return getOpenInterTag(m_Resident);
  }  

  private String endResident() {
    return getCloseInterTag(m_Resident);
  }    
  
  private String getResident() {
    IUmlNodeInstanceWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getResident(); 
  }
  
  /**
   * If the wrapper is not a node-instance wrapper, the cast fails and null is returned, so
   * getResident yields null and addResident writes nothing.
   */
  private IUmlNodeInstanceWrapper getItem() {
    try {
      return (IUmlNodeInstanceWrapper)getUmlWrapper();
    }
    catch (ClassCastException ex) {
      return null;
    }
  }   
}
