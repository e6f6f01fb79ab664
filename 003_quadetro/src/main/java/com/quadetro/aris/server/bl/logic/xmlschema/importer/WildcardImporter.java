package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.Wildcard;

/**
 * Imports a wildcard as an attribute of the parent class, stereotyped xsdAny or xsdAnyAttribute
 * and named by the NameFactory from its position. setProperties records the allowed namespaces and
 * the processContents setting as tagged values. It copies the multiplicity for element wildcards
 * only and types the attribute with the built-in anyType.
 */
public class WildcardImporter extends XMLSchemaImporterBase
{
    private final IUmlClass m_parent;
    /**
     * Position used in the generated name; a negative value yields the plain name without a
     * number.
     */
    private final int m_wildcardIndex;

    protected WildcardImporter(Wildcard wildcard, int wildcardIndex, IUmlClass parent, XMLSchemaImporterBase parentImporter)
    {
        super(wildcard, parentImporter);
        m_wildcardIndex = wildcardIndex;
        m_parent = parent;
    }

    private Wildcard getWildcard()
    {
        return (Wildcard) getSchemaElement();
    }

    @Override
    protected Schema getSchema()
    {
        return getWildcard().getSchema();
    }

    @Override
    protected String getName()
    {
        return getNameFactory().getWildcardName(m_wildcardIndex);
    }

    @Override
    protected String getID()
    {
        // wildcards are not identified by an ID
        return null;
    }

    @Override
    protected final XsdStereotype getStereotype()
    {
        return getWildcard().isAttributeWildcard() ? XsdStereotype.xsdAnyAttribute : XsdStereotype.xsdAny;
    }

    @Override
    protected IUmlModelElement findUmlElement()
            throws XMLSchemaImportException
    {
        final String name = getName();
        // The match uses name and stereotype, so an element wildcard and an attribute wildcard at
        // the same index are kept apart.
        return ArisElementFinder.findAttribute(m_parent, name, getStereotype());
    }

    @Override
    protected IUmlModelElement createUmlElement()
            throws XMLSchemaImportException
    {
        final String name = getName();
        IUmlAttribute attr = getElementFactory().createAttribute(name, null);
        setStereotype(attr, getStereotype());
        // The new attribute goes straight into the parent, where findUmlElement searches on a
        // later import.
        m_parent.addFeature(attr);
        return attr;
    }

    @Override
    protected void setProperties(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        final IUmlAttribute attr = (IUmlAttribute) uml;
        final Wildcard wc = getWildcard();
        final StringBuffer namespaces = new StringBuffer();
        // Each namespace is followed by a newline. Namespaces "a" and "b" give "a\nb\n", and none
        // gives an empty string.
        for (Enumeration e = wc.getNamespaces(); e.hasMoreElements();)
        {
            namespaces.append((String) e.nextElement());
            namespaces.append("\n");
        }
        setStringTaggedValue(attr, getStereotype(), XsdTagDefinition.namespaces, namespaces.toString());
        setStringTaggedValue(attr, getStereotype(), XsdTagDefinition.processContents, wc.getProcessContent());
        if (!wc.isAttributeWildcard())
        {
            // attributes do not have cardinalities -- may occur max once, and only optional
            attr.setMultiplicity(getMultiplicity(wc));
        }
        
        // The type is set on every call, on both found and created attributes.
        attr.setType(getBuiltInType("anyType"));
    }
}
