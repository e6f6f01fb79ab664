/*
 * Holds the parts shared by type importers, reading the ID, the schema and the name from the
 * wrapped XMLType. It provides an owner hook that subclasses override for redefined types, and it
 * turns local facets into facet constraints.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.Facet;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.XMLType;

public abstract class TypeImporterBase extends XMLSchemaImporterBase
{
    protected TypeImporterBase(XMLType type, XMLSchemaImporterBase parentImporter)
    {
        super(type, parentImporter);
    }

    protected final XMLType getType()
    {
        return (XMLType) getSchemaElement();
    }

    @Override
    protected String getID()
    {
        return getType().getId();
    }

    @Override
    protected final Schema getSchema()
    {
        return getType().getSchema();
    }

    @Override
    protected String getName()
    {
        final String name = getType().getName();
        if (name != null) return name;
        // A missing name becomes an empty string, so callers receive "" rather than null.
        return "";
    }

    /**
     * Default ownership registers the element as a top-level element. The redefined type importers
     * replace this with addRedefinedTopLevelElement.
     */
    protected void addToOwner(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        addTopLevelElement(uml);
    }

    protected final void importFacets(SimpleType stype, IUmlModelElement umlType, boolean skipEnums)
            throws XMLSchemaImportException
    {
        for (final Enumeration e = stype.getLocalFacets(); e.hasMoreElements();)
        {
            final Facet facet = (Facet) e.nextElement();
            final String name = facet.getName();
            // With skipEnums true, enumeration facets are left out because the caller imports them
            // as literals. Every other local facet becomes an xsdFacet constraint carrying its
            // value and name.
            if (skipEnums && "enumeration".equals(name)) continue;
            createConstraint(umlType, facet.getValue(), name, XsdStereotype.xsdFacet);
        }
    }
}
