/*
 * Imports an anonymous complex type under a name supplied by the caller and nests it in a given
 * UML class. Lookup and placement both use that class: findUmlElement searches its owned elements
 * and addToOwner adds a new element to its namespace, so a repeated import finds the earlier
 * result. Types whose schema namespace is the XML Schema namespace itself are taken from the
 * built-in structures instead.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import javax.xml.XMLConstants;

import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.Schema;

/**
 * Handles de-/import of anonymous complex type definitions,
 * e.g. defined as the type of an element using its type child element.
 */
public class AnonymousComplexTypeImporter extends ComplexTypeImporter 
{
    private final String m_name;
    private final IUmlClass m_parent;

    public AnonymousComplexTypeImporter(ComplexType type, String name, IUmlClass parent, XMLSchemaImporterBase parentBase)
    {
        super(type, parentBase);
        m_name = name;
        m_parent = parent;
    }

    @Override
    protected String getName() 
    {
        return m_name;
    }

    @Override
    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException 
    {
        Schema schema = getSchema();
        String namespaceName = getNamespaceName(schema);
        if (namespaceName.equals(XMLConstants.W3C_XML_SCHEMA_NS_URI)) 
        {
            // Types of the XML Schema namespace are resolved as built-in structures and are not
            // searched in the parent class.
            return getBuildInStructure(getName(), XsdStereotype.xsdComplexType);
        }
        else 
        {
            // Looks among the parent's owned elements for a UML class named n with the
            // xsdComplexType stereotype, and the first match wins.
            String n = getName();
            UmlMetaclass metaType = UmlMetaclass.fromRuntimeInterface(IUmlClass.class);
            return (IUmlClass) ArisElementFinder.findNestedElement(m_parent, n, metaType, XsdStereotype.xsdComplexType);
        }
    }

    @Override
    protected void addToOwner(IUmlModelElement element) throws XMLSchemaImportException 
    {
        addToNamespace(element, m_parent);
    }
}
