/*
 * Defines how an XML schema import is run against a given XMLSchemaImportEnvironment, returning a
 * boolean.
 */
package com.quadetro.aris.server.bl.logic.xmlschema;

import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;

public interface XMLSchemaImporter {
	
	public boolean doImport(XMLSchemaImportEnvironment environment);

}
