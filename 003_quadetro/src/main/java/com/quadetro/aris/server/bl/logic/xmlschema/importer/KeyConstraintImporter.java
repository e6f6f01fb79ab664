/*
 * Imports an xs:key as a constraint with the xsdKey stereotype and records it in the import cache.
 * The cache key is the constraint's qualified name, or its plain name when its namespace prints as
 * "no namespace".
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.Key;
import org.exolab.castor.xml.schema.Schema;

public class KeyConstraintImporter
  extends IdentityConstraintImporterBase
{
  public KeyConstraintImporter(Key key, IUmlAttribute parent, Schema schema, XMLSchemaImporterBase parentImporter)
  {
    super(key, parent, schema, parentImporter);
  }
  
  protected XsdStereotype getStereotype()
  {
    return XsdStereotype.xsdKey;
  }
  
  protected void setAdditionalProperties(IUmlConstraint umlConstraint)
    throws XMLSchemaImportException
  {
    // The qualified name is replaced by the simple name only when the namespace's string form is
    // exactly "no namespace".
    String name = umlConstraint.getQualifiedName();
    
    if (umlConstraint.getNamespace().toString().equals("no namespace")) {
      name = umlConstraint.getName();
    }
    getCache().addImportedKeyElement(name, umlConstraint);
  }
}
