/*
 * Extends the simple-state proxy so that an object flow state's isSynch flag and its parameter and
 * type references are added to its XMI element. The constructor runs the superclass and then adds
 * isSynch for every item, but parameter and type only for non-dummy items. The override of
 * isAttributeAllowedForDummyItem keeps dummy items consistent with this by allowing isSynch.
 * isSynch is a plain value, placed in the open tag or embedded with an XMI value attribute.
 * Parameter and type are references: they can go into the open tag as IDREF strings, or be
 * tokenized into nested elements with one embedded reference per token, built as preformatted
 * blocks.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlObjectFlowStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiObjectFlowStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiObjectFlowStateProxy 
  extends AXmiSimpleStateProxy
  implements IXmiObjectFlowStateProxy {

  /**
   * Each wrapper element is created by its prepare method and closed by the matching end method,
   * so prepare must come first.
   */
  private XMLElement m_Parameter = null;
  private XMLElement m_Type = null;
  
  /**
   * constructor for export
   *
   * @param wrapper representing the uml element
   * @param _sTagName tag to used for export
   * @param _IProvider global interface provider
   * @param _bDummy flag, if true, hidden attributes are not exported
   */
  public AXmiObjectFlowStateProxy(IUmlElementWrapper wrapper,
                          String _sTagName,
                          IInterfaceProvider _IProvider,
                          boolean _bDummy)
  {
    super(wrapper, _sTagName, _IProvider, _bDummy);
    addAttributes();
  }

  private void addAttributes() {
      
    // isSynch sits outside the dummy guard, so it is exported even for dummy items.
    addIsSynch();
      
    if (!isDummy()) {  
      addParameter();
      addType();
    }
  }

  private void addIsSynch() {

    String sIsSynch = getIsSynch();
    if (sIsSynch == null) {
      return;
    }
    
    // Open-tag form: the raw flag string is added as an attribute.
    if (isAllowedOpenTagAttribute(getItemBase().UML_OBJECTFLOWSTATE,
                                   getItemBase().UML_ATTR_IS_SYNCH))
      addAttribute(getItemBase().UML_ATTR_IS_SYNCH, sIsSynch);  

    // Embedded form: a child element whose value is carried in an XMI value attribute, at the
    // proxy's embedded-attribute indent.
    if (isAllowedEmbeddedAttribute(getItemBase().UML_OBJECTFLOWSTATE,
                                    getItemBase().UML_ATTR_IS_SYNCH))
      addEmbeddedAttribute(getItemBase().UML_OBJECTFLOWSTATE_ISSYNCH, 
                           getItemBase().XMI_VALUE, sIsSynch,getIndentForEmbeddedAttributes()); 
  }
  
  private void addParameter() {
    String sParameter = getParameter();
    if (sParameter == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_OBJECTFLOWSTATE,
                                   getItemBase().UML_ATTR_PARAMETER)
       ) 
    {
      addAttribute(getItemBase().UML_ATTR_PARAMETER, 
        getIDRefString(sParameter));
    }
    
    // Without embedded permission, only the open-tag IDREF form (if allowed) is produced.
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_OBJECTFLOWSTATE,
                                     getItemBase().UML_ATTR_PARAMETER)) 
    {
      return;
    }
    
    // Space, semicolon and underscore split the value; for example "p1;p2" gives two tokens and
    // two parameter references.
    StringTokenizer tok = new StringTokenizer(sParameter," ;_");
    if (tok.hasMoreTokens() == false) {
      return;
    }
    
    // The buffer holds the parameter wrapper's open tag, one reference per token and the close
    // tag, in that order.
    StringBuffer buff = new StringBuffer();
    buff.append(prepareParameter());
    
    while(tok.hasMoreTokens()) {
      String sToken = tok.nextToken();
      if (sToken == null) {
        continue;
      }
        // Each token becomes an embedded parameter reference two levels below the start indent.
        buff.append(
          getEmbeddedIdRefAttribute(getItemBase().UML_PARAMETER,
                                    convertTokenIntoIdRef(sToken),
                                    m_nStartIndent + 2));
    }
    
    buff.append(endParameter());    
    addFormattedIdRefAttribute(buff.toString()); 
  }
  
  private void addType() {
    String sType = getType();
    if (sType == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_OBJECTFLOWSTATE,
                                   getItemBase().UML_ATTR_TYPE)
       ) 
    {
      addAttribute(getItemBase().UML_ATTR_TYPE, 
        getIDRefString(sType));
    }
    
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_OBJECTFLOWSTATE,
                                     getItemBase().UML_ATTR_TYPE)) 
    {
      return;
    }
    
    // Tokenized the same way as parameters; for example "t1 t2" yields two references.
    StringTokenizer tok = new StringTokenizer(sType," ;_");
    if (tok.hasMoreTokens() == false) {
      return;
    }
    
    StringBuffer buff = new StringBuffer();
    buff.append(prepareType());
    
    while(tok.hasMoreTokens()) {
      String sToken = tok.nextToken();
      if (sToken == null) {
        continue;
      }
        // Type references are written as classifier elements, not as a more specific kind.
        buff.append(
          getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER,
                                    convertTokenIntoIdRef(sToken),
                                    m_nStartIndent + 2));
    }
    
    // Closes the type wrapper after all children so that the block is well-nested.
    buff.append(endType());    
    addFormattedIdRefAttribute(buff.toString()); 
  } 
  
  private String prepareParameter() {
    m_Parameter = 
      new XMLElement(getItemBase().UML_OBJECTFLOWSTATE_PARAMETER, getIProvider());
    return getOpenInterTag(m_Parameter);
  }  

  private String endParameter() {
    return getCloseInterTag(m_Parameter);
  } 
  
  private String prepareType() {
    m_Type = 
      new XMLElement(getItemBase().UML_OBJECTFLOWSTATE_TYPE, getIProvider());
    return getOpenInterTag(m_Type);
  }  

  private String endType() {
    return getCloseInterTag(m_Type);
  } 
  
  private String getIsSynch() {
    IUmlObjectFlowStateWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getIsSynch(); 
  }  
  
  private String getParameter() {
    IUmlObjectFlowStateWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getParameter(); 
  }   
  
  private String getType() {
    IUmlObjectFlowStateWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getType(); 
  }   
  
  /**
   * the isSynch attribute is also allowed for dummy items
   */
  @Override
  protected boolean isAttributeAllowedForDummyItem(String _sAttribute)
  {
    // An exact match on the isSynch attribute name allows it for dummy items; any other name falls
    // back to the superclass rule.
    if (_sAttribute.compareTo(getItemBase().UML_ATTR_IS_SYNCH)==0) 
      return true;

      return super.isAttributeAllowedForDummyItem(_sAttribute);  
  }  
  
  /**
   * If the wrapper is not an object-flow-state wrapper, the failed cast yields null, and every
   * getter then returns null, so no attribute is added.
   */
  private IUmlObjectFlowStateWrapper getItem() {
    try {
      return (IUmlObjectFlowStateWrapper)getUmlWrapper();
    }
    catch (ClassCastException ex) {
      return null;
    }
  }
  
}
