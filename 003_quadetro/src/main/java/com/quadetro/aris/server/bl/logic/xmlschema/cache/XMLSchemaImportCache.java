package com.quadetro.aris.server.bl.logic.xmlschema.cache;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.ImportCacheBaseImpl;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.exolab.castor.xml.schema.Structure;

/**
 * This class holds important information for the whole import process.
 *
 * The most important information is the mapping from XSD concepts to their UML equivalents.
 *
 */
public final class XMLSchemaImportCache extends ImportCacheBaseImpl {

    /**
     * This Map maps a schema definition from the XSD document to the group object that has been created for it.
     */
    private final HashMap<org.exolab.castor.xml.schema.Schema, IGroup> m_groups = new HashMap<org.exolab.castor.xml
      .schema.Schema, IGroup>();
    /**
     * This Map maps a schema definition from the XSD document to the package object one level above a schema class.
     */
    private final HashMap<org.exolab.castor.xml.schema.Schema, IUmlPackage> m_namespaces =
      new HashMap<org.exolab.castor.xml.schema.Schema, IUmlPackage>();
    /**
     * This Map maps a namespace URI (e.g. http://www.w3.org/2001/XMLSchema) to the package object one level
     * above a schema class (see description of m_namespaces field).
     */
    private final HashMap<String, IUmlPackage> m_namespacesUri = new HashMap<String, IUmlPackage>();
    /**
     * This Map maps a schema definition from the XSD document to the class object that has been created for it.
     */
    private final HashMap<org.exolab.castor.xml.schema.Schema, IUmlClass> m_schemaClasses =
      new HashMap<org.exolab.castor.xml.schema.Schema, IUmlClass>();
    /**
     * This map maps a Structure object from the schema XSD document to the UML model element that represents the XSD
     * element in the ARIS database.
     */
    private final HashMap<Structure, IUmlModelElement> m_importedSchemaElements =
      new HashMap<Structure, IUmlModelElement>();
    /**
     * This set contains all imported UML elements. This is a superset of the values of m_importedSchemaElements.
     */
    private final HashSet<IUmlModelElement> m_allImportedUmlElements = new HashSet<IUmlModelElement>();
    /**
     * This map holds the base types for the build-in types
     */
    private final HashMap<BuildInTypeKey, IUmlModelElement> m_builtInTypes =
      new HashMap<BuildInTypeKey, IUmlModelElement>();
    /**
     * Starts false and is set by callers once m_builtInTypes has been filled.
     */
    private boolean buildInTypesLoaded;
    /**
     * This map holds information on keyref elements.
     * @see KeyRefInfo
     */
    private final HashMap<org.exolab.castor.xml.schema.Schema, List<KeyRefInfo>> m_keyRefInfos =
      new HashMap<org.exolab.castor.xml.schema.Schema, List<KeyRefInfo>>();
    /**
     * Maps a key element name to the constraint imported for it.
     */
    private final HashMap<String, IUmlConstraint> m_keyElements = new HashMap<String, IUmlConstraint>();
    private final List<IUmlModelElement> soaProfile;
    private final Map<XsdStereotype, IUmlStereotype> stereotypes;

    /**
     * Indexes the profile's stereotypes by XsdStereotype. Items that are not stereotypes, or whose
     * name XsdStereotype.getByName does not recognize, are ignored. If two profile stereotypes map
     * to the same value, the later one wins.
     */
    public XMLSchemaImportCache(List<IUmlModelElement> soaProfile) {
        this.soaProfile = soaProfile;
        this.buildInTypesLoaded = false;
        stereotypes = new HashMap<XsdStereotype, IUmlStereotype>();
        for (IUmlModelElement item : this.soaProfile) {
            if (item instanceof IUmlStereotype) {
                XsdStereotype xsdStereotype = XsdStereotype.getByName(item.getName());
                if (xsdStereotype != null) {
                    stereotypes.put(xsdStereotype, (IUmlStereotype) item);
                }
            }
        }
    }

    public IGroup getGroup(org.exolab.castor.xml.schema.Schema schema) {
        return m_groups.get(schema);
    }

    public void addGroup(org.exolab.castor.xml.schema.Schema schema, IGroup group) {
        m_groups.put(schema, group);
    }

    public IUmlPackage getNamespace(org.exolab.castor.xml.schema.Schema schema) {
        return m_namespaces.get(schema);
    }

    public IUmlPackage getNamespace(String uri) {
        return m_namespacesUri.get(uri);
    }

    public void addNamespace(org.exolab.castor.xml.schema.Schema schema, IUmlPackage namespace) {
        m_namespaces.put(schema, namespace);
        // The package name is used as the namespace URI key, so getNamespace(String) finds the
        // package by URI.
        m_namespacesUri.put(namespace.getName(), namespace);
    }

    public void addNamespaceUri(IUmlPackage namespace) {
        m_namespacesUri.put(namespace.getName(), namespace);
    }

    public IUmlClass getSchemaClass(org.exolab.castor.xml.schema.Schema schema) {
        return m_schemaClasses.get(schema);
    }

    /**
     * Also records the class as the imported element of the schema, so getImportedElement(schema)
     * and isElementImported both see it.
     */
    public void addSchemaClass(org.exolab.castor.xml.schema.Schema schema, IUmlClass schemaClass) {
        m_schemaClasses.put(schema, schemaClass);
        addImportedElement(schema, schemaClass);
    }

    /**
     * Only schemas that have a schema class count as imported. The list is a copy in hash order.
     */
    public List<org.exolab.castor.xml.schema.Schema> getImportedSchemas() {
        return new ArrayList<org.exolab.castor.xml.schema.Schema>(m_schemaClasses.keySet());
    }

    public IUmlModelElement getImportedElement(Structure xsdElement) {
        return m_importedSchemaElements.get(xsdElement);
    }

    public void addImportedElement(Structure xsdElement, IUmlModelElement umlElement) {
        m_importedSchemaElements.put(xsdElement, umlElement);
        m_allImportedUmlElements.add(umlElement);
    }

    /**
     * Marks an element as imported without a Structure mapping, so only isElementImported sees it.
     */
    public void addImportedElement(IUmlModelElement umlElement) {
        m_allImportedUmlElements.add(umlElement);
    }

    public boolean isElementImported(IUmlModelElement umlElement) {
        return m_allImportedUmlElements.contains(umlElement);
    }

    /**
     * Keyed by name and stereotype together; a second call with the same pair replaces the earlier
     * type.
     */
    public void addBuiltInType(String baseTypeName, XsdStereotype stereotype, IUmlModelElement baseType) {
        BuildInTypeKey key = new BuildInTypeKey(baseTypeName, stereotype);
        m_builtInTypes.put(key, baseType); 
    }
    
    public IUmlModelElement getBuiltInType(String typeName, XsdStereotype stereotype) {
        BuildInTypeKey key = new BuildInTypeKey(typeName, stereotype);
        return m_builtInTypes.get(key);
    }

    public boolean areBuildInTypesLoaded() {
        return buildInTypesLoaded;
    }

    public void setBuildInTypesLoaded(boolean value) {
        this.buildInTypesLoaded = value;
    }

    public void addImportedKeyElement(String keyName, IUmlConstraint umlConstraint) {
        m_keyElements.put(keyName, umlConstraint);
    }

    public IUmlConstraint getImportedKeyElement(String keyName) {
        return m_keyElements.get(keyName);
    }
    
    /**
     * Creates the per-schema list on first use. Duplicates are kept.
     */
    public void addKeyRefInfo(KeyRefInfo keyRefInfo, org.exolab.castor.xml.schema.Schema schema) {
        List<KeyRefInfo> l = m_keyRefInfos.get(schema);
        if (l == null) {
            l = new ArrayList<KeyRefInfo>();
            m_keyRefInfos.put(schema, l);
        }
        l.add(keyRefInfo);
    }
    
    public List<KeyRefInfo> getKeyRefInfos(org.exolab.castor.xml.schema.Schema schema) {
        List<KeyRefInfo> l = m_keyRefInfos.get(schema);
        // Never null. The returned view is read-only but still reflects later additions.
        return l == null ? Collections.<KeyRefInfo>emptyList() : Collections.unmodifiableList(l);
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<IUmlModelElement> getSoaProfile() {
        return soaProfile;
    }

    public IUmlStereotype getStereotype(XsdStereotype stereotype) {
        return stereotypes.get(stereotype);
    }

}
