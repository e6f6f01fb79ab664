/*
 * Imports a local attribute declaration as a UML attribute owned by the given parent class,
 * reusing an attribute the parent already holds with the same name and stereotype.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;

import org.exolab.castor.xml.schema.AttributeDecl;

public class AttributeImporter extends AttributeImporterBase
{
    private final IUmlClass m_parent;

    public AttributeImporter(AttributeDecl attribute, IUmlClass parent, XMLSchemaImporterBase parentImporter)
    {
        super(attribute, parentImporter);
        m_parent = parent;
    }

    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException
    {
        // The stereotype depends on whether the declaration is a reference, so a local attribute
        // and a reference of the same name are looked up separately.
        return ArisElementFinder.findAttribute(m_parent, getName(), getStereotype());
    }

    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException
    {
        // Created without a type; the base class sets the type in importAdditionalElements.
        IUmlAttribute attribute = getElementFactory().createAttribute(getName(), null);
        setStereotype(attribute, getStereotype());

        m_parent.addFeature(attribute);
        return attribute;
    }
}
