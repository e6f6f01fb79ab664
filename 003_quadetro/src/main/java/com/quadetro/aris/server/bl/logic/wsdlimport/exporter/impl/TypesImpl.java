/*
 * Wraps a javax.wsdl Types for export and adds the inline schemas to its extensibility elements.
 * The schemas come from the wrapped common-library TypesImpl and their documents from the
 * environment's inline schema map.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.ElementExtensibleImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.wsdl.Types;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TypesImpl extends ExtensibleElementImpl implements Types
{
  public TypesImpl(Types types, WSDLExportEnvironment wsdlExportEnv)
  {
    super(types, wsdlExportEnv);
  }
  
  
  @Override
  protected Types getElementToDelegate()
  {
    return (Types) super.getElementToDelegate();
  }
  
  
  /**
   * Assumes the wrapped Types is the common-library TypesImpl; any other Types makes this cast
   * fail.
   */
  public com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.TypesImpl getTypes()
  {
    return (com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.TypesImpl) getElementToDelegate();
  }

  public void setDocumentationElement(Element docs)
  {
    getElementToDelegate().setDocumentationElement(docs);
  }

  public Element getDocumentationElement()
  {
    return getElementToDelegate().getDocumentationElement();
  }

  public void setExtensionAttribute(QName name, Object extAttr)
  {
    getElementToDelegate().setExtensionAttribute(name, extAttr);
  }

  public Object getExtensionAttribute(QName name)
  {
    return getElementToDelegate().getExtensionAttribute(name);
  }

  public Map getExtensionAttributes()
  {
    return getElementToDelegate().getExtensionAttributes();
  }

  public List getNativeAttributeNames()
  {
    return getElementToDelegate().getNativeAttributeNames();
  }
  
  
  @Override
  public List getExtensibilityElements()
  {
    // Copies into a new list so adding inline schemas does not change the wrapped element's own
    // list.
    List extensibilityElements = new ArrayList();
    extensibilityElements.addAll(getElementToDelegate().getExtensibilityElements());
    List< XSDSchema > schemas = getTypes().getSchemas();
    
    // add schema which should be written "inside" the wsdl file
    Map< XSDSchema, Document > inlineDefinedSchemas = getWsdlExportEnvironment().getInlineDefinedSchemas();
    
    // With no map, only the wrapped element's own entries are returned.
    if ( inlineDefinedSchemas != null )
    {
      for ( XSDSchema schema : schemas )
      {
        Document schemaDefinition = inlineDefinedSchemas.get( schema );
        
        // Schemas without a document in the map are skipped. For example, one existing element and
        // schemas A and B, with only B mapped, give a list of the existing element followed by B's
        // root element.
        if ( schemaDefinition != null)
        {
          ElementExtensibleImpl.ExtensibilityElementImpl extensionElement = new ElementExtensibleImpl.ExtensibilityElementImpl( schemaDefinition.getDocumentElement() );
          extensibilityElements.add( extensionElement );
        }
      }
    }

    return extensibilityElements;
  }
}
