/*
 * Imports a redefined simple type. It differs only in registering the type as a redefined
 * top-level element through the owner hook.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;

import org.exolab.castor.xml.schema.SimpleType;

public class RedefinedSimpleTypeImporter extends SimpleTypeImporter
{

    public RedefinedSimpleTypeImporter(SimpleType stype, XMLSchemaImporterBase parentImporter)
    {
        super(stype, parentImporter);
    }

    @Override
    protected void addToOwner(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        // Called at the end of the final setProperties in SimpleTypeImporter.
        addRedefinedTopLevelElement(uml);
    }

}
