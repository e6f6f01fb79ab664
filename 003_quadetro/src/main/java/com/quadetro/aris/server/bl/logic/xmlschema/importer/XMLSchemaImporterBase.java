/*
 * Converts one Castor XML Schema structure into a UML model element and supplies shared helpers to
 * the concrete importers built on it. importElement drives every import. It checks the cache,
 * checks progress, then finds or creates the element, sets its properties and ID tag, caches it,
 * and runs the elementImported and importAdditionalElements hooks. Nested importers built through
 * the copy constructor share the parent's environment, cache, use-case executor and name factory,
 * so all of them write into one cache. The find-or-create helpers for dependencies,
 * generalizations and constraints reuse a matching element if one exists, then add it to the
 * schema's namespace and register it in the cache.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.aris.profile.XmlTagDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation.ImporterBase;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.InterruptException;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaImportCache;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.properties.XMLSchemaResourceBundle;
import com.quadetro.aris.server.bl.logic.xmlschema.usecases.UseCaseExecutor;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import org.exolab.castor.xml.schema.Annotated;
import org.exolab.castor.xml.schema.ContentModelGroup;
import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.Particle;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Wildcard;

/**
 * Subclasses supply the schema, name, ID, stereotype and the find/create/setProperties steps; this
 * class fixes their order in importElement.
 */
public abstract class XMLSchemaImporterBase extends ImporterBase
{
    /**
     * Key under which the resulting UML element is stored in and looked up from the shared cache.
     */
    private final Structure m_schemaElement;
    private final XMLSchemaImportEnvironment m_importEnvironment;
    private final XMLSchemaImportCache m_cache;
    private final UseCaseExecutor m_useCaseExecutor;
    private final NameFactory m_nameFactory;
    /**
     * Reset just before importAdditionalElements is called and set by the base implementation, so
     * importElement can assert that an overriding subclass still called super.
     */
    private boolean m_bImportAdditionalElementsCalled;
    /**
     * Records whether the dispatcher was disabled when this importer was built.
     * enable/disableMessageDispatching act only in that case, so a dispatcher the caller left
     * enabled is never switched off by them.
     */
    private final boolean isMessageDispatcherDisabled;

    protected XMLSchemaImporterBase(Structure schemaElement, XMLSchemaImportEnvironment importEnvironment, XMLSchemaImportCache cache, UseCaseExecutor useCaseExecutor, NameFactory nameFactory)
    {
        m_schemaElement = schemaElement;
        m_importEnvironment = importEnvironment;
        m_cache = cache;
        m_useCaseExecutor = useCaseExecutor;
        m_nameFactory = nameFactory;
        isMessageDispatcherDisabled = !importEnvironment.getUmlRuntimeEnvironment().getDispatcher().isEnabled();
        m_bImportAdditionalElementsCalled = false;
    }

    /**
     * Used for nested importers so that elements they import land in the same cache and group
     * bookkeeping as the parent's.
     */
    protected XMLSchemaImporterBase(Structure schemaElement, XMLSchemaImporterBase importer)
    {
        this(schemaElement, importer.getImportEnvironment(), importer.getCache(), importer.getUseCaseExecuter(), importer.getNameFactory());
    }

    /**
     * Resolves the XSD stereotype to its name and rethrows any failure of the inherited setter as
     * XMLSchemaImportException; the tagged-value setters below follow the same pattern.
     */
    protected void setStereotype(IUmlModelElement umlElement, XsdStereotype xsdStereotype)
        throws XMLSchemaImportException
    {
        try
        {
            setStereotype(umlElement, xsdStereotype.getStereotypeName());
        }
        catch(Exception ex)
        {
            throw new XMLSchemaImportException(ex);
        }
    }

    protected final void setStringTaggedValue(IUmlModelElement umlElement, XsdStereotype xsdStereotype, TagDefinitionBase tagdef, Object value)
        throws XMLSchemaImportException
    {
        try
        {
            setStringTaggedValue(umlElement, xsdStereotype.getStereotypeName(), tagdef, value);
        }
        catch(Exception ex)
        {
            throw new XMLSchemaImportException(ex);
        }
    }

    /**
     * Integer values go through the inherited data-value setter rather than a string setter.
     */
    protected final void setIntegerTaggedValue(IUmlModelElement umlElement, XsdStereotype xsdStereotype, TagDefinitionBase tagdef, Integer value)
        throws XMLSchemaImportException
    {
        try
        {
            setDataValueTaggedValue(umlElement, xsdStereotype.getStereotypeName(), tagdef, value);
        }
        catch(Exception ex)
        {
            throw new XMLSchemaImportException(ex);
        }
    }

    protected final void setReferenceTaggedValue(IUmlModelElement umlElement, XsdStereotype xsdStereotype, TagDefinitionBase tagdef, IUmlModelElement value)
        throws XMLSchemaImportException
    {
        try
        {
            setReferenceTaggedValue(umlElement, xsdStereotype.getStereotypeName(), tagdef, value);
        }
        catch(Exception ex)
        {
            throw new XMLSchemaImportException(ex);
        }
    }

    protected final void setBooleanTaggedValue(IUmlModelElement umlElement, XsdStereotype xsdStereotype, TagDefinitionBase tagdef, boolean value)
        throws XMLSchemaImportException
    {
        try
        {
            setBooleanTaggedValue(umlElement, xsdStereotype.getStereotypeName(), tagdef, value);
        }
        catch(Exception ex)
        {
            throw new XMLSchemaImportException(ex);
        }
    }

    public final Structure getSchemaElement()
    {
        return m_schemaElement;
    }

    /**
     * Returns the same UML element for a structure imported earlier, so repeated references to one
     * schema structure produce a single model element.
     */
    public final IUmlModelElement importElement()
        throws XMLSchemaImportException
    {
        Structure schemaElement = getSchemaElement();
        // A cache hit skips every later step, including the progress check and property updates.
        IUmlModelElement umlElement = getCache().getImportedElement(schemaElement);
        if(umlElement != null)
            return umlElement;
        // Runs before anything is found or created, so an interrupted import leaves no new element
        // for this structure.
        elementImporting();
        umlElement = findUmlElement();
        if(umlElement == null)
        {
            // The current group must point at this schema's group before creation, so the new
            // object is placed there; found elements keep their location.
            setGroupForNewElements();
            umlElement = createUmlElement();
        }
        // Elements of the XML Schema namespace itself are only cached, not modified
        IUmlNamespace nestingXmlNamespace = XMLSOAPHelper.getNestingXmlNamespace(umlElement);
        // For such elements setProperties, the ID tag, elementImported and
        // importAdditionalElements are all skipped.
        if(nestingXmlNamespace != null && nestingXmlNamespace.getName().equals("http://www.w3.org/2001/XMLSchema"))
        {
            getCache().addImportedElement(schemaElement, umlElement);
            return umlElement;
        }
        // Properties and the ID tag are written before caching, so a later cache hit returns a
        // fully populated element.
        setProperties(umlElement);
        setXmlSchemaID(umlElement);
        getCache().addImportedElement(schemaElement, umlElement);
        elementImported(umlElement);
        // Must be cleared right before the hook so the assertion below checks this call and not an
        // earlier one.
        m_bImportAdditionalElementsCalled = false;
        importAdditionalElements(umlElement);
        ADebug.Assert(m_bImportAdditionalElementsCalled, "super.importAdditionalElements() not called!");
        return umlElement;
    }

    /**
     * Writes the schema's id attribute as a tagged value when both an ID and a stereotype exist;
     * any failure is swallowed, so a missing ID tag never aborts the import.
     */
    private void setXmlSchemaID(IUmlModelElement umlElement)
    {
        try
        {
            String schemaElementId = getID();
            XsdStereotype xsdStereotype = getStereotype();
            if(schemaElementId != null && xsdStereotype != null)
                setStringTaggedValue(umlElement, xsdStereotype, XmlTagDefinition.ID, schemaElementId);
        }
        catch(Exception ignored) { }
    }

    protected abstract String getID();

    protected abstract XsdStereotype getStereotype();

    protected abstract Schema getSchema();

    protected abstract String getName();

    /**
     * Without a progress object no check is made; a false result from pending aborts the import by
     * throwing InterruptException.
     */
    protected void elementImporting()
        throws XMLSchemaImportException
    {
        if(getImportEnvironment().getProgress() != null)
            if(!getImportEnvironment().getProgress().pending((byte)0, ""))
                throw new InterruptException();
    }

    protected abstract IUmlModelElement findUmlElement()
        throws XMLSchemaImportException;

    protected abstract IUmlModelElement createUmlElement()
        throws XMLSchemaImportException;

    protected abstract void setProperties(IUmlModelElement importelement)
        throws XMLSchemaImportException;

    protected void elementImported(IUmlModelElement importelement) { }

    /**
     * Overrides must call super, which sets the flag checked in importElement and imports
     * annotations when the structure is Annotated.
     */
    protected void importAdditionalElements(IUmlModelElement importelement)
        throws XMLSchemaImportException
    {
        m_bImportAdditionalElementsCalled = true;
        Structure schemaElement = getSchemaElement();
        if(schemaElement instanceof Annotated)
            AnnotationItemImporter.importAnnotations((Annotated)schemaElement, this);
    }

    /**
     * Imports the particles of a content model into the UML class in their schema order. Wildcards
     * and unnamed groups get a running index within this container, e.g. element, any, sequence,
     * any gives wildcard indices 0 and 1 and group index 0. Particles of any other type are
     * ignored.
     */
    protected final void importParticles(ContentModelGroup particleContainer, IUmlClass umlClass)
        throws XMLSchemaImportException
    {
        int countParticle = particleContainer.getParticleCount();
        int wildcardIndex = 0;
        int groupIndex = 0;
        for(int i = 0; i < countParticle; i++)
        {
            Particle particle = particleContainer.getParticle(i);
            if(particle instanceof ElementDecl)
            {
                ElementDecl element = (ElementDecl)particle;
                ElementImporter importer = new ElementImporter(element, umlClass, this);
                importer.importElement();
                continue;
            }
            if(particle instanceof Wildcard)
            {
                Wildcard wildcard = (Wildcard)particle;
                WildcardImporter importer = new WildcardImporter(wildcard, wildcardIndex++, umlClass, this);
                importer.importElement();
                continue;
            }
            // ModelGroup is tested before Group, so model groups never reach the Group branch;
            // only references are imported and other model groups are skipped without taking a
            // group index.
            if(particle instanceof ModelGroup)
            {
                ModelGroup modelGroup = (ModelGroup)particle;
                if(modelGroup.isReference())
                {
                    GroupReferenceImporter importer = new GroupReferenceImporter(modelGroup, umlClass, this);
                    importer.importElement();
                }
                continue;
            }
            if(!(particle instanceof Group))
                continue;
            Group group = (Group)particle;
            ModelGroupImporter importer = new ModelGroupImporter(group, groupIndex++, getSchema(), umlClass, this);
            importer.importElement();
        }

    }

    protected final XMLSchemaImportEnvironment getImportEnvironment()
    {
        return m_importEnvironment;
    }

    @Override
    protected final XMLSchemaImportCache getCache()
    {
        return m_cache;
    }

    protected final UseCaseExecutor getUseCaseExecuter()
    {
        return m_useCaseExecutor;
    }

    /**
     * Every call also switches the current group to this schema's group, so elements created
     * through it land in that group.
     */
    @Override
    protected final UmlElementFactory getElementFactory()
        throws XMLSchemaImportException
    {
        setGroupForNewElements();
        return m_importEnvironment.getUmlRuntimeEnvironment().getElementFactory();
    }

    /**
     * Use this when the current group must stay as it is.
     */
    protected final UmlElementFactory getElementFactoryWithoutSwitchingGroup()
    {
        return m_importEnvironment.getUmlRuntimeEnvironment().getElementFactory();
    }

    @Override
    protected final ArisOmEnvironment getArisEnvironment()
    {
        return getImportEnvironment().getArisEnvironment();
    }

    @Override
    protected final IResourceBundle getResourceBundle()
    {
        return XMLSchemaResourceBundle.getBundle(m_importEnvironment.getGuiLocale());
    }

    protected final NameFactory getNameFactory()
    {
        return m_nameFactory;
    }

    /**
     * Marks the element's object definition with the imported value in the WSDL object type
     * attribute; elements without an object definition are left unchanged.
     */
    protected final void tagAsImported(IUmlModelElement umlElement)
    {
        UmlObjDef objDef = ArisUtils.getObjDef(umlElement);
        if(objDef != null)
        {
            final int ATTR_WSDL_OBJWSDLTYPE = 2407;
            final int VALUE_IMPORTED = 5;
            objDef.setLongAttrValue(ATTR_WSDL_OBJWSDLTYPE, VALUE_IMPORTED);
        }
    }

    /**
     * A type of -1 means no default symbol; elements without an object definition and failures
     * while setting the symbol are silently ignored.
     */
    protected final void setDefaultSymbol(IUmlModelElement umlElement, int type)
    {
        if(-1 == type)
            return;
        UmlObjDef objDef = ArisUtils.getObjDef(umlElement);
        if(objDef != null)
            try
            {
                objDef.getObjDef().setDefaultSymbolNum(type);
            }
            catch(Exception ignored) { }
    }

    /**
     * Looks up the ARIS group assigned to the current schema in the cache and makes it the current
     * group for new objects.
     */
    private void setGroupForNewElements()
        throws XMLSchemaImportException
    {
        Schema schema = getSchema();
        IGroup group = getCache().getGroup(schema);
        ArisUtils.setCurrentGroup(getImportEnvironment(), group);
    }

    /**
     * Places the element in the UML namespace that the cache holds for the current schema.
     */
    protected final void addToNamespace(IUmlModelElement umlElement)
        throws XMLSchemaImportException
    {
        Schema schema = getSchema();
        IUmlNamespace namespace = getCache().getNamespace(schema);
        addToNamespace(umlElement, namespace);
    }

    /**
     * Leaves the element alone when it is already owned by the given namespace. Otherwise any
     * existing ownership is deleted and a new one is created, so the element ends up with one
     * owning namespace.
     */
    protected final void addToNamespace(IUmlModelElement umlElement, IUmlNamespace namespace)
        throws XMLSchemaImportException
    {
        IUmlElementOwnership elementOwnership = umlElement.getElementOwnershipToNamespace();
        if(elementOwnership != null)
            if(elementOwnership.getNamespace() == namespace)
                return;
        if(elementOwnership != null)
        {
            // Dispatching is switched on only around the deletion and switched back off
            // afterwards, and only if it was off when the importer was built.
            enableMessageDispatching();
            elementOwnership.delete();
            disableMessageDispatching();
        }
        // Uses getElementFactory, so this also switches the current group to the schema's group.
        getElementFactory().createElementOwnership(umlElement, namespace);
    }

    protected final void enableMessageDispatching()
    {
        if(isMessageDispatcherDisabled)
        {
            m_importEnvironment.getUmlRuntimeEnvironment().getDispatcher().enable();
        }
    }

    protected final void disableMessageDispatching()
    {
        if(isMessageDispatcherDisabled)
        {
            m_importEnvironment.getUmlRuntimeEnvironment().getDispatcher().disable();
        }
    }

    /**
     * Links the schema's class to the target with a contains dependency, which is how top-level
     * elements are tied to their schema.
     */
    protected final IUmlDependency createContainsRelationship(IUmlModelElement target)
        throws XMLSchemaImportException
    {
        Schema schema = getSchema();
        return createDependency(getCache().getSchemaClass(schema), target, XsdStereotype.xsdContains);
    }

    /**
     * Reuses an existing dependency with the same client, supplier and stereotype; whether new or
     * found, it is placed in the schema namespace and registered in the cache.
     */
    protected final IUmlDependency createDependency(IUmlModelElement client, IUmlModelElement supplier, XsdStereotype stereotype)
        throws XMLSchemaImportException
    {
        IUmlDependency dependency = ArisElementFinder.findDependency(client, supplier, stereotype);
        if(dependency == null)
        {
            dependency = getElementFactory().createDependency(stereotype.getStereotypeName(), client, supplier, null);
            setStereotype(dependency, stereotype);
        }
        addToNamespace(dependency);
        getCache().addImportedElement(dependency);
        return dependency;
    }

    /**
     * Variant for dependencies whose UML name differs from the XSD stereotype's name; the search
     * also matches on that name.
     */
    protected final IUmlDependency createDependency(IUmlModelElement client, IUmlModelElement supplier, String stereotypeName, XsdStereotype stereotype)
        throws XMLSchemaImportException
    {
        IUmlDependency dependency = ArisElementFinder.findDependency(client, supplier, stereotypeName, stereotype);
        if(dependency == null)
        {
            dependency = getElementFactory().createDependency(stereotypeName, client, supplier, null);
            try
            {
                setStereotype(dependency, stereotype);
            }
            catch(Exception ex)
            {
                throw new XMLSchemaImportException(ex);
            }
        }
        addToNamespace(dependency);
        getCache().addImportedElement(dependency);
        return dependency;
    }

    /**
     * Reuses a matching generalization between child and parent, otherwise creates and stereotypes
     * one, then places it in the schema namespace and caches it.
     */
    protected final IUmlGeneralization createGeneralization(IUmlClassifier child, IUmlClassifier parent, XsdStereotype stereotype)
        throws XMLSchemaImportException
    {
        IUmlGeneralization generalization = ArisElementFinder.findGeneralization(child, parent, stereotype);
        if(generalization == null)
        {
            generalization = getElementFactory().createGeneralization(stereotype.getStereotypeName(), child, parent, null);
            setStereotype(generalization, stereotype);
        }
        addToNamespace(generalization);
        getCache().addImportedElement(generalization);
        return generalization;
    }

    /**
     * An empty body creates nothing. A found constraint keeps its links but always gets its body
     * reset; only a new constraint is linked to the client element.
     */
    protected final void createConstraint(IUmlModelElement clientElement, String constraintBody, String constraintName, XsdStereotype xsdStereotype)
        throws XMLSchemaImportException
    {
        if(constraintBody.length() == 0)
            return;
        IUmlConstraint constraint = ArisElementFinder.findConstraint(clientElement, xsdStereotype, constraintName, constraintBody);
        if(constraint == null)
        {
            constraint = getElementFactory().createConstraint(constraintName, null);
            setStereotype(constraint, xsdStereotype);
            getElementFactory().createConstraintRelationship(constraint, clientElement);
        }
        constraint.setBody(UmlExpression.create(constraintBody, ""));
        addToNamespace(constraint);
        getCache().addImportedElement(constraint);
    }

    protected final IUmlDataType getBuiltInType(SimpleType builtInType)
        throws XMLSchemaImportException
    {
        return getBuiltInType(builtInType.getName());
    }

    /**
     * Finds a built-in structure by name and stereotype, loading the built-in types on first use;
     * a missing entry or one that is not a class raises a localized error.
     */
    protected final IUmlClass getBuildInStructure(String builtInType, XsdStereotype stereotype)
        throws XMLSchemaImportException
    {
        loadBuildInTypesIfNeccassary();
        IUmlModelElement element = getCache().getBuiltInType(builtInType, stereotype);
        if(element instanceof IUmlClass)
            return (IUmlClass)element;
        String txtError = getResourceBundle().formatString("BUILTIN_TYPE_NOTAVAILABLE.ERR", new String[] {
            builtInType
        });
        throw new XMLSchemaImportException(txtError);
    }

    /**
     * Built-in simple types are always looked up with the xsdDataType stereotype and must be UML
     * data types.
     */
    protected final IUmlDataType getBuiltInType(String builtInType)
        throws XMLSchemaImportException
    {
        loadBuildInTypesIfNeccassary();
        IUmlModelElement element = getCache().getBuiltInType(builtInType, XsdStereotype.xsdDataType);
        if(element instanceof IUmlDataType)
            return (IUmlDataType)element;
        String txtError = getResourceBundle().formatString("BUILTIN_TYPE_NOTAVAILABLE.ERR", new String[] {
            builtInType
        });
        throw new XMLSchemaImportException(txtError);
    }

    /**
     * Fills the cache from the SOA profile once; the loaded flag lives in the cache, so every
     * importer sharing that cache loads the types only once.
     */
    private final void loadBuildInTypesIfNeccassary()
    {
        if(getCache().areBuildInTypesLoaded())
            return;
        for(IUmlModelElement element : getCache().getSoaProfile())
        {
            if((element instanceof IUmlClass) || (element instanceof IUmlDataType))
                addBuildIntypeToCache(element);
        }

        getCache().setBuildInTypesLoaded(true);
    }

    /**
     * Profile elements without an XSD stereotype are not cached and cannot be found as built-in
     * types.
     */
    private void addBuildIntypeToCache(IUmlModelElement element)
    {
        XsdStereotype stereotype = ArisUtils.getXsdStereotype(element);
        if(stereotype != null)
        {
            String elementName = element.getName();
            getCache().addBuiltInType(elementName, stereotype, element);
        }
    }

    /**
     * Maps minOccurs/maxOccurs to a UML multiplicity. A negative min becomes 1, and a max below 1
     * or below min becomes -1. Example: min 2, max 1 gives 2..-1, and max 0 gives min..-1.
     */
    protected final UmlMultiplicity getMultiplicity(Particle particle)
    {
        int min = particle.getMinOccurs();
        if(min < 0)
            min = 1;
        int max = particle.getMaxOccurs();
        if(max < 1 || max < min)
            max = -1;
        UmlMultiplicityRange multiplicityRange = new UmlMultiplicityRange(min, max);
        return new UmlMultiplicity(multiplicityRange, false, getImportEnvironment().getGuiLocale());
    }

    /**
     * Looks for an existing top-level element with this importer's name, metaclass and stereotype
     * under the current schema's class.
     */
    protected final IUmlModelElement findTopLevelElement(UmlMetaclass metaclass, XsdStereotype stereotype)
    {
        IUmlClass schema = getCache().getSchemaClass(getSchema());
        return ArisElementFinder.findTopLevelElement(schema, getName(), metaclass, stereotype);
    }

    /**
     * Top-level elements need both namespace ownership and a contains dependency from the schema
     * class.
     */
    protected final void addTopLevelElement(IUmlModelElement umlElement)
        throws XMLSchemaImportException
    {
        addToNamespace(umlElement);
        createContainsRelationship(umlElement);
    }

    /**
     * Redefined elements are tied to the schema class by a redefine dependency instead of a
     * contains dependency.
     */
    protected final void addRedefinedTopLevelElement(IUmlModelElement redefinedElement)
        throws XMLSchemaImportException
    {
        IUmlClass schema = getCache().getSchemaClass(getSchema());
        addToNamespace(redefinedElement);
        createDependency(schema, redefinedElement, XsdStereotype.xsdRedefine);
    }

    /**
     * Links the redefining element to the one it redefines with a redefine dependency.
     */
    protected final void createRedefineReference(IUmlModelElement redefiningElement, IUmlModelElement redefinedElement)
        throws XMLSchemaImportException
    {
        createDependency(redefiningElement, redefinedElement, XsdStereotype.xsdRedefine);
    }

    /**
     * A null or empty target namespace both count as absent.
     */
    protected final boolean hasTargetNamespace(Schema schema)
    {
        String targetNamespace = schema.getTargetNamespace();
        return targetNamespace != null && targetNamespace.length() > 0;
    }

    /**
     * Falls back to the literal "no namespace" when the schema has no target namespace.
     */
    protected final String getNamespaceName(Schema schema)
    {
        return hasTargetNamespace(schema) ? schema.getTargetNamespace() : "no namespace";
    }
}
