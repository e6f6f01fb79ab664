/*
 * Copies the XSD annotations of a structure into its Castor counterpart, and serves as a shared
 * base for exporters of annotated schema parts. copyContent walks each annotation of the source
 * structure and exports it through a child AnnotationExporter that has this exporter as its
 * ExporterBase. It then appends the result to the Castor structure. Subclasses that override
 * copyContent call super.copyContent first so annotations are still carried over. They can return
 * false from exportAnnotations to skip annotations.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.utils.PrefixNamespaceAdapter;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotated;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaExporterCache;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;

import org.exolab.castor.xml.schema.Annotated;
import org.exolab.castor.xml.schema.Annotation;
import org.exolab.castor.xml.schema.SchemaException;

public abstract class AnnotatedStructureExporter extends StructureExporter {

	protected AnnotatedStructureExporter(XSDStructure structure, XMLSchemaExporterCache cache,
			XMLSchemaExportEnvironment environment, PrefixNamespaceAdapter namespaces) {
		super(structure, cache, environment, namespaces);
	}

	protected AnnotatedStructureExporter(XSDStructure structure, ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {
		// Both casts below assume the wrapped structures are annotated; a structure of another
		// kind throws ClassCastException at this point.
		if (exportAnnotations()) {
			for (XSDAnnotation xsdAnnotation : getXSDAnnotatedStructure().getAnnotations()) {
				Annotation castorAnnotation = (Annotation) new AnnotationExporter(xsdAnnotation, this).exportElement();
				getCastorAnnotatedStructure().addAnnotation(castorAnnotation);
			}
		}
	}

	private XSDAnnotated getXSDAnnotatedStructure() {
		return (XSDAnnotated) getXSDStructure();
	}

	private Annotated getCastorAnnotatedStructure() {
		return (Annotated) getCastorStructure();
	}

	protected boolean exportAnnotations() {
		return true;
	}

}
