/*
 * Exports an XSD schema into a Castor Schema. It sets the file location, target namespace and
 * prefixes first, then exports every imported, included and redefined schema with a nested
 * SchemaExporter. After that it copies the inherited annotation content, the schema-level
 * attributes and the top-level components, and it adds the adapter's additional namespaces last.
 * All nested exporters share the cache and environment. Component exporters are given this
 * exporter as their parent. The exportSchemaContent flag, fixed in the constructor, decides
 * whether a new archive file name is registered and whether the export counts as complete.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.utils.PrefixNamespaceAdapter;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefineSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaExporterCache;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;

import java.util.Map;

import org.exolab.castor.types.AnyNode;
import org.exolab.castor.xml.schema.Annotation;
import org.exolab.castor.xml.schema.AppInfo;
import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.Form;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.RedefineSchema;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;

public class SchemaExporter extends AnnotatedStructureExporter {

  /**
   * True when this schema gets a newly registered archive file. False when the schema is only
   * referenced, under a file name or location it already has.
   */
  private boolean exportSchemaContent;

  /**
   * Entry point for a top-level schema, whose content is always requested.
   */
  public SchemaExporter(XSDSchema xsdSchema, XMLSchemaExporterCache exporterCache,
      XMLSchemaExportEnvironment environment) throws XSDOMException {
    this(xsdSchema, exporterCache, environment, true);
  }

  /**
   * exportContent forces the schema to be written. For referenced schemas it comes from the
   * environment's exportReferencedSchemas setting.
   */
  protected SchemaExporter(XSDSchema xsdSchema, XMLSchemaExporterCache exporterCache,
      XMLSchemaExportEnvironment environment, boolean exportContent) throws XSDOMException {
    super(xsdSchema, exporterCache, environment, new PrefixNamespaceAdapter(xsdSchema
        .getPrefixes(), xsdSchema.getNamespace()));

    // Content is exported when it is forced, when the schema is in the export set, or when it has
    // no location, and only if the archive holds no file name for it yet. Example: an imported
    // schema with a location, outside the export set and with exportContent false, gets false. A
    // schema already in the archive gets false even when forced.
    if (exportContent || getEnvironment().getXMLSchemasToExport().contains(xsdSchema)
        || xsdSchema.getLocation() == null) {
      if (getEnvironment().getExporterArchive().getFileName(xsdSchema) == null) {
        this.exportSchemaContent = true;
        return;
      }
    }
    this.exportSchemaContent = false;

  }

  @Override
  protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {

    // The location must be set before the check below, because a schema in the XML Schema
    // namespace has its location cleared again.
    setSchemaName();

    String namespace = getXSDSchema().getNamespace();
    if (namespace != null && namespace.equals("http://www.w3.org/2001/XMLSchema")) {
      getCastorSchema().setSchemaLocation(null);
    }
    if (namespace != null) {
      getCastorSchema().setTargetNamespace(namespace);
    }

    try {

      // Keys are prefixes and values are UML namespaces; each namespace's name is registered as
      // the URI.
      for (Map.Entry intEntry : getXSDSchema().getPrefixesUml().entrySet()) {

        getCastorSchema().addNamespace((String) intEntry.getKey(),
            ((IUmlNamespace) intEntry.getValue()).getName());
      }

      // Referenced schemas are attached before this schema's own annotation, attributes and
      // components.
      exportReferencedSchemas();

      super.copyContent();

      copySchemaAttributes();

      exportTopLevelElements();

      // The additional namespaces are read only after every component export has run.
      for (Map.Entry intEntry : getPrefixNamespaceAdapter().getAdditionalNamespaces().entrySet()) {

        getCastorSchema().addNamespace((String) intEntry.getKey(), (String) intEntry.getValue());
      }

    } catch (SchemaException ex) {
      throw new XMLSchemaExportException(ex);
    }
  }

  /**
   * When exporting content, a new name is registered from the schema name with ".xsd". Otherwise
   * the archive's existing name is used, then the location, then the schema name. Example: a
   * referenced schema with no archive entry and a location of "" falls back to its name.
   */
  private void setSchemaName() throws XSDOMException {

    String schemaName;

    if (exportSchemaContent) {
      schemaName = getEnvironment().getExporterArchive().registerFileName(
          getXSDSchema().getName(), ".xsd", getXSDStructure(),
          getEnvironment().getUmlArisContext().getUserObjectManager().getOEMProfile());
    } else {
      schemaName = getEnvironment().getExporterArchive().getFileName(getXSDSchema());
      if (schemaName == null) {
        schemaName = getXSDSchema().getLocation();
        if (schemaName == null || schemaName.equals("")) {
          schemaName = getXSDSchema().getName();
        }
      }
    }

    // Inline schemas get no location. A name equal to the target namespace is not written as a
    // location either.
    if (!getXSDSchema().isInlineSchema()) {
      if (!schemaName.equals(getXSDSchema().getNamespace())) {
        getCastorSchema().setSchemaLocation(schemaName);
      }
    }
  }

  /**
   * Fixed order of top-level components: attributes, simple types, attribute groups, complex
   * types, elements, then model groups.
   */
  private void exportTopLevelElements() throws SchemaException, XSDOMException,
      XMLSchemaExportException {
    copyAttributeStructures();
    copySimpleTypesStructure();
    copyAttributeGroupStrutures();
    copyComplexTypeStructures();
    copyElementStructures();
    copyModelGroups();
  }

  /**
   * Each referenced schema is exported recursively with the same cache and environment.
   */
  private void exportReferencedSchemas() throws XSDOMException, XMLSchemaExportException,
      SchemaException {
    for (XSDSchema importedSchema : getXSDSchema().getImportedSchema()) {
      SchemaExporter exporter = new SchemaExporter(importedSchema, getExporterCache(),
          getEnvironment(), getEnvironment().exportReferencedSchemas());
      Schema schema = (Schema) exporter.exportElement();
      getCastorSchema().addImportedSchema(schema);
    }

    for (XSDSchema includedSchema : getXSDSchema().getIncludedSchemas()) {
      SchemaExporter exporter = new SchemaExporter(includedSchema, getExporterCache(),
          getEnvironment(), getEnvironment().exportReferencedSchemas());
      Schema schema = (Schema) exporter.exportElement();
      // The include is recorded by the schema location that the child's setSchemaName set, and the
      // child schema object is cached next to it.
      getCastorSchema().addInclude(schema.getSchemaLocation());
      getCastorSchema().cacheIncludedSchema(schema);
    }

    for (XSDRedefineSchema schema : getXSDSchema().getRedefineSchema()) {
      // The original schema is exported first, because RedefineSchemaExporter needs its Castor
      // form to build the redefine.
      SchemaExporter exporter = new SchemaExporter(schema.getOriginalSchema(),
          getExporterCache(), getEnvironment(), getEnvironment().exportReferencedSchemas());
      Schema castorSchema = (Schema) exporter.exportElement();
      RedefineSchemaExporter redefineExporter = new RedefineSchemaExporter(schema, this,
          castorSchema);

      RedefineSchema red = (RedefineSchema) redefineExporter.exportElement();
      getCastorSchema().addRedefineSchema(red);
    }
  }

  /**
   * Adds an annotation whose appinfo holds one element whose text is the UUID string of the
   * schema's UML model element. The form, block and final defaults are set only when the source
   * has them. The id and version are copied as they are, even null.
   */
  private void copySchemaAttributes() throws XMLSchemaExportException {

    try {

      Annotation annotation = new Annotation();
      AppInfo appinfo = new AppInfo();
      AnyNode arisInfo = new AnyNode(AnyNode.ELEMENT, "ArisID", null, null, null);
      arisInfo.addChild(new AnyNode(AnyNode.TEXT, null, null, null, getXSDSchema()
          .getUmlModelElement().getElementBase().getUuidString()));
      appinfo.add(arisInfo);
      annotation.addAppInfo(appinfo);
      getCastorSchema().addAnnotation(annotation);

      XSDForm form = getXSDSchema().getAttributeFormDefault();
      if (form != null) {
        // The form's string value is converted with Castor's Form.valueOf.
        getCastorSchema().setAttributeFormDefault(Form.valueOf(form.getValue()));
      }

      XSDBlockValues.XSDBlock block = getXSDSchema().getBlockDefault();
      if (block != null) {
        getCastorSchema().setBlockDefault(block.getValue());
      }

      form = getXSDSchema().getElementFormDefault();
      if (form != null) {
        getCastorSchema().setElementFormDefault(Form.valueOf(form.getValue()));
      }

      XSDFinalValues.XSDFinal xsdFinal = getXSDSchema().getFinalDefault();
      if (xsdFinal != null) {
        getCastorSchema().setFinalDefault(xsdFinal.getValue());
      }

      getCastorSchema().setId(getXSDSchema().getId());

      getCastorSchema().setVersion(getXSDSchema().getVersion());

    } catch (XSDOMException e) {
      throw new XMLSchemaExportException(e);
    }
  }

  private void copySimpleTypesStructure() throws XSDOMException, XMLSchemaExportException,
      SchemaException {
    for (XSDSimpleType type : getXSDSchema().getSimpleTypes()) {
      getCastorSchema().addSimpleType(
          (SimpleType) SimpleTypeExporter.createInstance(type, this).exportElement());
    }
  }

  private void copyAttributeStructures() throws XSDOMException, XMLSchemaExportException,
      SchemaException {
    // Every component exporter below gets this schema exporter as its parent.
    for (XSDAttribute attribute : getXSDSchema().getAttributes()) {
      getCastorSchema().addAttribute(
          (AttributeDecl) new AttributeExporter(attribute, this).exportElement());
    }
  }

  private void copyAttributeGroupStrutures() throws XSDOMException, SchemaException,
      XMLSchemaExportException {
    for (XSDAttributeGroup attr : getXSDSchema().getAttributeGroups()) {
      getCastorSchema().addAttributeGroup(
          (AttributeGroupDecl) new AttributeGroupExporter(attr, this).exportElement());
    }
  }

  private void copyComplexTypeStructures() throws XSDOMException, SchemaException,
      XMLSchemaExportException {
    for (XSDComplexType type : getXSDSchema().getComplexTypes()) {
      getCastorSchema().addComplexType(
          (ComplexType) new ComplexTypeExporter(type, this).exportElement());
    }
  }

  private void copyElementStructures() throws XSDOMException, SchemaException,
      XMLSchemaExportException {
    for (XSDElement element : getXSDSchema().getElements()) {
      getCastorSchema().addElementDecl(
          (ElementDecl) new ElementExporter(element, this).exportElement());
    }
  }

  private void copyModelGroups() throws XSDOMException, XMLSchemaExportException, SchemaException {
    for (XSDModelGroup group : getXSDSchema().getGroups()) {
      getCastorSchema().addModelGroup(
          (ModelGroup) new ModelGroupExporter(group, this).exportElement());
    }
  }

  /**
   * Reports the flag set in the constructor: a schema that is only referenced does not count as
   * completely exported.
   */
  @Override
  protected boolean checkStructureCompletelyExported() {
    return exportSchemaContent;
  }

  /**
   * Starts from an empty Castor schema, which copyContent then fills.
   */
  @Override
  protected Structure createCastorStructure() {
    return new Schema();
  }

  protected XSDSchema getXSDSchema() {
    return (XSDSchema) getXSDStructure();
  }

  protected Schema getCastorSchema() {
    return (Schema) getCastorStructure();
  }

  /**
   * A schema exporter answers with the schema it is building, not with an enclosing one.
   */
  @Override
  protected Schema getParentSchema() {
    return getCastorSchema();
  }

}
