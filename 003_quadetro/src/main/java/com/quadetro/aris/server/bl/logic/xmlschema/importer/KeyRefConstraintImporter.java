/*
 * Imports an xs:keyref as a constraint with the xsdKeyRef stereotype. The referred key is kept
 * only by name: a KeyRefInfo pairs the constraint with the refer name and is stored in the cache
 * under this schema, rather than being linked to a key constraint here.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.KeyRefInfo;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.KeyRef;
import org.exolab.castor.xml.schema.Schema;

public class KeyRefConstraintImporter
  extends IdentityConstraintImporterBase
{
  /**
   * Protected, unlike the key importer's public constructor, so it is reached from same-package
   * code such as ElementImporterBase or from subclasses.
   */
  protected KeyRefConstraintImporter(KeyRef keyRef, IUmlAttribute parent, Schema schema, XMLSchemaImporterBase parentImporter)
  {
    super(keyRef, parent, schema, parentImporter);
  }
  
  protected XsdStereotype getStereotype()
  {
    return XsdStereotype.xsdKeyRef;
  }
  
  protected void setAdditionalProperties(IUmlConstraint constraint)
    throws XMLSchemaImportException
  {
    KeyRef keyRef = (KeyRef)getIdentityConstraint();
    String keyName = keyRef.getRefer();
    
    KeyRefInfo keyRefInfo = new KeyRefInfo(constraint, keyName);
    getCache().addKeyRefInfo(keyRefInfo, getSchema());
  }
}
