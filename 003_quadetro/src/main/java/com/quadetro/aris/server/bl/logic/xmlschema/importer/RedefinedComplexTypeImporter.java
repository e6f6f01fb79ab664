/*
 * Imports a redefined complex type. The only change is the owner hook, which registers the type as
 * a redefined top-level element instead of as a plain top-level one.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;

import org.exolab.castor.xml.schema.ComplexType;

public class RedefinedComplexTypeImporter extends ComplexTypeImporter
{

    public RedefinedComplexTypeImporter(ComplexType ctype, XMLSchemaImporterBase parentImporter)
    {
        super(ctype, parentImporter);
    }

    @Override
    protected void addToOwner(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        // Replaces the default addTopLevelElement of TypeImporterBase.
        addRedefinedTopLevelElement(uml);
    }

}
