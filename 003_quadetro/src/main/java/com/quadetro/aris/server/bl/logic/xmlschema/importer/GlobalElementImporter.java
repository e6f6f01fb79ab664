/*
 * Imports a top-level element declaration as a UML attribute and links it to the head of its
 * substitution group. Declarations in the XML Schema namespace are looked up among built-in
 * structures instead of the schema cache. After the shared element import, the head named by
 * substitutionGroup is imported recursively through another GlobalElementImporter. The owners of
 * the two attributes are then joined by an xsdSubsitution generalization.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.schema.ElementDecl;

public class GlobalElementImporter
  extends ElementImporterBase
{
  public GlobalElementImporter(ElementDecl elementDecl, XMLSchemaImporterBase parentImporter)
  {
    super(elementDecl, parentImporter);
  }
  
  /**
   * For the XML Schema namespace, the search covers the attributes of the built-in
   * xsdGlobalElement structure of the same name, matched as xsdElement attributes. Every other
   * schema is searched in its cached schema class, matched by name and both stereotypes.
   */
  protected IUmlModelElement findUmlElement()
    throws XMLSchemaImportException
  {
    if (getNamespaceName(getSchema()).equals("http://www.w3.org/2001/XMLSchema"))
    {
      IUmlClass buildIn = getBuildInStructure(getName(), XsdStereotype.xsdGlobalElement);
      List<IUmlAttribute> legalElements = new ArrayList();
      legalElements.addAll(buildIn.getAttributes());
      return ArisElementFinder.findModelElement(legalElements, getName(), com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), XsdStereotype.xsdElement);
    }
    return ArisElementFinder.findGlobalElementOrAttribute(getCache().getSchemaClass(getSchema()), getName(), XsdStereotype.xsdElement, XsdStereotype.xsdGlobalElement);
  }
  
  protected IUmlModelElement createUmlElement()
    throws XMLSchemaImportException
  {
    return createGlobalElementOrAttribute(XsdStereotype.xsdElement);
  }
  
  protected void setAdditionalProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    // Uses the same helper as global attributes, with 1056 in place of -1.
    setGlobalClassProperties((IUmlAttribute)umlElement, 1056);
  }
  
  protected void importAdditionalElements(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    super.importAdditionalElements(umlElement);
    
    importSubstitutionGroup((IUmlAttribute)umlElement);
  }
  
  /**
   * The method returns without doing anything if substitutionGroup is absent or if this schema has
   * no element declaration by that name. In the generalization, this element's owner is passed
   * first and the head's owner second.
   */
  private void importSubstitutionGroup(IUmlAttribute attribute)
    throws XMLSchemaImportException
  {
    String name = getElement().getSubstitutionGroup();
    if (name == null) {
      return;
    }
    ElementDecl referenceDecl = getSchema().getElementDecl(name);
    if (referenceDecl == null) {
      return;
    }
    GlobalElementImporter importer = new GlobalElementImporter(referenceDecl, this);
    IUmlAttribute referencedAttribute = (IUmlAttribute)importer.importElement();
    createGeneralization(attribute.getOwner(), referencedAttribute.getOwner(), XsdStereotype.xsdSubsitution);
  }
}
