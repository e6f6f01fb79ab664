/*
 * Imports an anonymous simple type under a name supplied by the caller and nests it in a given UML
 * classifier. findUmlElement searches that classifier's owned elements by name, by the metaclass
 * from getModelElementType and by the xsdSimpleType stereotype. addToOwner places new elements in
 * the same classifier, so a later import of the same type finds the first result there.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.SimpleType;

/**
 * Handles de-/import of anonymous simple type definitions,
 * e.g. defined as the type of an element using its type child element.
 */
public class AnonymousSimpleTypeImporter extends SimpleTypeImporter
{
    private final String m_name;
    private final IUmlClassifier m_parent;

    public AnonymousSimpleTypeImporter(SimpleType type, String name, IUmlClassifier parent, XMLSchemaImporterBase parentBase)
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
        String n = getName();
        UmlMetaclass metaType = getModelElementType();
        // Unlike the anonymous complex type importer, there is no built-in namespace check, so the
        // parent's owned elements are always searched.
        return (IUmlDataType) ArisElementFinder.findNestedElement(m_parent, n, metaType, XsdStereotype.xsdSimpleType);
    }

    @Override
    protected void addToOwner(IUmlModelElement element) throws XMLSchemaImportException 
    {
        addToNamespace(element, m_parent);
    }
}
