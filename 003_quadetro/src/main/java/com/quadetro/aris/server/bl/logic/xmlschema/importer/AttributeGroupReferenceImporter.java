/*
 * Imports an attribute-group reference inside a complex type as a stereotyped attribute on the
 * parent class, named after the referenced group. Lookup, creation and stereotype all key on that
 * reference name and the xsdAttributeGroupReference stereotype, so a second import of the same
 * reference reuses the existing attribute instead of adding another. When the reference resolves
 * to a group declaration, that group is imported as its own class through AttributeGroupImporter
 * and becomes the attribute's type.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.AttributeGroup;
import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.AttributeGroupReference;
import org.exolab.castor.xml.schema.Schema;

public class AttributeGroupReferenceImporter extends XMLSchemaImporterBase
{
    /**
     * Kept here because getSchema returns this schema rather than one read from the reference
     * itself.
     */
    private final Schema m_schema;
    private final IUmlClass m_parent;

    public AttributeGroupReferenceImporter(AttributeGroupReference attributeGroupReference, Schema schema, IUmlClass parent, XMLSchemaImporterBase parentImporter)
    {
        super(attributeGroupReference, parentImporter);
        m_schema = schema;
        m_parent = parent;
    }

    private AttributeGroupReference getAttributeGroupReference()
    {
        return (AttributeGroupReference) getSchemaElement();
    }

    protected String getID()
    {
        return getAttributeGroupReference().getId();
    }

    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException
    {
        // Only attributes of the parent that carry the group-reference stereotype match, so a
        // plain attribute with the same name is not mistaken for this reference.
        return ArisElementFinder.findAttribute(m_parent, getName(), XsdStereotype.xsdAttributeGroupReference);
    }

    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException
    {
        IUmlAttribute attribute = getElementFactory().createAttribute(getName(), null);
        setStereotype(attribute, XsdStereotype.xsdAttributeGroupReference);

        // Attaching the attribute to the parent is what lets the finder above locate it on a later
        // import.
        m_parent.addFeature(attribute);
        return attribute;
    }

    protected XsdStereotype getStereotype()
    {
        return XsdStereotype.xsdAttributeGroupReference;
    }

    protected Schema getSchema()
    {
        return m_schema;
    }

    protected String getName()
    {
        // The reference string is used as the name, so two references to the same group under one
        // parent map to a single attribute.
        return getAttributeGroupReference().getReference();
    }

    protected void setProperties(IUmlModelElement umlElement) throws XMLSchemaImportException
    {
        AttributeGroupReference attributeGroupReference = getAttributeGroupReference();
        // If resolution yields anything other than an AttributeGroupDecl, the attribute keeps
        // whatever type it already had.
        AttributeGroup attributeGroup = attributeGroupReference.resolveReference();
        if (attributeGroup instanceof AttributeGroupDecl)
        {
            IUmlClass referencedClass = (IUmlClass)new AttributeGroupImporter((AttributeGroupDecl)attributeGroup, this).importElement();
            IUmlAttribute localAttribute = (IUmlAttribute)umlElement;
            localAttribute.setType(referencedClass);
        }
    }
}
