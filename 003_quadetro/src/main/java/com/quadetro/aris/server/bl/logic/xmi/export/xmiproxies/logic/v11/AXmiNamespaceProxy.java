package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNamespaceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * Adds the ownedElement wrapper that encloses the child elements of a namespace.
 */
public class AXmiNamespaceProxy 
  extends AXmiModelElementProxy 
  implements IXmiNamespaceProxy {

  private XMLElement m_NamespaceOwnedElement = null;

  /**
   * constructor for the export
   *
   * @param _NamespaceWrapper element to wrap
   * @param _sTagName tag tp use for the xml representation
   * @param _IProvider global interface provider
   * @param _bDummy if true, hidden attributes will not be exported
   */
  public AXmiNamespaceProxy(IUmlElementWrapper _NamespaceWrapper,
                            String _sTagName,
                            IInterfaceProvider _IProvider,
                            boolean _bDummy)
  {
    super(_NamespaceWrapper, _sTagName, _IProvider, _bDummy);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNamespaceProxy#prepareNamespaceOwnedElement()
   */
  public void prepareNamespaceOwnedElement()
  {
    // Every call must be paired with endNamespaceOwnedElement. This opens the ownedElement tag and
    // raises the indent by one level for the children.
    m_NamespaceOwnedElement = 
      new XMLElement(getItemBase().UML_NAMESPACE_OWNED_ELEMENT,getIProvider());

    if (m_NamespaceOwnedElement != null) 
      m_NamespaceOwnedElement.writeOpenTag();
    else 
      errorMessage(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);

    getIndentManager().incIndent();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNamespaceProxy#endNamespaceOwnedElement()
   */
  public void endNamespaceOwnedElement()
  {
    // The indent is lowered before the close tag is written, so the close tag lines up with the
    // open tag written in prepareNamespaceOwnedElement.
    getIndentManager().decIndent();
    
    if (m_NamespaceOwnedElement != null) 
      m_NamespaceOwnedElement.writeCloseTag();
    else 
      errorSubtag(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
  }  
  
}
