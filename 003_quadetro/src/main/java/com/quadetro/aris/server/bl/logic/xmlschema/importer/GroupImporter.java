/*
 * Imports a named model group as a UML class with the xsdGroup stereotype. Groups in the XML
 * Schema namespace resolve to built-in structures, and all others are searched among the top-level
 * elements as xsdGroup classes. createUmlElement always builds a new class. setProperties
 * registers the class as a top-level element and stores the group's order as a tagged value.
 * importAdditionalElements then imports the group's particles into that same class.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.Schema;

public class GroupImporter
  extends XMLSchemaImporterBase
{
  public GroupImporter(ModelGroup group, XMLSchemaImporterBase parentImporter)
  {
    super(group, parentImporter);
  }
  
  protected final ModelGroup getGroup()
  {
    return (ModelGroup)getSchemaElement();
  }
  
  protected String getID()
  {
    return getGroup().getId();
  }
  
  protected XsdStereotype getStereotype()
  {
    return XsdStereotype.xsdGroup;
  }
  
  protected Schema getSchema()
  {
    return getGroup().getSchema();
  }
  
  protected String getName()
  {
    return getGroup().getName();
  }
  
  /**
   * The XML Schema namespace check only affects lookup. The two branches also differ in how they
   * match: the built-in branch matches only by name and stereotype, while the other branch also
   * requires the UML class metaclass.
   */
  protected IUmlModelElement findUmlElement()
    throws XMLSchemaImportException
  {
    IUmlModelElement element;
    
    if (getNamespaceName(getSchema()).equals("http://www.w3.org/2001/XMLSchema")) {
      element = getBuildInStructure(getName(), XsdStereotype.xsdGroup);
    } else {
      element = findTopLevelElement(com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlClass.class), XsdStereotype.xsdGroup);
    }
    return element;
  }
  
  protected IUmlModelElement createUmlElement()
    throws XMLSchemaImportException
  {
    String name = getName();
    IUmlClass umlClass = getElementFactory().createClass(name, null);
    setStereotype(umlClass, XsdStereotype.xsdGroup);
    return umlClass;
  }
  
  protected void setProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    addTopLevelElement(umlElement);
    ModelGroup group = getGroup();
    // The group's order (in XSD, sequence, choice or all) becomes the groupKind tagged value.
    setStringTaggedValue(umlElement, XsdStereotype.xsdGroup, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.groupKind, group.getOrder());
  }
  
  protected void importAdditionalElements(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    super.importAdditionalElements(umlElement);
    // The particles are added to the group's own class, so the cast requires findUmlElement or
    // createUmlElement to have produced an IUmlClass.
    importParticles(getGroup(), (IUmlClass)umlElement);
  }
}
