/*
 * Exports an atomic XSD simple type. It first exports the base type, then asks the parent Castor
 * schema to derive a new simple type from it.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;

public class AtomicTypeExporter extends SimpleTypeExporter {

	protected AtomicTypeExporter(XSDStructure structure,
			ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	private XSDSimpleType getXSDSimpleType() {
		return (XSDSimpleType) getXSDStructure();
	}

	@Override
	protected Structure createCastorStructure()
			throws XMLSchemaExportException {
		try {
			// The base type may be any XML type, so XMLTypeExporter.createInstance picks the
			// exporter. createSimpleType is given no name. XSDOM failures are rethrown as export
			// exceptions.
			Structure simpleType = XMLTypeExporter.createInstance(getXSDSimpleType().getBaseType(), this).exportElement();
			return getParentSchema().createSimpleType(null, (SimpleType) simpleType);
		} catch (XSDOMException e) {
			throw new XMLSchemaExportException(e);
		}
	}
}
