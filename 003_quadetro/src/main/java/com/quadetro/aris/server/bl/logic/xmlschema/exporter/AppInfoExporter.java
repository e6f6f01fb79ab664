/*
 * Supplies an empty Castor AppInfo for an XSD appinfo item; the inherited AnnotationItemExporter
 * logic copies its source and content.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;

import org.exolab.castor.xml.schema.AppInfo;
import org.exolab.castor.xml.schema.Structure;

public class AppInfoExporter extends AnnotationItemExporter {

	protected AppInfoExporter(XSDStructure structure, ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected Structure createCastorStructure() {
		return new AppInfo();
	}

}
