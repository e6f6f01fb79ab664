/*
 * Defines how XML schemas are exported: doExport writes them into an archive, and the two-argument
 * variants also turn chosen schemas into DOM documents placed in the caller's map. ExportResult is
 * an immutable triple returned by doExport2, holding the source schema, the export file name and
 * the parsed document.
 */
package com.quadetro.aris.server.bl.logic.xmlschema;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public interface XMLSchemaExporter {
	
	static final class ExportResult {
		private final XSDSchema xsdSchema;
		private final String documentName;
		private final Document xmlDocument;
		
		public ExportResult(XSDSchema xsdSchema, String documentName, Document xmlDocument) {
			this.xsdSchema = xsdSchema;
			this.documentName = documentName;
			this.xmlDocument = xmlDocument;
		}

		public XSDSchema getXsdSchema() {
			return xsdSchema;
		}

		public String getDocumentName() {
			return documentName;
		}

		public Document getXmlDocument() {
			return xmlDocument;
		}
	}

	public boolean doExport();
		
	public boolean doExport(List<XSDSchema> FileNamesToDOM, Map<XSDSchema, Document> xsdSchemaToDocument);
	
	public List<XMLSchemaExporter.ExportResult> doExport2(List<XSDSchema> FileNamesToDOM, Map<XSDSchema, Document> xsdSchemaToDocument);

}
