/*
 * Imports an XML Schema key, keyref or unique constraint as a UML constraint attached to the
 * declaring element's attribute. Lookup searches only the constraints already linked to that
 * attribute. Creation builds a new constraint with the stereotype and links it to the attribute.
 * setProperties writes the selector and field XPaths as the constraint body and adds the
 * constraint to a namespace. Subclasses choose the stereotype and can do extra work in
 * setAdditionalProperties, which always runs last.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.exolab.castor.xml.schema.IdentityConstraint;
import org.exolab.castor.xml.schema.IdentityField;
import org.exolab.castor.xml.schema.IdentitySelector;
import org.exolab.castor.xml.schema.Schema;

public abstract class IdentityConstraintImporterBase
  extends XMLSchemaImporterBase
{
  /**
   * The schema comes from the declaring element importer and is returned as is by getSchema, not
   * read from the constraint.
   */
  private final Schema m_schema;
  /**
   * The attribute of the element that declares the constraint, used both for lookup and for the
   * new constraint relationship.
   */
  private final IUmlAttribute m_parent;
  
  protected IdentityConstraintImporterBase(IdentityConstraint constraint, IUmlAttribute parent, Schema schema, XMLSchemaImporterBase parentImporter)
  {
    super(constraint, parentImporter);
    m_parent = parent;
    m_schema = schema;
  }
  
  protected String getID()
  {
    return getIdentityConstraint().getId();
  }
  
  protected final IdentityConstraint getIdentityConstraint()
  {
    return (IdentityConstraint)getSchemaElement();
  }
  
  protected final String getName()
  {
    return getIdentityConstraint().getName();
  }
  
  protected final Schema getSchema()
  {
    return m_schema;
  }
  
  /**
   * Gathers every constraint linked to the parent attribute and matches by name, UML constraint
   * metaclass and the subclass's stereotype. A constraint with the same name on another element is
   * therefore never matched.
   */
  protected final IUmlModelElement findUmlElement()
  {
    List<IUmlConstraint> components = new ArrayList();
    for (IUmlConstrainedElementRelationship constrainedElementRel : m_parent.getConstrainedElementRelationshipsToConstraints()) {
      components.add(constrainedElementRel.getConstraint());
    }
    return ArisElementFinder.findModelElement(components, getName(), com.quadetro.aris.common.uml.metamodel.UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class), getStereotype());
  }
  
  protected final IUmlModelElement createUmlElement()
    throws XMLSchemaImportException
  {
    IUmlConstraint constraint = getElementFactory().createConstraint(getName(), null);
    setStereotype(constraint, getStereotype());
    getElementFactory().createConstraintRelationship(constraint, m_parent);
    
    return constraint;
  }
  
  protected final void setProperties(IUmlModelElement umlElement)
    throws XMLSchemaImportException
  {
    IUmlConstraint constraint = (IUmlConstraint)umlElement;
    
    IdentityConstraint identityConstraint = getIdentityConstraint();
    // Worked example: a selector ".//item" with id "s1" and one field "@code" give selector
    // xpath=".//item" id="s1", then a newline, then field xpath="@code". With no selector, the
    // text begins with the newline before the first field. With no fields, only the selector line
    // remains.
    StringBuffer sb = new StringBuffer();
    IdentitySelector selector = identityConstraint.getSelector();
    if (selector != null)
    {
      StringBuffer selectorSb = new StringBuffer("selector xpath=\"" + selector.getXPath() + "\"");
      if (selector.getId() != null) {
        selectorSb.append(" id=\"" + selector.getId() + "\"");
      }
      sb.append(selectorSb);
    }
    for (Enumeration<IdentityField> iter = identityConstraint.getFields(); iter.hasMoreElements();)
    {
      IdentityField field = iter.nextElement();
      StringBuffer fieldSb = new StringBuffer("\nfield xpath=\"" + field.getXPath() + "\"");
      if (field.getId() != null) {
        fieldSb.append(" id=\"" + field.getId() + "\"");
      }
      sb.append(fieldSb);
    }
    UmlExpression condition = UmlExpression.create(sb.toString(), "");
    constraint.setBody(condition);
    addToNamespace(constraint);
    
    // Runs after addToNamespace, so subclasses see the constraint with its namespace already set;
    // the key importer relies on this when it reads that namespace and the qualified name.
    setAdditionalProperties(constraint);
  }
  
  protected void setAdditionalProperties(IUmlConstraint umlConstraint)
    throws XMLSchemaImportException
  {}
}
