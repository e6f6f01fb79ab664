/*
 * Resolves an XSD built-in data type to Castor's matching built-in simple type, looking it up by
 * the data type's name through a new SimpleTypesFactory. Built-in types carry no content, so
 * copyContent does nothing. checkAddStructureToCache returns false, so these types skip the cache
 * step.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDDataType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.SimpleTypesFactory;
import org.exolab.castor.xml.schema.Structure;

public class BuildInTypeExporter extends SimpleTypeExporter {

	protected BuildInTypeExporter(XSDStructure structure, ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException {
		// nothing to copy
	}

	@Override
	protected boolean checkAddStructureToCache() {
		return false;
	}

	private XSDDataType getXSDDataType() {
		return (XSDDataType) getXSDStructure();
	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException, XSDOMException {
		return new SimpleTypesFactory().getBuiltInType(getXSDDataType().getName());
	}

}
