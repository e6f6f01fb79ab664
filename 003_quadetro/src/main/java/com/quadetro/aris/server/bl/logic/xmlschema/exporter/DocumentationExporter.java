/*
 * Supplies an empty Castor Documentation for an XSD documentation item; the inherited
 * AnnotationItemExporter copy step fills in its source and content.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;

import org.exolab.castor.xml.schema.Documentation;
import org.exolab.castor.xml.schema.Structure;

public class DocumentationExporter extends AnnotationItemExporter {

	protected DocumentationExporter(XSDStructure structure,
			ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected Structure createCastorStructure() {
		return new Documentation();
	}

}
