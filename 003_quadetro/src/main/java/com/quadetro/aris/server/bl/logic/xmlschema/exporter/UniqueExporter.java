/*
 * Creates a Castor Unique identity constraint named after the source structure. All further
 * content comes from the inherited identity-constraint exporter.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Unique;

public class UniqueExporter extends IdentityConstrainExporter {

  protected UniqueExporter(XSDStructure structure, ExporterBase exporter) {
    super(structure, exporter);
  }

  @Override
  protected Structure createCastorStructure() throws XMLSchemaExportException, XSDOMException,
      SchemaException {
    // The name is taken from the source structure.
    return new Unique(getXSDStructure().getName());
  }

}
