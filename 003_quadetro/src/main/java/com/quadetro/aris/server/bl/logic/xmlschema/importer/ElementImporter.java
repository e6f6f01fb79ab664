/*
 * Imports a local element declaration as a UML attribute on the given parent class, looked up by
 * name and the base class's stereotype before a new one is created and added to the parent.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;

import org.exolab.castor.xml.schema.ElementDecl;

public class ElementImporter extends ElementImporterBase
{
    private final IUmlClass m_parent;

    /**
     * The constructor is protected, so instances come only from this package or from subclasses.
     */
    protected ElementImporter(ElementDecl element, IUmlClass parent, XMLSchemaImporterBase parentImporter)
    {
        super(element, parentImporter);
        m_parent = parent;
    }

    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException
    {
        return ArisElementFinder.findAttribute(m_parent, getName(), getStereotype());
    }

    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException
    {
        IUmlAttribute umlAttribute = getElementFactory().createAttribute(getName(), null);
        setStereotype(umlAttribute, getStereotype());
        // Attaching the attribute to the parent is what lets findUmlElement locate it on a later
        // import.
        m_parent.addFeature(umlAttribute);
        return umlAttribute;
    }
}
