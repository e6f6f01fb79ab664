/*
 * Exports an XSD list type as a Castor ListType whose item type is exported through
 * SimpleTypeExporter.createInstance and set after SimpleTypeExporter.copyContent has run.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDListType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.simpletypes.ListType;

public class ListTypeExporter extends SimpleTypeExporter {

	protected ListTypeExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	@Override
	protected void copyContent()throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		// The item type is exported right here, inline or global, and the result is cast to
		// SimpleType; a null item type makes exportElement return null.
		getCastorListType().setItemType((SimpleType) SimpleTypeExporter.createInstance(getXSDListType().getItemType(), this).exportElement());
	}
	
	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException {
		try {
			return new ListType(getParentSchema());
		}catch(final SchemaException exc) {
			throw new XMLSchemaExportException(exc);
		}
	}
	
	private XSDListType getXSDListType() {
		return (XSDListType)getXSDStructure();
	}
	
	private ListType getCastorListType() {
		return (ListType)getCastorStructure();
	}
}
