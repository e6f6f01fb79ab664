package com.quadetro.aris.server.bl.logic.wsdlimport.exporter;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Turns the definitions held by a WSDLExportEnvironment into XML documents. Instances come from
 * WSDLExporterFactory.
 */
public interface WSDLExporter
{
  /**
   * Exports the WSDL to their concrete WSDL representations and their aggregated schema documents.
   * @return {@code List} of {@link ExportResult}s, one for each exported WSDL or schema document.
   */
  List<ExportResult> doExport();
  
  
  /**
   * Immutable result holder. With a non-null first argument to a public constructor, exactly one
   * of wsdlDefinition and xsdSchema is set. Callers can therefore tell a WSDL result from a schema
   * result by a null check.
   */
  final class ExportResult
  {
    /**
     * One field of {@code wsdlDefinition} and {@code xsdSchema} must be null--due to this fact, ordinary
     * constructor is made private. Use public ones to instantiate this class.
     */
    private final WSDLDefinition wsdlDefinition;
    private final XSDSchema xsdSchema;
    private final String documentName;
    private final Document xmlDocument;
    
    
    /**
     * If this constructor is invoked, the result of the export business logic is a {@code WSDL-representation}.
     */
    public ExportResult(WSDLDefinition wsdl, String documentName, Document xmlDocument)
    {
      this(wsdl, null, documentName, xmlDocument);
    }
    
    
    /**
     * If this constructor is invoked, the result of the export business logic is a {@code XSDSchema}.
     */
    public ExportResult(XSDSchema schema, String documentName, Document xmlDocument)
    {
      this(null, schema, documentName, xmlDocument);
    }
    
    /**
     * Private, so no caller can build a result that carries both a definition and a schema.
     */
    private ExportResult(WSDLDefinition wsdl, XSDSchema schema, String documentName, Document xmlDocument)
    {
      this.wsdlDefinition = wsdl;
      this.xsdSchema = schema;
      this.documentName = documentName;
      this.xmlDocument = xmlDocument;
    }
    
    
    /**
     * @return the resulting {@code WSDL Definition representation}, or {@code null} if a {@code XSDSchema}
     * constructor was used to create this object.
     * @see #ExportResult(WSDLDefinition, String, Document)
     */
    public WSDLDefinition getWsdlDefinition()
    {
      return wsdlDefinition;
    }
    
    
    /**
     * @return the resulting {@code XSDSchema representation}, or {@code null} if a {@code WSDL Definition}
     * constructor was used to create this object.
     * @see #ExportResult(XSDSchema, String, Document)
     */
    public XSDSchema getXsdSchema()
    {
      return xsdSchema;
    }
    
    
    /**
     * Can be used to write the result of this Export into a file.<br>
     * It is equal with the value of the second argument of the used constructor {@link #ExportResult(WSDLDefinition, String, Document)}
     * or {@link #ExportResult(XSDSchema, String, Document)}.
     * @return the document name of the {@code WSDL-representation}, or of the {@code XSDSchema} owning to the {@code WSDL-representation}.
     */
    public String getDocumentName()
    {
      return documentName;
    }
    
    
    /**
     * @return the resulting XML {@code Document}.
     */
    public Document getXmlDocument()
    {
      return xmlDocument;
    }
  }
}
