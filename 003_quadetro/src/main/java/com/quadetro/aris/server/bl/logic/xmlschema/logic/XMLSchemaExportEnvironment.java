/*
 * Export environment contract that holds the XML schemas to export; they are set directly as
 * schema objects or from object definitions, which the base implementation loads through the SOA
 * environment and which may throw XMLSoapException.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.logic;

import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;

import java.util.List;

public interface XMLSchemaExportEnvironment extends GeneralExportEnvironment
{
	public List<XSDSchema> getXMLSchemasToExport();
	public void setXMLSchemaObjDefsToExport(List<IObjDef> objDefs) throws XMLSoapException;
	
	public void setXMLSchemasToExport(List<XSDSchema> schemaList);
}
