package com.quadetro.aris.server.bl.logic.wsdlimport.exporter;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Export settings for WSDL documents, on top of the XML schema export settings. An implementation
 * holds the list of definitions to export and the mapping of inline schemas.
 */
public interface WSDLExportEnvironment extends XMLSchemaExportEnvironment
{
  List<WSDLDefinition> getWSDLsToExport();
  boolean getExportReferencedWSDLs();
  void   setWSDLsToBeExported(List<IObjDef> wsdls) throws Exception;
  void   setWSDLsToBeExportedFromLoadedWsdls(List<WSDLDefinition> wsdls);
  /**
   * When false, the definition wrappers hide bindings and services, so only the abstract parts of
   * a definition are written.
   */
  boolean getExportConcreteParts();

  /**
   * Adds the specified <i><code>WSDL</code></i> for export.
   * @param wsdl the <i><code>WSDL</code></i> to be exported.
   */
  void addWSDLToBeExported(WSDLDefinition wsdl);

  /**
   * Adds all WSDL definitions from specified list to the collection of definitions to be exported.<br>
   * If a WSDL from specified list already is in the collection of definitions to be exported, this method does
   * nothing.
   *
   * @param wsdls list with <i><code>WSDL's</code></i> that should be added.
   */
  void addWSDLsToBeExported(List<WSDLDefinition> wsdls);

  void setInlineDefinedSchemas(Map<XSDSchema, Document> mapping);

  /**
   * Returns map with {@code WSDLOM-schema} as key and containing {@code document element} as value,
   * if the {@code WSDLOM-schema} is an inline defined schema that will be exported in {@code WSDL}-document
   * belonging to.
   */
  Map<XSDSchema, Document> getInlineDefinedSchemas();

  boolean exportTopLevelSchemas();
  void setExportTopLevelSchemas(boolean flag);
}
