/*
 * Imports a named simple type as a UML enumeration when it has an enumeration facet, or otherwise
 * as a data type, stereotyped xsdSimpleType. importAdditionalElements then handles the type's
 * structure in a fixed order. A simple base type becomes an xsdRestriction generalization, a list
 * item type becomes an xsdListType dependency, and each union member becomes an xsdUnionMember
 * dependency. Local enumeration facets become ordered literals, and the remaining local facets
 * become constraints. Each nested type goes through importSimpleType: built-ins map to predefined
 * types, unnamed ones get generated names and an anonymous importer, and named ones recurse into a
 * new SimpleTypeImporter.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.Annotation;
import org.exolab.castor.xml.schema.Facet;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Union;
import org.exolab.castor.xml.schema.XMLType;
import org.exolab.castor.xml.schema.simpletypes.ListType;

public class SimpleTypeImporter extends TypeImporterBase
{
    public SimpleTypeImporter(SimpleType stype, XMLSchemaImporterBase parentImporter)
    {
        super(stype, parentImporter);
    }

    private final SimpleType getSimpleType()
    {
        return (SimpleType) getSchemaElement();
    }

    private final boolean isEnumeration()
    {
        // Decides both the metaclass searched in findUmlElement and the kind created in
        // createUmlElement, so lookup and creation stay consistent for the same type.
        return getSimpleType().hasFacet("enumeration");
    }

    @Override
    protected XsdStereotype getStereotype()
    {
        return XsdStereotype.xsdSimpleType;
    }

    @Override
    protected IUmlModelElement findUmlElement()
            throws XMLSchemaImportException
    {
        // Matches only top-level elements of the chosen metaclass with the xsdSimpleType
        // stereotype.
        return findTopLevelElement(getModelElementType(), XsdStereotype.xsdSimpleType);
    }

    protected final UmlMetaclass getModelElementType()
    {
        final UmlMetaclass elementType;
        if (isEnumeration()) elementType = UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class);
        else elementType = UmlMetaclass.fromRuntimeInterface(IUmlDataType.class);
        return elementType;
    }

    @Override
    protected IUmlModelElement createUmlElement()
            throws XMLSchemaImportException
    {
        final String name = getName();
        final IUmlDataType uml;
        // The enumeration is assigned to an IUmlDataType variable, so both kinds can share the
        // stereotype step below.
        if (isEnumeration()) uml = getElementFactory().createEnumeration(name, null);
        else uml = getElementFactory().createDataType(name, null);
        setStereotype(uml, XsdStereotype.xsdSimpleType);
        return uml;
    }

    @Override
    protected final void setProperties(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        // The method is final, so subclasses change only ownership, through addToOwner.
        final SimpleType stype = getSimpleType();

        // default symbol
        setDefaultSymbol(uml, 1057);

        // "final"
        setStringTaggedValue(uml, XsdStereotype.xsdSimpleType, XsdTagDefinition._final, stype.getFinal());

        // special relations hook
        addToOwner(uml);
    }

    @Override
    protected void importAdditionalElements(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        super.importAdditionalElements(uml);

        final SimpleType stype = getSimpleType();
        final IUmlDataType type = (IUmlDataType) uml;

        importBaseType(stype, type);
        importListType(stype, type);
        importUnionMembers(stype, type);
        importEnumerationLiterals(stype, type);
        // Passes true so enumeration facets, already turned into literals, are not imported a
        // second time as constraints.
        importFacets(stype, type, true);
    }

    private void importEnumerationLiterals(SimpleType stype, IUmlDataType type)
            throws XMLSchemaImportException
    {
        // Only types created as enumerations get literals. For other types the enumeration facets
        // are neither imported as literals nor, with skipEnums true, as constraints.
        if (!(type instanceof IUmlEnumeration)) return;
        final IUmlEnumeration enumeration = (IUmlEnumeration) type;

        // pos counts only enumeration facets. For facets length, enumeration "A", enumeration "B",
        // the literal "A" gets position 0 and "B" gets position 1.
        int pos = 0;
        for (final Enumeration e = stype.getLocalFacets(); e.hasMoreElements();)
        {
            final Facet facet = (Facet) e.nextElement();
            if ("enumeration".equals(facet.getName()))
            {
                createEnumerationLiteral(enumeration, facet.getValue(), pos);
                ++pos;
            }
        }
        // Note: these are only the locally defined enumeration literals; we don't do the derivation stuff ...
    }

    private void createEnumerationLiteral(IUmlEnumeration enumeration, String name, final int pos)
            throws XMLSchemaImportException
    {
        // Reuses an existing literal with the same name, so re-importing the same type does not
        // add duplicates. If one facet value repeats, its later occurrence moves the shared
        // literal to the later position.
        IUmlEnumerationLiteral lit = null;
        for (IUmlEnumerationLiteral l : enumeration.getLiterals())
        {
            if (name.equals(l.getName()))
            {
                lit = l;
                break;
            }
        }
        if (lit == null)
        {
            lit = getElementFactory().createEnumerationLiteral(name, null);
            enumeration.addLiteral(lit);
        }

        // set the position
        enumeration.setLiteralPosition(lit, pos);
        getCache().addImportedElement(lit);
    }

    private void importUnionMembers(SimpleType stype, IUmlDataType type)
            throws XMLSchemaImportException
    {
        if (!(stype instanceof Union)) return;
        final Union union = (Union) stype;

        // The index grows for every member, including built-in and named ones, but it only shapes
        // the generated name of anonymous members. For union "Size", an anonymous second member
        // becomes "SizeUnionMemberType (1)".
        int memberIndex = 0;
        for (final Enumeration e = union.getMemberTypes(); e.hasMoreElements();)
        {
            final SimpleType member = (SimpleType) e.nextElement();
            final IUmlDataType utype = importSimpleType(member, getNameFactory().getAnonymousUnionMemberName(type.getName(), memberIndex), type);
            createDependency(type, utype, XsdStereotype.xsdUnionMember);
            ++memberIndex;
        }

        // retrieve the annotations
        final Annotation annotation = union.getLocalAnnotation();
        // Annotations are imported only for the union itself; the members' annotations are left to
        // their own importers.
        if (annotation != null) AnnotationItemImporter.importAnnotation(union, annotation, this);
    }

    private void importListType(SimpleType stype, IUmlDataType type)
            throws XMLSchemaImportException
    {
        if (!(stype instanceof ListType)) return;
        final ListType list = (ListType) stype;

        final SimpleType member = list.getItemType();
        // A list without an item type returns here, before its annotation is imported.
        if (member == null) return;

        // For list "codes", an anonymous item type is named "codesItemType".
        final IUmlDataType utype = importSimpleType(member, getNameFactory().getAnonymousListItemTypeName(type.getName()), type);
        createDependency(type, utype, XsdStereotype.xsdListType);

        // retrieve the annotations
        final Annotation annotation = list.getLocalAnnotation();
        if (annotation != null) AnnotationItemImporter.importAnnotation(list, annotation, this);
    }

    private void importBaseType(SimpleType stype, IUmlDataType type)
            throws XMLSchemaImportException
    {
        final XMLType base = stype.getBaseType();
        // A missing or non-simple base produces no generalization.
        if (!(base instanceof SimpleType)) return;
        final SimpleType bType = (SimpleType) base;
        // Used only when the base is unnamed. For type "Size", an anonymous base becomes
        // "SizeBaseType".
        final String baseName = getNameFactory().getAnonymousBaseTypeName(type.getName());
        final IUmlDataType parent = importSimpleType(bType, baseName, type);
        createGeneralization(type, parent, XsdStereotype.xsdRestriction);
    }

    private IUmlDataType importSimpleType(SimpleType stype, String defaultName, IUmlClassifier template)
            throws XMLSchemaImportException
    {
        // Built-in types are mapped to predefined types and never imported as new elements.
        if (stype.isBuiltInType()) return getBuiltInType(stype);
        XMLSchemaImporterBase importer;
        final String name = stype.getName();
        // A null or empty name marks an anonymous type. It receives the generated default name and
        // the enclosing type as template, whereas named types are imported top-level by their own
        // name.
        if (name == null || name.length() == 0) importer = new AnonymousSimpleTypeImporter(stype, defaultName, template, this);
        else importer = new SimpleTypeImporter(stype, this);
        return (IUmlDataType) importer.importElement();
    }
}
