/*
 * Base of the structure exporters. It has two constructors: a root form that takes the cache,
 * environment and namespace adapter, and a child form that takes its setup from a parent exporter.
 * Its copyContent does nothing, so the chain of super.copyContent calls in subclasses ends here.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.utils.PrefixNamespaceAdapter;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaExporterCache;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;

import org.exolab.castor.xml.schema.SchemaException;

public abstract class StructureExporter extends ExporterBase {

  /**
   * Used for a root exporter such as SchemaExporter, which supplies its own namespace adapter.
   */
  protected StructureExporter(XSDStructure xsdStructure, XMLSchemaExporterCache exporterCache,
      XMLSchemaExportEnvironment environment, PrefixNamespaceAdapter namespaceAdapter) {
    super(xsdStructure, exporterCache, environment, namespaceAdapter);
  }

  /**
   * Used for exporters nested under another exporter.
   */
  public StructureExporter(XSDStructure structure, ExporterBase exporter) {
    super(structure, exporter);
  }

  /**
   * Deliberately empty, which makes calling super from subclasses harmless.
   */
  @Override
  protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {

  }

}
