/*
 * Exports the XSD anyType as a Castor AnyType bound to the parent schema. The type has no content
 * of its own, so copyContent is left empty, and no inherited copy step runs for it.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AnyType;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public class AnyTypeExporter extends XMLTypeExporter {

	protected AnyTypeExporter(XSDStructure structure,
			ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException,
			XMLSchemaExportException, SchemaException {
		// nothing to copy

	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException,
			XSDOMException, SchemaException {

		return new AnyType(getParentSchema());
	}

}
