/*
 * Imports an attribute group from a redefine block. It records the group as a redefined top-level
 * element and links it to the group of the same name in the schema being redefined.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;

import org.exolab.castor.xml.schema.AttributeGroup;
import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.Schema;

public class RedefinedAttributeGroupImporter extends AttributeGroupImporter
{
    /**
     * Schema whose definitions are redefined; it is searched by name for the original group.
     */
    private final Schema originalSchema;

    public RedefinedAttributeGroupImporter(AttributeGroupDecl element, XMLSchemaImporterBase parentImporter, Schema originalSchema)
    {
        super(element, parentImporter);
        this.originalSchema = originalSchema;
    }

    @Override
    protected void setProperties(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        // Runs before the lookup, so the element is already registered as redefined even when the
        // original group is missing and the method throws.
        addRedefinedTopLevelElement(uml);
        final AttributeGroup originalGroup = originalSchema.getAttributeGroup(getName());
        if (originalGroup == null)
            throw new XMLSchemaImportException(getResourceBundle().formatString("UNKNOWN_REDEFINED_ATTRIBUTE_GROUP.ERR", //$NON-NLS-1$ 
                    new String[] { getName() }));
        
        // The link target is whatever the cache holds for the original group.
        createRedefineReference(uml, getCache().getImportedElement(originalGroup));
    }

}
