/*
 * Helpers shared by element and attribute importers: building a top-level wrapper class that holds
 * a same-named attribute, finishing that class, resolving a declaration's simple type, and mapping
 * default and fixed values onto an attribute. The wrapper class is returned only through its
 * attribute, so later steps such as setGlobalClassProperties reach it via getOwner.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;

public abstract class ElementAndAttributeImporterBase extends XMLSchemaImporterBase
{
    protected ElementAndAttributeImporterBase(Structure structure, XMLSchemaImporterBase parentImporter)
    {
        super(structure, parentImporter);
    }

    protected final IUmlAttribute createGlobalElementOrAttribute(XsdStereotype attributeStereotype) throws XMLSchemaImportException
    {
        String name = getName();

        IUmlClass topLevelClass = getElementFactory().createClass(name, null);
        // Only xsdAttribute and xsdElement give the wrapper a global stereotype; any other value
        // leaves the class unstereotyped, while the attribute still gets the stereotype passed in.
        if (attributeStereotype == XsdStereotype.xsdAttribute)
        {
            setStereotype(topLevelClass, XsdStereotype.xsdGlobalAttribute);
        }
        else if (attributeStereotype == XsdStereotype.xsdElement)
        {
            setStereotype(topLevelClass, XsdStereotype.xsdGlobalElement);
        }

        IUmlAttribute topLevelElement = getElementFactory().createAttribute(name, null);
        setStereotype(topLevelElement, attributeStereotype);
        topLevelClass.addFeature(topLevelElement);

        return topLevelElement;
    }

    protected final void setGlobalClassProperties(IUmlAttribute topLevelElement, int defaultSymbol) throws XMLSchemaImportException
    {
        // Requires that the attribute's owner is an IUmlClass, which
        // createGlobalElementOrAttribute arranges.
        IUmlClass topLevelClass = (IUmlClass)topLevelElement.getOwner();

        setDefaultSymbol(topLevelClass, defaultSymbol);
        // The class is placed in the namespace, linked by a contains relationship and then
        // registered with the cache.
        addToNamespace(topLevelClass);
        createContainsRelationship(topLevelClass);
        getCache().addImportedElement(topLevelClass);
    }

    protected final IUmlDataType importSimpleType(IUmlAttribute localAttribute, SimpleType simpleType) throws XMLSchemaImportException
    {
        if (simpleType.isBuiltInType())
        {
            return getBuiltInType(simpleType);
        }

        SimpleTypeImporter importer;
        // An unnamed simple type gets a generated name derived from this declaration's name and is
        // owned by the attribute's class, so that owner must be an IUmlClass.
        if (simpleType.getName() == null)
        {
            String anonymousTypeName = getNameFactory().getAnonymousElementTypeName(getName());
            IUmlClass owner = (IUmlClass)localAttribute.getOwner();
            importer = new AnonymousSimpleTypeImporter(simpleType, anonymousTypeName, owner, this);
        }
        else
        {
            importer = new SimpleTypeImporter(simpleType, this);
        }
        return (IUmlDataType)importer.importElement();
    }

    protected final void setDefaultAndFixed(IUmlAttribute attribute, String defaultValue, String fixedValue)
    {
        UmlExpression initialValue = getInitialValue(defaultValue, fixedValue);
        attribute.setInitialValue(initialValue);
        // Changeability is FROZEN whenever a fixed value exists, even when the default supplied
        // the initial value.
        attribute.setChangeability(fixedValue != null ? UmlChangeableKind.FROZEN : UmlChangeableKind.CHANGEABLE);
    }

    private static UmlExpression getInitialValue(String defaultValue, String fixedValue)
    {
        // Default wins over fixed: default "1" with fixed "2" gives initial value "1" and FROZEN
        // changeability; with neither, the expression is empty.
        if (defaultValue != null)
        {
            return UmlExpression.create(defaultValue, "");
        }
        else if (fixedValue != null)
        {
            return UmlExpression.create(fixedValue, "");
        }
        else
        {
            return UmlExpression.createEmpty();
        }
    }
}
