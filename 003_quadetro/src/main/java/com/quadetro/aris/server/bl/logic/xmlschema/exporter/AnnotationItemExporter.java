/*
 * Copies the source value and the content of an XSD annotation item onto a Castor AnnotationItem.
 * Subclasses only decide which concrete Castor item createCastorStructure returns, such as AppInfo
 * or Documentation.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotationItem;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AnnotationItem;

public abstract class AnnotationItemExporter extends StructureExporter {

	protected AnnotationItemExporter(XSDStructure structure, ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException {
		// The content is appended with add rather than set, so the Castor item gains this content
		// in addition to whatever it already holds.
		getCastorAnnotationItem().setSource(getXSDAnnotationItem().getSource());
		getCastorAnnotationItem().add(getXSDAnnotationItem().getContent());
	}

	private AnnotationItem getCastorAnnotationItem() {
		return (AnnotationItem) getCastorStructure();
	}

	private XSDAnnotationItem getXSDAnnotationItem() {
		return (XSDAnnotationItem) getXSDStructure();
	}
}
