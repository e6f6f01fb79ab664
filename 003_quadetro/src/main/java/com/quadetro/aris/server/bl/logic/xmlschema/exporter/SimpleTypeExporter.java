/*
 * Base for exporters of XSD simple types. createInstance picks the concrete subclass from the kind
 * of type. copyContent adds the parts every simple type shares to the inherited XML type content:
 * derivation method, redefined flag, final value and facets. Subclasses create the matching Castor
 * object and add their own content after calling this copyContent.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacet;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleTypeFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.Facet;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;

public abstract class SimpleTypeExporter extends XMLTypeExporter {

  protected SimpleTypeExporter(XSDStructure structure, ExporterBase exporter) {
    super(structure, exporter);
  }

  /**
   * The checks run in a fixed order: built-in, then union, then list, with atomic as the fallback.
   * A type that reports both built-in and union therefore gets the built-in exporter.
   */
  protected static SimpleTypeExporter createInstance(XSDStructure structure, ExporterBase exporter)
      throws XSDOMException {

    if (((XSDSimpleType) structure).isBuiltInType()) {
      return new BuildInTypeExporter(structure, exporter);
    }

    if (((XSDSimpleType) structure).isUnion()) {
      return new UnionExporter(structure, exporter);
    }

    if (((XSDSimpleType) structure).isListType()) {
      return new ListTypeExporter(structure, exporter);
    }

    return new AtomicTypeExporter(structure, exporter);
  }

  @Override
  protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {

    super.copyContent();

    // The derivation method is copied unconditionally, even when it is null.
    getCastorSimpleType().setDerivationMethod(getXSDSimpleType().getDerivationMethod());

    // The redefined flag can only be set here, never cleared.
    if (getXSDSimpleType().isRedefined()) {
      getCastorSimpleType().setRedefined();
    }

    XSDSimpleTypeFinalValues.XSDFinal ffinal = getXSDSimpleType().getFinal();
    if (ffinal != null) {
      getCastorSimpleType().setFinal(ffinal.getValue());
    }

    // Each facet becomes a new Castor Facet, built from its type name and value string, and facets
    // are added in source order.
    for (XSDFacet facet : getXSDSimpleType().getFacets()) {
      Facet castorFacet = new Facet(facet.getType().getValue(), facet.getValue());
      getCastorSimpleType().addFacet(castorFacet);
    }
  }

  private XSDSimpleType getXSDSimpleType() {
    return (XSDSimpleType) getXSDStructure();
  }

  private SimpleType getCastorSimpleType() {
    return (SimpleType) getCastorStructure();
  }

}
