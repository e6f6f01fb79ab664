/*
 * Imports a named model group from a redefine block. It tags the group's kind, registers the group
 * as a redefined top-level element and links it to the group of the same name in the original
 * schema.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.Schema;

public class RedefinedGroupImporter extends GroupImporter
{
    /**
     * Schema whose definitions are redefined; searched by name for the original group.
     */
    private final Schema originalSchema;

    public RedefinedGroupImporter(ModelGroup group, XMLSchemaImporterBase importerBase, Schema originalSchema)
    {
        super(group, importerBase);
        this.originalSchema = originalSchema;
    }

    @Override
    protected void setProperties(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        final ModelGroup group = getGroup();
        // Stores the group's order, such as sequence or choice, as the groupKind tagged value.
        setStringTaggedValue(uml, XsdStereotype.xsdGroup, XsdTagDefinition.groupKind, group.getOrder());
        
        // Registered before the lookup, so a missing original still leaves the element marked as
        // redefined when the exception is thrown.
        addRedefinedTopLevelElement(uml);
        final ModelGroup originalGroup = originalSchema.getModelGroup(getName());
        if (originalGroup == null)
            throw new XMLSchemaImportException(getResourceBundle().formatString("UNKNOWN_REDEFINED_GROUP.ERR", //$NON-NLS-1$ 
                    new String[] { getName() }));
        
        // Links to the cached import of the original group found under the same name.
        createRedefineReference(uml, getCache().getImportedElement(originalGroup));
    }

}
