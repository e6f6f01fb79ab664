/*
 * Extends the classifier proxy so that a UML node's deployed-component references are added to its
 * XMI element. After the superclass constructor, deployed components are added only for non-dummy
 * items. The reference string may appear in the open tag as one IDREF string. It may also be
 * tokenized into a nested deployed-component element with one embedded component reference per
 * token, passed to the base class as a single preformatted block.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNodeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNodeProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiNodeProxy
  extends AXmiClassifierProxy
  implements IXmiNodeProxy {

  /**
   * Set by prepareDeployedComponent and used again by endDeployedComponent to close the same
   * element.
   */
  private XMLElement m_DeployedComponent = null;
  
  /**
   * constructor for the export
   * 
   * @param _ModelRoleWrapper node to wrap
   * @param _sTagName tag tp use for the xml representation
   * @param _IProvider global interface provider
   * @param _bDummy if true, hidden attributes will not be exported
   */
  public AXmiNodeProxy(IUmlElementWrapper _ModelRoleWrapper,
                                String _sTagName,
                                IInterfaceProvider _IProvider,
                                boolean _bDummy)
  {
    super(_ModelRoleWrapper,_sTagName,_IProvider,_bDummy);
    // Called after super so that inherited fields such as the item base and dummy flag are
    // initialised.
    addAttributes();
  } 
  
  private void addAttributes() {
  
    if (!isDummy()) {
      addDeployedComponent();
    }   
  }  
  
  private void addDeployedComponent() {
    String sDeployedComponent = getDeployedComponent();
    // No wrapper or no value means no attribute in either form.
    if (sDeployedComponent == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_NODE,
                                   getItemBase().UML_ATTR_DEPLOYED_COMPONENT)
       ) 
    {
      addAttribute(getItemBase().UML_ATTR_DEPLOYED_COMPONENT, 
        getIDRefString(sDeployedComponent));
    }
    
    // Without embedded permission the method stops here, leaving at most the open-tag form.
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_NODE,
                                     getItemBase().UML_ATTR_DEPLOYED_COMPONENT)) 
    {
      return;
    }
    
    // Space, semicolon and underscore are all separators; for example "c1 c2_c3" produces the
    // three tokens c1, c2 and c3.
    StringTokenizer tok = new StringTokenizer(sDeployedComponent," ;_");
    // If there are no tokens, no empty wrapper element is emitted.
    if (tok.hasMoreTokens() == false) {
      return;
    }
    
    StringBuffer buff = new StringBuffer();
    buff.append(prepareDeployedComponent());
    
    while(tok.hasMoreTokens()) {
      String sToken = tok.nextToken();
      if (sToken == null) {
        continue;
      }
        // One component reference per token, indented two levels below the proxy's start indent.
        buff.append(
          getEmbeddedIdRefAttribute(getItemBase().UML_COMPONENT,
                                    convertTokenIntoIdRef(sToken),
                                    m_nStartIndent + 2));
    }
    
    // The close tag must be appended after all children so that the block is well-nested.
    buff.append(endDeployedComponent());
    addFormattedIdRefAttribute(buff.toString()); 
  }
  
  private String prepareDeployedComponent() {
    m_DeployedComponent = 
      new XMLElement(getItemBase().UML_NODE_DEPLOYEDCOMPONENT, getIProvider());
    return getOpenInterTag(m_DeployedComponent);
  }  

  private String endDeployedComponent() {
    return getCloseInterTag(m_DeployedComponent);
  }    
  
  private String getDeployedComponent() {
    IUmlNodeWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getDeployedComponent(); 
  }
  
  /**
   * A wrapper of another type makes the cast fail, so null is returned and nothing is added.
   */
  private IUmlNodeWrapper getItem() {
    try {
      return (IUmlNodeWrapper)getUmlWrapper();
    }
    catch (ClassCastException ex) {
      return null;
    }
  }    
    
}
