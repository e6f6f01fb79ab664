/*
 * Builds a Castor RedefineSchema from an XSD redefine, bound both to the parent schema and to the
 * already exported original schema that the caller passes in. After the inherited annotation
 * content, it copies four component groups: attribute groups, complex types, model groups and
 * simple types. Each item is exported by its own child exporter, which gets this exporter as its
 * parent, and the result is cast and added to the redefine. The original schema must exist before
 * construction, because createCastorStructure needs it.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefineSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.RedefineSchema;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;

public class RedefineSchemaExporter extends AnnotatedStructureExporter {

  /**
   * Castor form of the schema being redefined. SchemaExporter exports it before creating this
   * exporter.
   */
  private Schema originalSchema;

  protected RedefineSchemaExporter(XSDStructure structure, ExporterBase exporter,
      Schema originalSchema) {
    super(structure, exporter);
    this.originalSchema = originalSchema;
  }

  /**
   * The inherited content is copied before the components. The four groups run in a fixed order,
   * which differs from the top-level order used in SchemaExporter.
   */
  @Override
  protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {
    super.copyContent();

    copyAttributeGroupStrutures();
    copyComplexTypeStructures();
    copyModelGroups();
    copySimpleTypesStructure();
  }

  private void copyAttributeGroupStrutures() throws XSDOMException, SchemaException,
      XMLSchemaExportException {
    // Each child exporter receives this redefine exporter as its parent. Its exportElement result
    // is cast to the Castor type that the matching add method expects.
    for (XSDAttributeGroup attr : getXSDRedefineSchema().getAttributeGroups()) {
      getCastorRedefineSchema()
          .addAttributeGroup(
              (AttributeGroupDecl) new AttributeGroupExporter(attr, this).exportElement());
    }
  }

  private void copySimpleTypesStructure() throws XSDOMException, XMLSchemaExportException,
      SchemaException {
    // Simple types go through the createInstance factory, because the concrete exporter depends on
    // the kind of type. The other groups construct their exporter directly.
    for (XSDSimpleType type : getXSDRedefineSchema().getSimpleTypes()) {
      getCastorRedefineSchema().addSimpleType(
          (SimpleType) SimpleTypeExporter.createInstance(type, this).exportElement());
    }

  }

  private void copyModelGroups() throws XSDOMException, XMLSchemaExportException, SchemaException {
    for (XSDModelGroup group : getXSDRedefineSchema().getModelGroups()) {
      getCastorRedefineSchema().addGroup(
          (ModelGroup) new ModelGroupExporter(group, this).exportElement());
    }
  }

  private void copyComplexTypeStructures() throws XSDOMException, SchemaException,
      XMLSchemaExportException {
    for (XSDComplexType type : getXSDRedefineSchema().getComplexTypes()) {
      getCastorRedefineSchema().addComplexType(
          (ComplexType) new ComplexTypeExporter(type, this).exportElement());
    }
  }

  private RedefineSchema getCastorRedefineSchema() {
    return (RedefineSchema) getCastorStructure();
  }

  private XSDRedefineSchema getXSDRedefineSchema() {
    return (XSDRedefineSchema) getXSDStructure();
  }

  /**
   * Links the new redefine to its enclosing schema and to the original schema given at
   * construction.
   */
  @Override
  protected Structure createCastorStructure() throws XMLSchemaExportException, XSDOMException,
      SchemaException {
    return new RedefineSchema(this.getParentSchema(), originalSchema);
  }

}
