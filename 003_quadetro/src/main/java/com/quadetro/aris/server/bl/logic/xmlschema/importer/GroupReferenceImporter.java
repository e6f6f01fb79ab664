/*
 * Imports a reference to a named model group as a UML attribute inside the class that holds the
 * enclosing content model. The attribute is looked up in, or added to, the parent class given to
 * the constructor, with the xsdGroupReference stereotype. setProperties gives it the reference's
 * multiplicity and types it with the class of the referenced group, which a child GroupImporter
 * imports or finds.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.Schema;

public class GroupReferenceImporter
  extends XMLSchemaImporterBase
{
  /**
   * The class that owns the reference attribute. Both lookup and creation work on it, so the same
   * group referenced from two classes yields two separate attributes.
   */
  private final IUmlClass m_parent;
  
  public GroupReferenceImporter(ModelGroup group, IUmlClass parent, XMLSchemaImporterBase parentImporter)
  {
    super(group, parentImporter);
    m_parent = parent;
  }
  
  private ModelGroup getGroupReference()
  {
    return (ModelGroup)getSchemaElement();
  }
  
  protected String getName()
  {
    return getGroupReference().getName();
  }
  
  protected String getID()
  {
    return getGroupReference().getId();
  }
  
  protected XsdStereotype getStereotype()
  {
    return XsdStereotype.xsdGroupReference;
  }
  
  protected Schema getSchema()
  {
    return getGroupReference().getSchema();
  }
  
  protected IUmlModelElement findUmlElement()
    throws XMLSchemaImportException
  {
    return ArisElementFinder.findAttribute(m_parent, getName(), XsdStereotype.xsdGroupReference);
  }
  
  protected IUmlModelElement createUmlElement()
    throws XMLSchemaImportException
  {
    com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute umlAttribute = getElementFactory().createAttribute(getName(), null);
    setStereotype(umlAttribute, XsdStereotype.xsdGroupReference);
    // The new attribute joins the parent at once, so a later lookup on this parent by the same
    // name finds it.
    m_parent.addFeature(umlAttribute);
    return umlAttribute;
  }
  
  protected void setProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    ModelGroup group = getGroupReference();
    IUmlAttribute attribute = (IUmlAttribute)umlElement;
    attribute.setMultiplicity(getMultiplicity(group));
    
    // Setting the properties of a reference therefore also imports the referenced group
    // declaration, with this importer as that import's parent.
    ModelGroup groupDecl = group.getReference();
    GroupImporter groupImporter = new GroupImporter(groupDecl, this);
    IUmlClass umlGroup = (IUmlClass)groupImporter.importElement();
    attribute.setType(umlGroup);
  }
}
