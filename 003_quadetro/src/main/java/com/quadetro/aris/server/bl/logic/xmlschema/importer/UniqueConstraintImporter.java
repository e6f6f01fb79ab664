package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.Unique;

/**
 * Imports an xsd:unique identity constraint through the shared identity-constraint base, and
 * differs from the other importers of that base only in the xsdUnique stereotype it reports.
 */
public class UniqueConstraintImporter extends IdentityConstraintImporterBase
{
    protected UniqueConstraintImporter(Unique identityConstraint, IUmlAttribute attr, Schema schema, XMLSchemaImporterBase parentImporter)
    {
        super(identityConstraint, attr, schema, parentImporter);
    }

    @Override
    protected XsdStereotype getStereotype()
    {
        return XsdStereotype.xsdUnique;
    }
}
