/*
 * Maps an XML Schema element declaration onto a UML attribute, then gives that attribute its
 * multiplicity, tagged values, type and identity constraints. Subclasses decide how the attribute
 * is found or created. setProperties writes the multiplicity and the xsdElement tagged values.
 * importAdditionalElements then does one of two things: for a reference it resolves the referenced
 * declaration through a GlobalElementImporter, and for any other element it imports the declared
 * type and the key, keyref and unique constraints. Every child importer gets this importer as its
 * parent. setProperties and importAdditionalElements both cast the UML element to IUmlAttribute,
 * so subclasses must produce attributes.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.AnyType;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.IdentityConstraint;
import org.exolab.castor.xml.schema.Key;
import org.exolab.castor.xml.schema.KeyRef;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Unique;
import org.exolab.castor.xml.schema.XMLType;

public abstract class ElementImporterBase
  extends ElementAndAttributeImporterBase
{
  protected ElementImporterBase(ElementDecl elementDecl, XMLSchemaImporterBase parentImporter)
  {
    super(elementDecl, parentImporter);
  }
  
  /**
   * An element reference gets its own stereotype, so a use of ref="..." stays distinct from a
   * declaration that carries its own name and type.
   */
  protected XsdStereotype getStereotype()
  {
    return isReference() ? XsdStereotype.xsdElementReference : XsdStereotype.xsdElement;
  }
  
  protected String getID()
  {
    return getElement().getId();
  }
  
  protected final ElementDecl getElement()
  {
    return (ElementDecl)getSchemaElement();
  }
  
  protected final boolean isReference()
  {
    return getElement().isReference();
  }
  
  protected final String getName()
  {
    return getElement().getName();
  }
  
  protected final Schema getSchema()
  {
    return getElement().getSchema();
  }
  
  /**
   * The subclass hook runs first, and then the common values are written. For a reference,
   * nillable is forced to false and default, fixed, form and block are cleared, because XSD places
   * those on the referenced declaration. For other elements these values are copied from the
   * declaration. abstract and final are written in both cases.
   */
  protected final void setProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    setAdditionalProperties(umlElement);
    
    ElementDecl element = getElement();
    IUmlAttribute attribute = (IUmlAttribute)umlElement;
    attribute.setMultiplicity(getMultiplicity(element));
    if (isReference())
    {
      setBooleanTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.nillable, false);
      setDefaultAndFixed(attribute, null, null);
      setStringTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.form, null);
      setStringTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.block, null);
    }
    else
    {
      setBooleanTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.nillable, element.isNillable());
      
      setDefaultAndFixed(attribute, element.getDefaultValue(), element.getFixedValue());
      setStringTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.form, element.getForm());
      setStringTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition.block, element.getBlock());
    }
    setBooleanTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition._abstract, element.isAbstract());
    setStringTaggedValue(attribute, XsdStereotype.xsdElement, com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition._final, element.getFinal());
  }
  
  /**
   * Empty hook. Subclasses override it to set their own properties before the shared element
   * values are written.
   */
  protected void setAdditionalProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {}
  
  /**
   * A reference is typed by the owner of the referenced global element. A local declaration gets
   * its own type and its identity constraints, so constraints are never imported for references.
   */
  protected void importAdditionalElements(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    super.importAdditionalElements(umlElement);
    
    IUmlAttribute attribute = (IUmlAttribute)umlElement;
    if (isReference()) {
      importReference(attribute);
    } else {
      importType(getElement(), attribute);
      importIdentityConstraints(attribute);
    }
  }
  
  /**
   * Each key, keyref or unique constraint goes to the matching importer, with this attribute as
   * the constrained element. Any other IdentityConstraint subclass gets no importer and is
   * skipped.
   */
  private void importIdentityConstraints(IUmlAttribute attribute)
    throws XMLSchemaImportException
  {
    ElementDecl element = getElement();
    Schema schema = getSchema();
    for (Enumeration<IdentityConstraint> iter = element.getIdentityConstraints(); iter.hasMoreElements();)
    {
      IdentityConstraint constraint = iter.nextElement();
      IdentityConstraintImporterBase importer = null;
      if ((constraint instanceof Key)) {
        importer = new KeyConstraintImporter((Key)constraint, attribute, schema, this);
      } else if ((constraint instanceof KeyRef)) {
        importer = new KeyRefConstraintImporter((KeyRef)constraint, attribute, schema, this);
      } else if ((constraint instanceof Unique)) {
        importer = new UniqueConstraintImporter((Unique)constraint, attribute, schema, this);
      }
      if (importer != null) {
        importer.importElement();
      }
    }
  }
  
  /**
   * Only a reference to a top-level declaration (one whose parent is the Schema) is imported. The
   * type is the owner of the attribute the child importer returns, not that attribute itself. An
   * unresolved or non-top-level reference sets the type to null.
   */
  private void importReference(IUmlAttribute attribute)
    throws XMLSchemaImportException
  {
    IUmlClassifier type = null;
    ElementDecl referenceDecl = getElement().getReference();
    if ((referenceDecl != null) && ((referenceDecl.getParent() instanceof Schema)))
    {
      GlobalElementImporter importer = new GlobalElementImporter(referenceDecl, this);
      type = ((IUmlAttribute)importer.importElement()).getOwner();
    }
    attribute.setType(type);
  }
  
  /**
   * Complex and simple types are imported by child importers. anyType maps to a built-in
   * classifier looked up by its name. A null type, or any other XMLType, leaves the attribute's
   * type null.
   */
  private void importType(ElementDecl element, IUmlAttribute attribute)
    throws XMLSchemaImportException
  {
    XMLType type = element.getType();
    IUmlClassifier umlType = null;
    if ((type instanceof ComplexType)) {
      umlType = importComplexType(attribute, (ComplexType)type);
    } else if ((type instanceof SimpleType)) {
      umlType = importSimpleType(attribute, (SimpleType)type);
    } else if ((type instanceof AnyType)) {
      umlType = getBuiltInType(type.getName());
    }
    attribute.setType(umlType);
  }
  
  /**
   * A complex type without a name is anonymous. It is imported as a class named by the name
   * factory from this element's name, and it is placed under the class that owns the attribute. A
   * named complex type gets its own ComplexTypeImporter with no parent class.
   */
  private IUmlClass importComplexType(IUmlAttribute attribute, ComplexType type)
    throws XMLSchemaImportException
  {
    ComplexTypeImporter importer;
    if (type.getName() == null)
    {
      String elementTypeName = getNameFactory().getAnonymousElementTypeName(getName());
      IUmlClass parent = (IUmlClass)attribute.getOwner();
      importer = new AnonymousComplexTypeImporter(type, elementTypeName, parent, this);
    }
    else
    {
      importer = new ComplexTypeImporter(type, this);
    }
    return (IUmlClass)importer.importElement();
  }
}
