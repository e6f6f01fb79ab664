/*
 * Turns one XSD annotation into a Castor Annotation. createCastorStructure supplies an empty
 * Annotation. copyContent fills it by exporting each appinfo item and then each documentation item
 * through child exporters that have this exporter as their ExporterBase. Items are added in list
 * order, and all appinfo items come before any documentation.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAppInfo;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDDocumentation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.Annotation;
import org.exolab.castor.xml.schema.AppInfo;
import org.exolab.castor.xml.schema.Documentation;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public class AnnotationExporter extends StructureExporter {

	protected AnnotationExporter(XSDStructure structure, ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {
		// An annotation with neither appinfo nor documentation yields an empty Castor Annotation.
		for (XSDAppInfo xsdAppInfo : getXSDAnnotation().getAppInfo()) {
			getCastorAnnotation()
					.addAppInfo((AppInfo) new AppInfoExporter(xsdAppInfo, this).exportElement());
		}
		for (XSDDocumentation xsdDocumentation : getXSDAnnotation().getDocumentation()) {
			getCastorAnnotation()
					.addDocumentation((Documentation) new DocumentationExporter(xsdDocumentation, this).exportElement());
		}

	}

	@Override
	protected Structure createCastorStructure() {
		return new org.exolab.castor.xml.schema.Annotation();
	}

	private XSDAnnotation getXSDAnnotation() {
		return (XSDAnnotation) getXSDStructure();
	}

	private org.exolab.castor.xml.schema.Annotation getCastorAnnotation() {
		return (org.exolab.castor.xml.schema.Annotation) getCastorStructure();
	}

	/**
	 * Returns false, which opts annotations out of the cache step that the base class controls
	 * through this hook.
	 */
	@Override
	protected boolean checkAddStructureToCache() {
		return false;
	}
}
