/*
 * Creates a Castor Key for an XSD key, while IdentityConstrainExporter.copyContent copies id,
 * name, selector and fields.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.Key;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public class KeyExporter extends IdentityConstrainExporter {

	protected KeyExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	@Override
	protected Structure createCastorStructure()throws XMLSchemaExportException, XSDOMException, SchemaException {
		// The name goes into the Key constructor and is set again by copyContent.
		return new Key(getXSDStructure().getName());
	}
}
