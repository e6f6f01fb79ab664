/*
 * Imports a complex type as a stereotyped UML class and fills it from the type's content. A type
 * from the XML Schema namespace itself maps to a built-in structure; any other is looked up among
 * top-level classes before a new class is created. Once the class's abstract flag, tagged values
 * and symbol are set and it is added to its owner, the base type becomes either a simple-content
 * attribute or a restriction or extension generalization. Then the content model, local
 * attributes, attribute-group references and the any-attribute wildcard follow in that order, each
 * through a child importer given this importer as parent.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.AnyType;
import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.AttributeGroupReference;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ContentType;
import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.Order;
import org.exolab.castor.xml.schema.Particle;
import org.exolab.castor.xml.schema.SimpleContent;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Wildcard;
import org.exolab.castor.xml.schema.XMLType;

public class ComplexTypeImporter extends TypeImporterBase
{
    public ComplexTypeImporter(ComplexType type, XMLSchemaImporterBase parentImporter)
    {
        super(type, parentImporter);
    }

    private ComplexType getComplexType()
    {
        return (ComplexType)getType();
    }

    protected XsdStereotype getStereotype()
    {
        return XsdStereotype.xsdComplexType;
    }

    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException
    {
        // Types of the XML Schema namespace are not created as classes; they resolve by name to
        // built-in structures.
        if (getNamespaceName(getSchema()).equals("http://www.w3.org/2001/XMLSchema"))
        {
            return getBuildInStructure(getName(), XsdStereotype.xsdComplexType);
        }

        // Any other type is searched for among top-level classes with the complex-type stereotype.
        return findTopLevelElement(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), XsdStereotype.xsdComplexType);
    }

    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException
    {
        IUmlClass umlClass = getElementFactory().createClass(getName(), null);
        setStereotype(umlClass, XsdStereotype.xsdComplexType);
        return umlClass;
    }

    protected final void setProperties(IUmlModelElement umlElement) throws XMLSchemaImportException
    {
        IUmlClass clazz = (IUmlClass)umlElement;
        ComplexType type = getComplexType();

        clazz.setAbstract(type.isAbstract());
        setStringTaggedValue(clazz, XsdStereotype.xsdComplexType, XsdTagDefinition.block, type.getBlock());
        setStringTaggedValue(clazz, XsdStereotype.xsdComplexType, XsdTagDefinition._final, type.getFinal());
        setIntegerTaggedValue(clazz, XsdStereotype.xsdComplexType, XsdTagDefinition.minOccurs, type.getMinOccurs());
        setIntegerTaggedValue(clazz, XsdStereotype.xsdComplexType, XsdTagDefinition.maxOccurs, type.getMaxOccurs());
        setBooleanTaggedValue(clazz, XsdStereotype.xsdComplexType, XsdTagDefinition.mixed, isMixed(type));
        setDefaultSymbol(clazz, 1057);
        addToOwner(clazz);
    }

    /**
     * Mixed is true only when a content type exists and its type code is 1; a type with no content
     * type counts as not mixed.
     */
    private static boolean isMixed(ComplexType type)
    {
        ContentType contentType = type.getContentType();
        if ((contentType != null) && (contentType.getType() == 1))
        {
            return true;
        }
        return false;
    }

    protected void importAdditionalElements(IUmlModelElement umlElement) throws XMLSchemaImportException
    {
        super.importAdditionalElements(umlElement);

        ComplexType type = getComplexType();
        IUmlClass clazz = (IUmlClass)umlElement;

        // The base type is handled before the content model, so the generalization or
        // simple-content attribute exists before particles and attributes are added.
        importBaseType(type, clazz);

        // The order is non-null only when the content model is a single plain group, so for every
        // other shape the modelGroup tag is written with null.
        Order order = importModelGroup(type, clazz);
        setStringTaggedValue(clazz, XsdStereotype.xsdComplexType, XsdTagDefinition.modelGroup, order);

        importAttributes(type, clazz);
        importAttributeGroupReferences(type, clazz);
        importAnyAttribute(type, clazz);
    }

    private void importBaseType(ComplexType type, IUmlClass clazz) throws XMLSchemaImportException
    {
        // A type with no base type gets neither a simple-content attribute nor a generalization;
        // one with neither simple nor complex content is also left without either.
        if (type.getBaseType() == null)
        {
            return;
        }

        if (type.isSimpleContent())
        {
            importSimpleContent(type, clazz);
        }
        else if (type.isComplexContent())
        {
            importComplexContent(type, clazz);
        }
    }

    private void importSimpleContent(ComplexType type, IUmlClass owner) throws XMLSchemaImportException
    {
        String name = getNameFactory().getSimpleContentName();
        // The name comes from the name factory, so reimporting the same type finds and reuses this
        // attribute instead of adding a second.
        IUmlAttribute attribute = ArisElementFinder.findAttribute(owner, name, XsdStereotype.xsdSimpleContent);
        if (attribute == null)
        {
            attribute = getElementFactory().createAttribute(name, null);
            setStereotype(attribute, XsdStereotype.xsdSimpleContent);
            owner.addFeature(attribute);
        }

        // An anonymous base type yields a null type here, because importType skips unnamed types.
        IUmlClassifier type2 = importType(type.getBaseType());
        attribute.setType(type2);

        ContentType contentType = type.getContentType();
        // Facets are copied only when the content type is a SimpleContent.
        if ((Object)contentType instanceof SimpleContent)
        {
            SimpleType simpleType = ((SimpleContent)(Object)contentType).getSimpleType();
            importFacets(simpleType, attribute, false);
        }

        // The derivation method of the type is stored on the attribute as its contentType tag.
        String derivationMethod = type.getDerivationMethod();
        setStringTaggedValue(attribute, XsdStereotype.xsdSimpleContent, XsdTagDefinition.contentType, derivationMethod);

        // Registered with the cache here, as this attribute is made by this method and not by a
        // child importer.
        getCache().addImportedElement(attribute);
    }

    private void importComplexContent(ComplexType type, IUmlClass clazz) throws XMLSchemaImportException
    {
        XMLType baseType = type.getBaseType();
        // Only a complex or any-type base yields a generalization; a simple base type under
        // complex content is ignored.
        if (!(baseType instanceof ComplexType) && !((Object)baseType instanceof AnyType))
        {
            return;
        }

        IUmlClassifier generalization = importType(baseType);
        boolean isRestriction = type.isRestricted();
        // isRestricted picks xsdRestriction, otherwise xsdExtension.
        createGeneralization(clazz, generalization, isRestriction ? XsdStereotype.xsdRestriction : XsdStereotype.xsdExtension);
    }

    private IUmlClassifier importType(XMLType baseType) throws XMLSchemaImportException
    {
        String name = baseType.getName();
        // Unnamed base types are not imported and give null.
        if (name == null)
        {
            return null;
        }

        if (baseType instanceof ComplexType)
        {
            // A named complex base type is imported recursively, with this importer as its parent.
            return (IUmlClass)new ComplexTypeImporter((ComplexType)baseType, this).importElement();
        }
        else if (baseType instanceof SimpleType)
        {
            IUmlDataType umlDataType;
            SimpleType simpleType = (SimpleType)baseType;
            // Built-in simple types map straight to built-in data types without creating a new
            // element.
            if (simpleType.isBuiltInType())
            {
                umlDataType = getBuiltInType(simpleType);
            }
            else
            {
                umlDataType = (IUmlDataType)new SimpleTypeImporter(simpleType, this).importElement();
            }
            return umlDataType;
        }
        else if ((Object)baseType instanceof AnyType)
        {
            // An any-type base resolves by its name to a built-in type.
            return getBuiltInType(name);
        }

        // Any other kind of base type gives null.
        return null;
    }

    private void importAnyAttribute(ComplexType type, IUmlClass clazz) throws XMLSchemaImportException
    {
        Wildcard anyAttribute = type.getAnyAttribute();
        if (anyAttribute == null)
        {
            return;
        }
        new WildcardImporter(anyAttribute, -1, clazz, this).importElement();
    }

    private void importAttributes(ComplexType type, IUmlClass clazz) throws XMLSchemaImportException
    {
        // Only the local attribute declarations are imported here, each by its own
        // AttributeImporter with this class as parent.
        Enumeration attributes = type.getLocalAttributeDecls();
        while (attributes.hasMoreElements())
        {
            AttributeDecl attribute = (AttributeDecl)attributes.nextElement();
            new AttributeImporter(attribute, clazz, this).importElement();
        }
    }

    private void importAttributeGroupReferences(ComplexType type, IUmlClass clazz) throws XMLSchemaImportException
    {
        Enumeration attributeGroupReferences = type.getAttributeGroupReferences();
        while (attributeGroupReferences.hasMoreElements())
        {
            AttributeGroupReference attributeGroupReference = (AttributeGroupReference)attributeGroupReferences.nextElement();
            // This type's schema is passed on, so the reference importer reports the complex
            // type's schema.
            new AttributeGroupReferenceImporter(attributeGroupReference, getSchema(), clazz, this).importElement();
        }
    }

    private Order importModelGroup(ComplexType type, IUmlClass clazz) throws XMLSchemaImportException
    {
        // Only a content model consisting of exactly one particle is imported.
        if (type.getParticleCount() != 1)
        {
            // With zero or several particles nothing is imported and no order is recorded.
            return null;
        }

        Particle particle = type.getParticle(0);
        // ModelGroup is tested first, so a ModelGroup particle never reaches the Group branch and
        // never yields an order.
        if (particle instanceof ModelGroup)
        {
            importGroupReference((ModelGroup)particle, clazz);
            return null;
        }
        else if (particle instanceof Group)
        {
            // A plain group has its particles imported into the class, and its order is handed
            // back for the modelGroup tag.
            return importModelGroup((Group)particle, clazz);
        }
        return null;
    }

    private Order importModelGroup(Group group, IUmlClass clazz) throws XMLSchemaImportException
    {
        importParticles(group, clazz);
        return group.getOrder();
    }

    private void importGroupReference(ModelGroup modelGroup, IUmlClass clazz) throws XMLSchemaImportException
    {
        // A ModelGroup that is not a reference is skipped entirely, so none of its particles are
        // imported.
        if (!modelGroup.isReference())
        {
            return;
        }
        new GroupReferenceImporter(modelGroup, clazz, this).importElement();
    }
}
