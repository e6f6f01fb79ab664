/*
 * Imports an XML Schema attribute group declaration as a UML class stereotyped xsdAttributeGroup.
 * The class is looked up among top-level elements, created when missing, and registered through
 * addTopLevelElement in setProperties. importAdditionalElements then fills it after the base
 * class's own additional elements. Local attribute declarations, attribute group references and
 * the anyAttribute wildcard, in that order, are each handed to a separate importer with the class
 * as owner and this importer as parent.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.AttributeGroupReference;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.Wildcard;

/**
 * Handles de-/import of attribute group definitions,
 * e.g. as a class with attributes.
 */
public class AttributeGroupImporter extends XMLSchemaImporterBase
{
    public AttributeGroupImporter(AttributeGroupDecl attributeGroup, XMLSchemaImporterBase parent)
    {
        super(attributeGroup, parent);
    }

    private AttributeGroupDecl getAttributeGroup() 
    {
        return (AttributeGroupDecl) getSchemaElement();
    }

    @Override
    protected String getID() 
    {
        // Id, schema and name all come from the Castor declaration, while the stereotype is fixed
        // to xsdAttributeGroup.
        return getAttributeGroup().getId();
    }

    @Override
    protected XsdStereotype getStereotype() 
    {
        return XsdStereotype.xsdAttributeGroup;
    }

    @Override
    protected Schema getSchema()
    {
        return getAttributeGroup().getSchema();
    }

    @Override
    protected String getName() 
    {
        return getAttributeGroup().getName();
    }

    @Override
    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException 
    {
        // Searches with the same metaclass and stereotype that createUmlElement uses, so a group
        // imported earlier is reused instead of duplicated.
        return findTopLevelElement(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), XsdStereotype.xsdAttributeGroup);
    }

    @Override
    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException 
    {
        String name = getName();
        IUmlClass clazz = getElementFactory().createClass(name, null);
        setStereotype(clazz, XsdStereotype.xsdAttributeGroup);
        return clazz;
    }

    @Override
    protected void setProperties(IUmlModelElement clazz) throws XMLSchemaImportException 
    {
        addTopLevelElement(clazz);
    }

    @Override
    protected void importAdditionalElements(IUmlModelElement clazz) throws XMLSchemaImportException
    {
        // The base class's additional elements are imported before anything of the group itself.
        super.importAdditionalElements(clazz);
        AttributeGroupDecl attributeGroup = getAttributeGroup();
        IUmlClass n = (IUmlClass) clazz;
        importAttributes(attributeGroup, n);
        importAttributeGroupReferences(attributeGroup, n);
        importWildcard(attributeGroup, n);
    }

    private void importAttributes(AttributeGroupDecl attributeGroup, IUmlClass n) throws XMLSchemaImportException 
    {
        // Only attributes declared directly in this group are imported here; the content of
        // referenced groups comes in through importAttributeGroupReferences.
        Enumeration<AttributeDecl> attributeDeclarations = attributeGroup.getLocalAttributes();
        while (attributeDeclarations.hasMoreElements()) 
        {
            AttributeDecl attribute = attributeDeclarations.nextElement();
            // Each declaration gets its own AttributeImporter with the group's class as owner.
            AttributeImporter importer = new AttributeImporter(attribute, n, this);
            importer.importElement();
        }
    }

    private void importAttributeGroupReferences(AttributeGroupDecl attributeGroup, IUmlClass clazz)
            throws XMLSchemaImportException 
    {
        Enumeration<AttributeGroupReference> groupReferenceEnumeration = attributeGroup.getLocalAttributeGroupReferences();
        while (groupReferenceEnumeration.hasMoreElements()) 
        {
            AttributeGroupReference reference = groupReferenceEnumeration.nextElement();
            // Each reference is imported separately, with the current schema and the group's class
            // passed along.
            AttributeGroupReferenceImporter groupReferenceImporter =
                    new AttributeGroupReferenceImporter(reference, getSchema(), clazz, this);
            groupReferenceImporter.importElement();
        }
    }

    private void importWildcard(AttributeGroupDecl attributeGroup, IUmlClass n) throws XMLSchemaImportException 
    {
        Wildcard wildcard = attributeGroup.getAnyAttribute();
        // A group has a single anyAttribute slot, so at most one wildcard is imported, and none
        // when the slot is null.
        if (wildcard != null) 
        {
            WildcardImporter importer = new WildcardImporter(wildcard, -1, n, this);
            importer.importElement();
        }
    }
}
