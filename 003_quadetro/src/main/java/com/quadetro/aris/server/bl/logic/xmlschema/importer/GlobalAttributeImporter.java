/*
 * Imports a top-level XML Schema attribute declaration as a UML attribute with the xsdAttribute
 * stereotype. Lookup searches the UML class cached for this schema, matching the name and both the
 * xsdAttribute and xsdGlobalAttribute stereotypes. Creation and the global class properties go
 * through helpers shared with global elements, which pass 1056 where this class passes -1.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.AttributeDecl;

public class GlobalAttributeImporter
  extends AttributeImporterBase
{
  public GlobalAttributeImporter(AttributeDecl attributeDecl, XMLSchemaImporterBase parentImporter)
  {
    super(attributeDecl, parentImporter);
  }
  
  protected IUmlModelElement findUmlElement()
    throws XMLSchemaImportException
  {
    return ArisElementFinder.findGlobalElementOrAttribute(getCache().getSchemaClass(getSchema()), getName(), XsdStereotype.xsdAttribute, XsdStereotype.xsdGlobalAttribute);
  }
  
  protected IUmlModelElement createUmlElement()
    throws XMLSchemaImportException
  {
    return createGlobalElementOrAttribute(XsdStereotype.xsdAttribute);
  }
  
  protected void setAdditionalProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    setGlobalClassProperties((IUmlAttribute)umlElement, -1);
  }
}
