/*
 * Creates a Castor KeyRef for an XSD keyref, resolving the referred key or unique constraint into
 * a QName before the KeyRef is built. IdentityConstrainExporter.copyContent then copies the
 * remaining content.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDKeyRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.KeyRef;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public class KeyRefExporter extends IdentityConstrainExporter {

	protected KeyRefExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	private XSDKeyRef getXSDKeyRef () {
		return (XSDKeyRef)getXSDStructure();
	}
	
	@Override
	protected Structure createCastorStructure()throws XMLSchemaExportException, XSDOMException, SchemaException {
		String refer = null;
		final XSDIdentityConstraint idc = getXSDKeyRef().getRefer();
		if (idc != null) {
			// The referred constraint is exported first only so that it exists; the returned
			// object is not used. Without a referred constraint, refer stays null.
			IdentityConstrainExporter.createInstance(idc, this).exportElement();
			refer = getQName(idc);
		}
		
		// The refer value is the QName from getQName, for example "tns:orderKey" when the adapter
		// maps the namespace to "tns".
		return new KeyRef(getXSDKeyRef().getName(), refer);
	}
}
