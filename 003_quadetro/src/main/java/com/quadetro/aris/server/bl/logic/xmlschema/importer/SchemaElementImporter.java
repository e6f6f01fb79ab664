/*
 * Imports one parsed XML schema into the UML model and repository, together with the schemas it
 * imports, redefines or includes and its top-level declarations. Before the element itself is
 * handled, namespaces that the schema binds but does not import are filled in from the third-party
 * schema loader, the schema is validated, and its target namespace package and group are resolved
 * or created and recorded in the shared import cache. An existing schema class is looked up by an
 * embedded GUID, by inline-container location, by name and finally by a location-based name;
 * otherwise a new stereotyped class is created. Its tagged values, prefixes and raw file content
 * are then written. Referenced schemas go through nested importers that share this importer's
 * settings and reuse classes already in the cache; afterwards existing contents that this run did
 * not import are deleted.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.profile.XmlTagDefinition;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.KeyRefInfo;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaImportCache;
import com.quadetro.aris.server.bl.logic.xmlschema.data.SchemaDataLoader;
import com.quadetro.aris.server.bl.logic.xmlschema.dataloader.ArisDataLoader;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.usecases.UseCaseExecutor;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import org.exolab.castor.net.util.URIUtils;
import org.exolab.castor.types.AnyNode;
import org.exolab.castor.xml.Namespaces;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.schema.Annotation;
import org.exolab.castor.xml.schema.AppInfo;
import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.AttributeGroup;
import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.RedefineSchema;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.reader.SchemaReader;
import org.exolab.castor.xml.validators.ValidationUtils;
import org.xml.sax.InputSource;

/**
 * this class imports an xml schema together with its referenced schemas and top level elements.
 */
public class SchemaElementImporter extends XMLSchemaImporterBase {
    /**
     * Schemas that addThirdPartySchemasIfNecessary reads from the third-party folder and adds as
     * imports. importReferencedSchemas still imports them but creates no import dependency for
     * them, because the source schema never declared an import.
     */
    private LinkedList<Schema> implicitImportedSchemas = new LinkedList<Schema>();

    /**
     * creates a SchemaImporter
     * 
     * @param schema
     *            the schema to import
     * @param importEnvironment
     *            the environment for the import
     * @param cache
     *            the cache for the import
     * @param executer
     *            the executer for the import
     * @param nameFactory
     *            the name factory for the import
     */
    public SchemaElementImporter(Schema schema, XMLSchemaImportEnvironment importEnvironment, XMLSchemaImportCache cache,
            UseCaseExecutor executer, NameFactory nameFactory) {
        super(schema, importEnvironment, cache, executer, nameFactory);
    }

    /**
     * creates a SchemaImporter from a existing SchemaImporterBase
     * 
     * @param schema
     *            the schema to import
     * @param importer
     *            the SchemaImporterBase to get the information from
     */
    public SchemaElementImporter(Schema schema, XMLSchemaImporterBase importer) {
        // Used by importReferencedSchema to run a nested import of a referenced schema with the
        // settings of the importer that found it.
        super(schema, importer);
    }

    @Override
    protected String getID() {
        // The schema's id attribute, which can be null when the document declares none.
        return getSchema().getId();
    }

    @Override
    protected XsdStereotype getStereotype() {
        return XsdStereotype.xsdSchema;
    }

    @Override
    protected Schema getSchema() {
        // The cast holds because both constructors hand a Schema to the base class as the element.
        return (Schema) getSchemaElement();
    }

    @Override
    protected String getName() {
        return getSchemaName(getSchema());
    }

    @Override
    protected void elementImporting() throws XMLSchemaImportException {
        // Third-party schemas are added to the imports before validate runs, so validation already
        // sees them. importNamespace then records the namespace package in the cache, and
        // findUmlElement reads it back through getCache().getNamespace(schema).
        addThirdPartySchemasIfNecessary();
        validate();
        importNamespace();
    }

    /**
     * Returns early with a warning when the loader cannot open its folder. Otherwise it pulls in a
     * third-party schema for each namespace the loader provides that the schema binds locally but
     * has not imported.
     */
    private void addThirdPartySchemasIfNecessary() throws XMLSchemaImportException {
        Schema schema = getSchema();
        SchemaDataLoader loader = null;
        try {
            loader = SchemaDataLoader.getInstance();
        } catch (FileNotFoundException e) {
            getImportEnvironment().addMessage(AMsgLevel.WARNING,
                    getResourceBundle().getString("READ_THIRDPARTY_SCHEMA_FOLDER_FAILED.ERR"));
            return;
        }

        // This runs once per imported schema, including nested ones. The environment flag makes
        // sure the warnings for unreadable third-party files are issued only once per import.
        if (!getImportEnvironment().schemaDataReaderChecked()) {
            for (File file : loader.getNotValidFiles()) {
                getImportEnvironment().addMessage(AMsgLevel.WARNING,
                        getResourceBundle().formatString("READ_THIRDPARTY_SCHEMA_FAILED.ERR",
                                new String[] { file.getName() }));
            }

            getImportEnvironment().setSchemaDataReaderChecked(true);
        }

        // When the schema's own target namespace is one the loader provides, the schema is treated
        // as a third-party schema and nothing is added to it.
        if (loader.isNamesapceAvailable(schema.getTargetNamespace()))
            return;

        // Local namespaces are the URIs bound by this schema's own xmlns declarations, for example
        // the XSD namespace and any custom prefixes.
        Enumeration ns = schema.getNamespaces().getLocalNamespaces();
        while (ns.hasMoreElements()) {
            String namespace = (String) ns.nextElement();
            // A namespace that the schema already imports explicitly keeps that import and is not
            // loaded again.
            if (schema.getImportedSchema(namespace) != null)
                continue;

            if (loader.isNamesapceAvailable(namespace)) {
                Schema thirdPartySchema = null;
                InputStream is = null;
                try {
                    is = loader.getSchemaInputStream(namespace);
                    SchemaReader reader = new SchemaReader(new InputSource(is));
                    thirdPartySchema = reader.read();
                    // With no file of its own, the read schema uses the namespace URI as its
                    // location, and getSchemaName derives the class name from that URI.
                    thirdPartySchema.setSchemaLocation(namespace);
                    schema.addImportedSchema(thirdPartySchema);
                    // Recorded so that importReferencedSchemas can tell this implicit import apart
                    // from the declared ones.
                    implicitImportedSchemas.add(thirdPartySchema);
                } catch (IOException e) {
                    // Read and parse errors abort the whole import; the message carries the
                    // underlying exception text.
                    throw new XMLSchemaImportException(getResourceBundle().formatString(
                            "READ_SCHEMA_FAILED.ERR", new String[] { e.getMessage() }), e);
                } catch (SchemaException e) {
                    throw new XMLSchemaImportException(getResourceBundle().formatString(
                            "READ_SCHEMA_FAILED.ERR", new String[] { e.getMessage() }), e);
                } finally {
                    // The stream is closed whatever happens, and a failing close is ignored so it
                    // cannot hide the real result.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs the schema's own validation. Any ValidationException becomes an import failure whose
     * message names the schema location.
     */
    private void validate() throws XMLSchemaImportException {
        Schema schema = getSchema();
        try {
            schema.validate();
        } catch (ValidationException e) {
            throw new XMLSchemaImportException(getResourceBundle().formatString(
                    "READ_SCHEMA_FAILED_WITH_FILE.ERR",
                    new String[] { schema.getSchemaLocation(), e.getMessage() }), e);
        }
    }

    /**
     * Searches in a fixed order and returns the first hit. The XSD namespace maps to a built-in
     * structure; next comes a GUID embedded in the schema annotations, then an inline match by
     * container document, then a class with the current name and the schema stereotype in the
     * cached namespace, and last a class named by the older location-based convention. A null
     * result means none was found.
     */
    @Override
    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException {
        Schema schema = getSchema();
        // A schema whose namespace is the XSD namespace itself is never stored as a class of its
        // own; it resolves to the predefined structure.
        if (getNamespaceName(getSchema()).equals("http://www.w3.org/2001/XMLSchema")) {
            return getBuildInStructure("http://www.w3.org/2001/XMLSchema", XsdStereotype.xsdSchema);
        }

        // A GUID from a previous export, found in an ArisID appinfo element, identifies the class
        // directly whatever its current name or namespace.
        IGUID guid = getSchemaGUID(schema);
        if (guid != null) {
            IUmlClass aClass = getUseCaseExecuter().loadSchemaByGuid(guid);
            if (aClass != null) {
                return aClass;
            }
        }

        String schemaName = getSchemaName(schema);
        // Filled in by importNamespace, which runs during elementImporting.
        IUmlPackage namespace = getCache().getNamespace(schema);
        List classes = getUseCaseExecuter().loadSchemasInNamespace(namespace, schemaName);
        // All inline schemas of one container share a name derived from the container document, so
        // a candidate is matched by the location of its containing definition first.
        IUmlModelElement element = findInlineSchema(classes, schema, schemaName, namespace);
        if (element != null)
            return element;

        IUmlClass schemaClass = (IUmlClass) ArisElementFinder.findNestedElement(classes, namespace, schemaName,
                UmlMetaclass.fromRuntimeInterface(IUmlClass.class), XsdStereotype.xsdSchema);
        if (schemaClass != null)
            return schemaClass;

        // look for the name by the 7.0.2 ARIS naming convention too and rename a found schema
        String name702 = getSchemaNameBy702ARISConvention(schema);
        classes = getUseCaseExecuter().loadSchemasInNamespace(namespace, name702);
        schemaClass = (IUmlClass) ArisElementFinder.findNestedElement(classes, namespace, name702,
                UmlMetaclass.fromRuntimeInterface(IUmlClass.class), XsdStereotype.xsdSchema);

        if (schemaClass != null) {
            // Renaming a class found under the older name lets later imports find it at the
            // name-based lookup above.
            schemaClass.setName(schemaName);
        }

        return schemaClass;
    }

    /**
     * Applies only to schemas embedded in a container document; for others it returns null at
     * once. It checks each candidate class's residences whose source is a WSDL definition, and the
     * first one whose component location equals the container document wins.
     */
    private IUmlModelElement findInlineSchema(List<IUmlClass> classes, Schema schema, String schemaName,
            IUmlNamespace namespace) {
        String doc = getContainerDoc(schema);
        if (doc == null)
            return null;

        for (IUmlClass iuc : classes) {
            for (IUmlElementResidence r : iuc.getElementResidencesToContainers()) {
                if (WSDLOMUtils.isWsdlDefinition(r.getSource())) {
                    try {
                        // When the location cannot be read, the XSDOMException is swallowed and
                        // only this residence is skipped.
                        String location = getLocation(r.getComponent());
                        if (location == null)
                            continue;
                        if (location.equals(doc))
                            return iuc;
                    } catch (XSDOMException e) {
                    }
                }
            }
        }

        return null;
    }

    /**
     * Walks annotations, then their appinfo entries, then the objects inside them, and considers
     * only AnyNode objects. The first node that yields GUID text is turned into a GUID by the
     * runtime factory; the result is null when there is none.
     */
    private IGUID getSchemaGUID(Schema schema) {
        Enumeration annotations = schema.getAnnotations();
        while (annotations.hasMoreElements()) {
            Annotation a = (Annotation) annotations.nextElement();
            Enumeration appinfos = a.getAppInfo();
            while (appinfos.hasMoreElements()) {
                AppInfo appinfo = (AppInfo) appinfos.nextElement();
                Enumeration objects = appinfo.getObjects();
                while (objects.hasMoreElements()) {
                    Object object = objects.nextElement();
                    if (!(object instanceof AnyNode))
                        continue;

                    AnyNode any = (AnyNode) object;
                    String guidtext = getGuidTextFromNode(any);
                    if (guidtext != null) {
                        return AServerRuntime.theInstance().getGUIDFactory().createGUID(guidtext);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accepts only an element node whose local name is ArisID and whose first child is a text
     * node; anything else gives null.
     */
    private String getGuidTextFromNode(AnyNode any) {
        // 1: element node
        if (any.getNodeType() != 1)
            return null;
        // The null check has to come before equals, because nodes without a local name would
        // otherwise throw.
        if (any.getLocalName() == null)
            return null;
        if (!any.getLocalName().equals("ArisID"))
            return null;

        // 6: text node
        if (any.getFirstChild().getNodeType() != 6)
            return null;

        // Only the first child's text is used, so <ArisID>abc</ArisID> yields "abc".
        return any.getFirstChild().getStringValue();
    }

    /**
     * The class gets the derived schema name and the schema stereotype. addToNamespace places it
     * in the namespace that importNamespace resolved.
     */
    @Override
    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException {
        String schemaName = getSchemaName(getSchema());
        IUmlClass schema = getElementFactory().createClass(schemaName, null);
        setStereotype(schema, XsdStereotype.xsdSchema);
        addToNamespace(schema);
        return schema;
    }

    @Override
    protected void setProperties(IUmlModelElement element) throws XMLSchemaImportException {
        Schema schema = getSchema();

        // An inline schema records the location of its container document, while a standalone
        // schema records its own location.
        if (getContainerDoc(schema) != null)
            setLocation(element, getContainerDoc(schema));
        else
            setLocation(element, schema.getSchemaLocation());

        // The name is set again here, so a class found by GUID or inline match also takes the
        // currently derived name.
        element.setName(getSchemaName(getSchema()));
        // The schema-level defaults are copied one to one into string tagged values of the schema
        // stereotype, exactly as Castor returns them.
        setStringTaggedValue(element, XsdStereotype.xsdSchema, XsdTagDefinition.attributeFormDefault, schema
                .getAttributeFormDefault());
        setStringTaggedValue(element, XsdStereotype.xsdSchema, XsdTagDefinition.blockDefault, schema.getBlockDefault());
        setStringTaggedValue(element, XsdStereotype.xsdSchema, XsdTagDefinition.elementFormDefault, schema
                .getElementFormDefault());
        setStringTaggedValue(element, XsdStereotype.xsdSchema, XsdTagDefinition.finalDefault, schema.getFinalDefault());

        setStringTaggedValue(element, XsdStereotype.xsdSchema, XsdTagDefinition.version, schema.getVersion());
        setStringTaggedValue(element, XsdStereotype.xsdSchema, XmlTagDefinition.ID, schema.getId());
        tagAsImported(element);
        importPrefixes(element);
        // Stores the original schema file bytes on the object definition, so the source text
        // travels with the model element.
        saveXmlData(element, schema);
        setXMLSOAPVersion(element, 1);
    }

    /**
     * Each prefix with a non-empty name gets a usage dependency. The default namespace has an
     * empty or null prefix and is skipped.
     */
    private void importPrefixes(IUmlModelElement element) throws XMLSchemaImportException {
        Schema schema = getSchema();
        Namespaces namespaces = schema.getNamespaces();
        Enumeration prefixs = namespaces.getLocalNamespacePrefixes();
        while (prefixs.hasMoreElements()) {
            String prefix = (String) prefixs.nextElement();

            if (prefix != null && prefix.length() > 0) {
                String uri = namespaces.getNamespaceURI(prefix);
                importPrefix(element, schema, prefix, uri);
            }
        }
    }

    /**
     * Resolves the package for a prefix's URI in this order: the cache, then a repository search,
     * then a newly created package. The element then gets a namespace-usage dependency that
     * carries the prefix, and the package is registered in the cache by its URI.
     */
    private void importPrefix(IUmlModelElement element, Schema schema, String prefix, String uri)
            throws XMLSchemaImportException {
        IUmlPackage namespace = getCache().getNamespace(uri);
        if (namespace == null) {
            // With global search off, a URI such as urn:a is searched only in the schema's group.
            // The XSD namespace URI, and every URI when global search is on, is searched across
            // the whole database.
            if (getImportEnvironment().getSearchGlobal() == false
                    && !uri.equals("http://www.w3.org/2001/XMLSchema")) {
                IGroup group = getCache().getGroup(schema);
                namespace = getUseCaseExecuter().searchNamespaceInGroup(uri, group,
                        XsdStereotype.xmlNamespace);
            } else {
                namespace = getUseCaseExecuter().searchNamespaceGlobal(uri, XsdStereotype.xmlNamespace);
            }

            if (namespace == null) {
                // import namespace
                namespace = importAdditionalNamespace(uri);
            }
        }
        createDependency(element, namespace, prefix, XsdStereotype.xmlNamespaceUsage);
        getCache().addNamespaceUri(namespace);
    }

    /**
     * createGroupForSchema makes a child group of the environment's root group named after the
     * URI. The package is created with the factory that keeps the current group, so it lands in
     * that new group.
     */
    private IUmlPackage importAdditionalNamespace(String uri) throws XMLSchemaImportException {
        ArisUtils.setCurrentGroup(getImportEnvironment(), getImportEnvironment().getGroup());
        ArisUtils.setCurrentGroup(getImportEnvironment(), createGroupForSchema(uri));
        IUmlPackage pkg = createAdditionalNamespace(uri, XsdStereotype.xmlNamespace);
        // Puts the schema's own group back as the current one, so elements created afterwards for
        // this schema don't land in the new namespace group.
        ArisUtils.setCurrentGroup(getImportEnvironment(), getCache().getGroup(getSchema()));
        return pkg;
    }

    private void saveXmlData(IUmlModelElement element, Schema schema) throws XMLSchemaImportException {
        // Nothing is stored when the element has no object definition. getSchemaData can return
        // null when no document is registered for the schema location.
        IObjDef od = ArisUtils.getArisObjDef(element);
        if (od != null) {
            try {
                ArisObjectsUtils.setBlobAttribute(od, 3297, getSchemaData(schema), this
                        .getArisEnvironment().getContext());
            } catch (AAOMException e) {
                // Repository errors while writing the blob become import failures with the
                // environment's error text.
                throw new XMLSchemaImportException(ArisUtils.getErrorMessage(getImportEnvironment(), e), e);
            }
        }
    }

    /**
     * Registering schema to class in the cache lets importReferencedSchema reuse this class
     * instead of importing the schema again, and the OID is collected in the environment.
     */
    @Override
    protected void elementImported(IUmlModelElement element) {
        Schema schema = getSchema();

        IUmlClass schemaClass = (IUmlClass) element;
        getCache().addSchemaClass(schema, schemaClass);
        IOID oid = ArisUtils.getOID(schemaClass);
        getImportEnvironment().addSchemaOID(oid);
    }

    /**
     * A non-null result means the schema is embedded in another document. The result is null when
     * no document is registered for the location or when the container value is null or empty.
     */
    private String getContainerDoc(Schema schema) {
        String location = schema.getSchemaLocation();
        XMLSchemaImportEnvironment.SchemaDocument document = getImportEnvironment().getSchemaDocument(location);
        if (document == null)
            return null;

        String doc = document.getContainerDoc();
        if (doc != null && doc.length() != 0) {
            return doc;
        }
        return null;
    }

    private byte[] getSchemaData(Schema schema) {
        String location = schema.getSchemaLocation();
        XMLSchemaImportEnvironment.SchemaDocument document = getImportEnvironment().getSchemaDocument(location);
        if (document == null)
            return null;

        return AFileImportHelper.getFileContent(document.getFile());
    }

    /**
     * The loader first reads the class's existing contents. Then come referenced schemas, the base
     * class's extras, top-level declarations and key references, in that order. Deletion runs last
     * because it removes every loaded element that the cache has not marked as imported during
     * these steps.
     */
    @Override
    protected void importAdditionalElements(IUmlModelElement element) throws XMLSchemaImportException {
        IUmlClass schemaClass = (IUmlClass) element;
        ArisDataLoader loader = new ArisDataLoader(getUseCaseExecuter(), schemaClass);
        loader.load();

        importReferencedSchemas(schemaClass);
        super.importAdditionalElements(element);
        importTopLevelElements();
        importKeyRefRelations();
        deleteNoneSchemaElements(loader);
    }

    /**
     * Turns each keyref's refer QName into the cache key form namespaceURI::localName and sets the
     * found key constraint as the refer tagged value. For example, "tns:orderKey" with tns bound
     * to "urn:o" becomes "urn:o::orderKey". An invalid QName or an unbound prefix stops the
     * method, leaving this and any later infos unset.
     */
    private void importKeyRefRelations() throws XMLSchemaImportException {
        for (KeyRefInfo info : getCache().getKeyRefInfos(getSchema())) {
            String namespace = "";
            if (!ValidationUtils.isQName(info.getRefer())) {
                // error, not a QName
                return;
            }

            if (info.getRefer().contains(":")) {
                String[] prefixQName = info.getRefer().split(":");
                namespace = getSchema().getNamespace(prefixQName[0]);
                if (namespace == null) {
                    return; // error: couldn't find namespace for prefix
                }
                namespace = namespace + "::" + prefixQName[1];
            } else {
                // An unprefixed name takes the target namespace; without one, the bare name is the
                // key, e.g. "orderKey".
                if (getSchema().getTargetNamespace() == null) {
                    namespace = info.getRefer();
                } else {
                    namespace = getSchema().getTargetNamespace() + "::" + info.getRefer();
                }
            }

            // The lookup can return null when no key with that qualified name was imported, and
            // that value is passed on as is.
            IUmlConstraint referredKey = getCache().getImportedKeyElement(namespace);
            setReferenceTaggedValue(info.getConstraint(), XsdStereotype.xsdKeyRef, XsdTagDefinition.refer, referredKey);
        }
    }

    /**
     * Deletes each loaded element that is still alive and was not touched by this import. Message
     * dispatching is switched on only around these deletions.
     */
    private void deleteNoneSchemaElements(ArisDataLoader loader) {
        enableMessageDispatching();

        for (IUmlModelElement element : loader.getArisData()) {
            if (element.isDeleted())
                continue;

            if (!getCache().isElementImported(element)) {
                element.delete();
            }
        }

        disableMessageDispatching();
    }

    /**
     * imports all top level element of a schema (complexTypes, simpleTypes, element declaration, attribute declaration,
     * model groups and attribute groups)
     * 
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private void importTopLevelElements() throws XMLSchemaImportException {
        // Runs one pass per kind of global component, always in this order, each through its own
        // importer.
        importSimpleTypes();
        importComplexTypes();
        importGlobalElements();
        importGlobalAttributes();
        importGroups();
        importAttributeGroups();
    }

    /**
     * Imports, redefines and includes are handled by the same loop; each kind gets its own
     * dependency stereotype.
     */
    private void importReferencedSchemas(IUmlClass schemaClass) throws XMLSchemaImportException {
        Schema schema = getSchema();
        importReferencedSchemas(schemaClass, schema.getImportedSchema(), XsdStereotype.xsdImport);
        importReferencedSchemas(schemaClass, schema.getRedefineSchema(), XsdStereotype.xsdRedefine);
        importReferencedSchemas(schemaClass, schema.getCachedIncludedSchemas(), XsdStereotype.xsdInclude);
    }

    /**
     * The enumerations may yield Schema or RedefineSchema objects, and anything else is skipped.
     * For a redefine, the original schema is imported and then its redefinitions, with no
     * dependency. For other schemas, a dependency is created unless the schema was added
     * implicitly from the third-party folder.
     */
    private void importReferencedSchemas(IUmlClass schemaClass, Enumeration enumeration, XsdStereotype stereotype)
            throws XMLSchemaImportException {
        while (enumeration.hasMoreElements()) {
            Object element = enumeration.nextElement();
            Schema importedSchema = null;
            RedefineSchema redefine = null;
            if (element instanceof Schema) {
                importedSchema = (Schema) element;
            } else if (element instanceof RedefineSchema) {
                importedSchema = ((RedefineSchema) element).getOriginalSchema();
                redefine = (RedefineSchema) element;
            } else {
                continue;
            }

            IUmlClass schema = importReferencedSchema(importedSchema);
            if (redefine != null) {
                importRedefinedElements(redefine);
            } else {
                if (!implicitImportedSchemas.contains(importedSchema)) {
                    IUmlNamespace namespace = schema.getNamespace();
                    if (namespace != null && ArisUtils.hasStereotype(namespace, XsdStereotype.xmlNamespace)) {
                        createDependency(schemaClass, schema, stereotype);
                    } else {
                        createDependency(schemaClass, schema, stereotype);
                    }
                }
            }
        }
    }

    /**
     * A schema whose class is already in the cache is not imported again. Otherwise a nested
     * importer built from this one imports it and returns its class.
     */
    private IUmlClass importReferencedSchema(Schema schema) throws XMLSchemaImportException {
        IUmlClass schemaClass = getCache().getSchemaClass(schema);
        if (schemaClass == null) {
            XMLSchemaImporterBase importer = new SchemaElementImporter(schema, this);
            schemaClass = (IUmlClass) importer.importElement();
        }
        return schemaClass;
    }

    private void importRedefinedElements(RedefineSchema redefine) throws XMLSchemaImportException {
        // A redefine element without any redefined components adds nothing beyond the original
        // schema import.
        if (!redefine.hasRedefinition())
            return;

        importRedefinedSimpleTypes(redefine);
        importRedefinedComplexTypes(redefine);
        importRedefinedGroups(redefine);
        importRedefinedAttributeGroups(redefine);
    }

    private void importRedefinedSimpleTypes(RedefineSchema redefine) throws XMLSchemaImportException {
        Enumeration types = redefine.enumerateSimpleTypes();
        while (types.hasMoreElements()) {
            SimpleType type = (SimpleType) types.nextElement();
            XMLSchemaImporterBase importer = new RedefinedSimpleTypeImporter(type, this);
            importer.importElement();
        }
    }

    private void importRedefinedComplexTypes(RedefineSchema redefine) throws XMLSchemaImportException {
        Enumeration types = redefine.enumerateComplexTypes();
        while (types.hasMoreElements()) {
            ComplexType type = (ComplexType) types.nextElement();
            XMLSchemaImporterBase importer = new RedefinedComplexTypeImporter(type, this);
            importer.importElement();
        }
    }

    private void importRedefinedGroups(RedefineSchema redefine) throws XMLSchemaImportException {
        Enumeration groups = redefine.enumerateGroups();
        while (groups.hasMoreElements()) {
            ModelGroup group = (ModelGroup) groups.nextElement();
            // Groups and attribute groups also receive the original schema, which their importers
            // take as an extra argument.
            XMLSchemaImporterBase importer = new RedefinedGroupImporter(group, this, redefine.getOriginalSchema());
            importer.importElement();
        }
    }

    private void importRedefinedAttributeGroups(RedefineSchema redefine) throws XMLSchemaImportException {
        Enumeration groups = redefine.enumerateAttributeGroups();
        while (groups.hasMoreElements()) {
            AttributeGroupDecl group = (AttributeGroupDecl) groups.nextElement();
            XMLSchemaImporterBase importer = new RedefinedAttributeGroupImporter(group, this,
                    redefine.getOriginalSchema());
            importer.importElement();
        }
    }

    private void importSimpleTypes() throws XMLSchemaImportException {
        Schema schema = getSchema();
        Enumeration types = schema.getSimpleTypes();
        while (types.hasMoreElements()) {
            SimpleType type = (SimpleType) types.nextElement();
            // Castor can list components whose owning schema object is a different one. These are
            // skipped so each component is imported only by the importer of the schema that
            // declares it.
            if (type.getSchema() != schema)
                continue;

            XMLSchemaImporterBase importer = new SimpleTypeImporter(type, this);
            importer.importElement();
        }
    }

    private void importComplexTypes() throws XMLSchemaImportException {
        Schema schema = getSchema();
        Enumeration types = schema.getComplexTypes();
        while (types.hasMoreElements()) {
            ComplexType type = (ComplexType) types.nextElement();
            if (type.getSchema() != schema)
                continue;

            XMLSchemaImporterBase importer = new ComplexTypeImporter(type, this);
            importer.importElement();
        }
    }

    private void importGlobalElements() throws XMLSchemaImportException {
        Schema schema = getSchema();
        Enumeration types = schema.getElementDecls();
        while (types.hasMoreElements()) {
            ElementDecl type = (ElementDecl) types.nextElement();
            if (type.getSchema() != schema)
                continue;

            XMLSchemaImporterBase importer = new GlobalElementImporter(type, this);
            importer.importElement();
        }
    }

    private void importGlobalAttributes() throws XMLSchemaImportException {
        Schema schema = getSchema();
        Enumeration types = schema.getAttributes();
        while (types.hasMoreElements()) {
            AttributeDecl type = (AttributeDecl) types.nextElement();
            if (type.getSchema() != schema)
                continue;

            XMLSchemaImporterBase importer = new GlobalAttributeImporter(type, this);
            importer.importElement();
        }
    }

    private void importAttributeGroups() throws XMLSchemaImportException {
        Schema schema = getSchema();
        Enumeration types = schema.getAttributeGroups();
        while (types.hasMoreElements()) {
            AttributeGroup type = (AttributeGroup) types.nextElement();
            // Entries that are not declarations are ignored; only AttributeGroupDecl carries its
            // own schema to compare.
            if (!(type instanceof AttributeGroupDecl))
                continue;

            AttributeGroupDecl decl = (AttributeGroupDecl) type;
            if (decl.getSchema() != schema)
                continue;

            XMLSchemaImporterBase importer = new AttributeGroupImporter(decl, this);
            importer.importElement();
        }
    }

    private void importGroups() throws XMLSchemaImportException {
        Schema schema = getSchema();
        Enumeration types = schema.getModelGroups();
        while (types.hasMoreElements()) {
            ModelGroup type = (ModelGroup) types.nextElement();
            if (type.getSchema() != schema)
                continue;

            XMLSchemaImporterBase importer = new GroupImporter(type, this);
            importer.importElement();
        }
    }

    /**
     * returns the name of the schema.
     * 
     * @param schema
     *            the schema
     * @return the name
     */
    private String getSchemaName(Schema schema) {
        // An inline schema gets the name derived from its container document plus the
        // ":INLINE_SCHEMA" suffix, so every inline schema of one container shares that name. A
        // standalone schema is named from its own location.
        if (getContainerDoc(schema) != null) {
            return XMLSOAPHelper.getUsefulNameFromURI(getContainerDoc(schema)) + ":INLINE_SCHEMA";
        } else {
            return XMLSOAPHelper.getUsefulNameFromURI(schema.getSchemaLocation());
        }
    }

    /**
     * returns the name of the schema, uses the 7.0.2 ARIS naming convention.
     * 
     * @param schema
     *            the schema
     * @return the name following the 7.0.2 naming convention
     */
    private String getSchemaNameBy702ARISConvention(Schema schema) {
        // The location is normalised through URI and URL. Any failure, such as a relative
        // location, an unknown protocol or a null location, leaves the raw location as the name.
        String name = schema.getSchemaLocation();
        try {
            URI uri = new URI(name);
            name = uri.toURL().toString();
        } catch (Exception e) {
        }
        return name;
    }

    /**
     * imports the target namespace of the schema
     * 
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private void importNamespace() throws XMLSchemaImportException {
        // Resolves the target namespace in this order: the XSD namespace is skipped; then the
        // cache entry for this schema; then a package cached under the same namespace name by
        // another schema, which is linked to this one; then a global search if enabled; finally a
        // local search in, or creation under, the schema's group.
        Schema schema = getSchema();
        String namespaceName = getNamespaceName(schema);
        if (namespaceName.equals("http://www.w3.org/2001/XMLSchema"))
            return;

        IUmlPackage namespace = getCache().getNamespace(schema);
        if (namespace != null) {
            setGroupForSchemaGlobal(schema, namespace);
            return;
        }
        namespace = getCache().getNamespace(namespaceName);
        if (namespace != null) {
            getCache().addNamespace(schema, namespace);
            setGroupForSchemaGlobal(schema, namespace);
            return;
        }

        if (getImportEnvironment().getSearchGlobal()) {
            // When the global search finds nothing, the local path below still runs and may create
            // the package.
            if (importNamespaceGlobal())
                return;
        }
        importNamespaceLocal();
    }

    /**
     * imports the namespace with a global search
     * 
     * @return true, if the namespace was found
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private boolean importNamespaceGlobal() throws XMLSchemaImportException {
        // Returns false only when the repository search finds no package with the namespace name
        // and stereotype, so the caller can fall back to the local path.
        Schema schema = getSchema();
        IUmlPackage namespace = getCache().getNamespace(schema);
        if (namespace != null) {
            setGroupForSchemaGlobal(schema, namespace);
            return true;
        }

        String namespaceName = getNamespaceName(schema);
        XsdStereotype stereotype = getNamespaceStereotype(schema);
        namespace = getUseCaseExecuter().searchNamespaceGlobal(namespaceName, stereotype);
        if (namespace == null)
            return false;

        setDefaultSymbol(namespace, 1048);
        getCache().addNamespace(schema, namespace);
        setGroupForSchemaGlobal(schema, namespace);
        return true;
    }

    /**
     * imports the namespace with a local search in the group of the importEnvironment
     * 
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private void importNamespaceLocal() throws XMLSchemaImportException {
        // The group is set first because the search below looks only in the schema's group, and a
        // package created when the search fails goes into that current group.
        setGroupForSchemaLocal();
        Schema schema = getSchema();
        if (getCache().getNamespace(schema) != null)
            return;

        String namespaceName = getNamespaceName(schema);
        XsdStereotype stereotype = getNamespaceStereotype(schema);
        IGroup group = getCache().getGroup(schema);
        IUmlPackage namespace = getUseCaseExecuter().searchNamespaceInGroup(namespaceName, group,
                stereotype);
        if (namespace == null) {
            namespace = createNamespace(namespaceName, stereotype);
        }
        setDefaultSymbol(namespace, 1048);
        getCache().addNamespace(schema, namespace);
    }

    /**
     * returns the stereotype for the namespace
     * 
     * @param schema
     *            the schema
     * @return the stereotype
     */
    private XsdStereotype getNamespaceStereotype(Schema schema) {
        // Schemas without a target namespace get the no-namespace stereotype, so their packages
        // are kept apart from real namespaces.
        if (hasTargetNamespace(schema))
            return XsdStereotype.xmlNamespace;
        else
            return XsdStereotype.xmlNoNamespace;
    }

    /**
     * creates a namespace in the database.
     * 
     * @param name
     *            the name of the namespace
     * @param stereotype
     *            the stereotype of the namespace
     * @return The namespace
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private IUmlPackage createNamespace(String name, XsdStereotype stereotype) throws XMLSchemaImportException {
        // Unlike createAdditionalNamespace, this uses the regular element factory and leaves the
        // default symbol to its caller.
        IUmlPackage namespace = getElementFactory().createPackage(name, UmlPredefinedStereotypeKind.TOP_LEVEL);
        setStereotype(namespace, stereotype);
        UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) namespace.getElementBase());
        return namespace;
    }

    /**
     * this could be a namespace from an referenced schema 
     * 
     * @param name
     *            the name of the namespace
     * @param stereotype
     *            the stereotype of the namespace
     * @return The namespace
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private IUmlPackage createAdditionalNamespace(String name, XsdStereotype stereotype) throws XMLSchemaImportException {
        // The factory that keeps the current group is used, so the package stays in the group that
        // importAdditionalNamespace has just set.
        IUmlPackage namespace = getElementFactoryWithoutSwitchingGroup().createPackage(name, UmlPredefinedStereotypeKind.TOP_LEVEL);
        setStereotype(namespace, stereotype);
        UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) namespace.getElementBase());
        setDefaultSymbol(namespace, 1048);
        return namespace;
    }

    /**
     * sets the actual group in the environment for an schema.
     * 
     * @param schema
     *            the schema
     * @param namespace
     *            the namespace
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private void setGroupForSchemaGlobal(Schema schema, IUmlPackage namespace) throws XMLSchemaImportException {
        // When the cache has no group yet, the namespace package's group is adopted and cached, so
        // later schemas of the same import reuse it.
        IGroup group = getCache().getGroup(schema);
        if (group == null) {
            group = ArisUtils.getGroup(namespace);
            getCache().addGroup(schema, group);
        }
        ArisUtils.setCurrentGroup(getImportEnvironment(), group);
    }

    /**
     * sets the actual group in the environment for an schema.
     * 
     * @throws XMLSchemaImportException
     *             if the importer failed
     */
    private void setGroupForSchemaLocal() throws XMLSchemaImportException {
        // Takes the group from the cache, else the root's direct child group with the
        // namespace-based name, else a newly created one. The group is then cached and made
        // current.
        Schema schema = getSchema();
        IGroup group = getCache().getGroup(schema);
        if (group != null) {
            ArisUtils.setCurrentGroup(getImportEnvironment(), group);
            return;
        }

        String groupName = getGroupName(schema);
        group = findGroupForSchema(groupName);
        if (group == null) {
            group = createGroupForSchema(groupName);
        }

        getCache().addGroup(schema, group);
        ArisUtils.setCurrentGroup(getImportEnvironment(), group);
    }

    /**
     * creates a group for the schema
     * 
     * @param groupName
     *            the name of the group
     * @return the created group
     * @throws XMLSchemaImportException
     *             of the import failed
     */
    private IGroup createGroupForSchema(String groupName) throws XMLSchemaImportException {
        // The new group is a direct child of the environment's root group. Its name is written in
        // the database maintenance language, and repository failures become import failures.
        IGroup rootGroup = getImportEnvironment().getGroup();
        ILanguage masterLanguage = getArisEnvironment().getContext().getDbMaintainanceLanguage();
        try {
            IGroup group = rootGroup.createChildGroup();
            group.createAttr(1, masterLanguage, groupName);
            return group;
        } catch (AAOMException e) {
            throw new XMLSchemaImportException(getResourceBundle().formatString("CREATE_GROUP_FAILED.ERR",
                    new String[] { ArisUtils.getErrorMessage(getImportEnvironment(), e) }), e);
        }
    }

    /**
     * finds a group for a given schema.
     * 
     * @param groupName
     *            the name of the group
     * @return the corresponding group or null
     */
    private IGroup findGroupForSchema(String groupName) {
        // Only direct children of the root group are searched, and the first whose name matches
        // exactly is returned; nested groups are not visited.
        IGroup rootGroup = getImportEnvironment().getGroup();
        IGroup[] groups = rootGroup.getChildGroups();
        for (int i = 0; i < groups.length; i++) {
            IGroup group = groups[i];
            if (groupName.equals(ArisUtils.getName(getImportEnvironment(), group)))
                return group;
        }
        return null;
    }

    /**
     * returns the group name for a given schema.
     * 
     * @param schema
     *            the schema
     * @return the group name
     */
    private String getGroupName(Schema schema) {
        // A null or empty target namespace maps to the group name "no namespace", and the result
        // is then fitted to the repository's name length.
        String namespaceName = schema.getTargetNamespace();
        if (namespaceName == null || namespaceName.length() <= 0)
            namespaceName = "no namespace";
        return getValidArisName(namespaceName);
    }

    /**
     * Fits a name to the repository's maximum name length in two steps: first it keeps only the
     * relative part of the URI, and if that is still too long it cuts the name down to that
     * maximum, so a 300-character name with a limit of 250 ends up as its first 250 characters.
     */
    private String getValidArisName(String namespaceName) {
        int length = ArisUtils.getMaxArisNameLength(getImportEnvironment());
        if (namespaceName.length() <= length)
            return namespaceName;

        // length of the namespace name is to long => remove base part of the namespace url.
        namespaceName = URIUtils.getRelativeURI(namespaceName);

        if (namespaceName.length() <= length) {
            return namespaceName;
        }

        // name is still to long, strip name
        namespaceName = namespaceName.substring(0, length);
        return namespaceName;
    }

}
