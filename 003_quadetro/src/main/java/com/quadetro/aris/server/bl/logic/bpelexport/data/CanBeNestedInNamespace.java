/*
 * Base for named WSDL items that may come from an imported source and are referenced through that
 * source's namespace prefix. setSource is the only way to set the nesting namespace, and getQName
 * builds the prefixed reference from it.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLImport;

import org.w3c.dom.Element;

public abstract class CanBeNestedInNamespace extends ExtensibleElement implements INamedElement
{
  private boolean m_isImported=false;
  private Namespace m_nestingNamespace=null;
  private NamedElementDefault m_namedElementImpl = new NamedElementDefault();
  
  private WSDLImport m_source=null;
  
  public String getName()
  {
    return this.m_namedElementImpl.getName();
  }

  /**
   * Returns prefix:name, for example nsd1:Order; with no nesting namespace it returns the bare
   * name; with a nesting namespace that has no prefix it returns null.
   */
  public String getQName()
  {
    String result = null;
    if (this.m_nestingNamespace!=null)
    {
      String prefix = this.m_nestingNamespace.getPrefix();
      if (prefix!=null)
        result = prefix+":"+this.getName();
    }
    else
      result=this.getName();
    return result;
  }

  public void setName(String name)
  {
    this.m_namedElementImpl.setName(name);
  }
  
  public Namespace getNestingNamespace()
  {
    return this.m_nestingNamespace;
  }
  
  /**
   * @return Returns the isImported.
   */
  public boolean isImported()
  {
    return m_isImported;
  }
  /**
   * @param isImported The isImported to set.
   */
  public void setImported(boolean isImported)
  {
    // Independent of setSource: setting a source does not mark the item as imported.
    this.m_isImported = isImported;
  }

  public WSDLImport getSource()
  {
    return m_source;
  }

  public void setSource(WSDLImport source)
  {
    this.m_source = source;
    this.m_nestingNamespace = source.getNamespace();
  }
  
  public void setNestingNamespaceAttribute(Element elem)
  {
    super.setNamespaceAttribute(this.getNestingNamespace(), elem);
  }
}
