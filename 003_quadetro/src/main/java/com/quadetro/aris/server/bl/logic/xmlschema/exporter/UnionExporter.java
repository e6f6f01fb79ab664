/*
 * Exports an XSD union simple type to a Castor Union created in the parent schema. After the
 * shared simple-type content, each member type is exported through the SimpleTypeExporter factory,
 * with this exporter as parent, and added as a member in source order.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUnion;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Union;

public class UnionExporter extends SimpleTypeExporter {

  protected UnionExporter(XSDStructure structure, ExporterBase exporter) {
    super(structure, exporter);
  }

  @Override
  protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {

    super.copyContent();

    for (XSDSimpleType type : getXSDUnion().getMemberTypes()) {
      // A member can itself be a union or a list, so the export recurses through the factory.
      SimpleTypeExporter exp = SimpleTypeExporter.createInstance(type, this);
      SimpleType castorType = (SimpleType) exp.exportElement();
      getCastorUnion().addMemberType(castorType);
    }
  }

  private XSDUnion getXSDUnion() {
    return (XSDUnion) getXSDStructure();
  }

  private Union getCastorUnion() {
    return (Union) getCastorStructure();
  }

  /**
   * The Union constructor can throw SchemaException. It is rewrapped because this override
   * declares only the export exception.
   */
  @Override
  protected Structure createCastorStructure() throws XMLSchemaExportException {
    try {
      return new Union(getParentSchema());
    } catch (SchemaException ex) {
      throw new XMLSchemaExportException(ex);
    }
  }

}
