/*
 * Maps the properties of a UML tag definition onto a stored object element. Tag type and reference
 * type live in attributes 2102 and 2127. The owning profile, the referenced enumeration and the
 * stereotype are found by following connections, and multiplicity goes through
 * UmlArisAttributeHandler. Each store method writes exactly what its load partner reads back, and
 * an UNDEFINED or null value deletes the attribute or connection instead of writing an empty one.
 * The tag type is kept as a numeric code, translated by two matching mappings.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

/**
 * The casts to UmlAttrDefObject in the attribute methods are unchecked, so elements handed to them
 * must be of that class.
 */
public class UmlArisTagDefinitionFactory extends UmlArisModelElementFactory implements UmlTagDefinitionBaseFactory
{
    /**
     * Constructor
     * @param runtime Reference to the uml runtime
     */
    public UmlArisTagDefinitionFactory(UmlRuntimeEnvironmentImpl runtime)
    {
        super(runtime);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#createElementBase()
     */
    public UmlElementBase createElementBase()
    {
        // New tag definitions are created as object elements by the inherited helper, with the
        // three arguments passed through unchanged; the tagged value factory calls the same helper
        // with its own numbers.
        return super.createObjectElementBase(298, false, 826);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#loadNestingToNamespace(UmlElementBase)
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase element)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo[] packageTypes = new ArisTypeInfo[] { typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), null) };
        // Only an element of the profile metaclass reached over connection 418 counts as the
        // nesting namespace. This lookup uses loadSingleRelationship, while the other lookups in
        // this class use loadSingleElement.
        return UmlArisStructureHelper.loadSingleRelationship(element, 418, 2, packageTypes);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#loadTagType(UmlElementBase)
     */
    public UmlTagType loadTagType(UmlElementBase element)
    {
        // A missing attribute 2102 or an unknown code yields UNDEFINED, never null.
        UmlAttrDef tagTypeAttrDef = ((UmlAttrDefObject) element).getLongAttr(2102);

        if (tagTypeAttrDef == null)
            return UmlTagType.UNDEFINED;

        // Example: a stored 1337 returns REFERENCE and a stored 634 returns ENUMERATION.
        // storeTagType must write these same codes.
        switch (tagTypeAttrDef.getLongAttrValue())
        {
            case 634:
                return UmlTagType.ENUMERATION;
            case 1269:
                return UmlTagType.INTEGER;
            case 1270:
                return UmlTagType.STRING;
            case 1271:
                return UmlTagType.BOOLEAN;
            case 1272:
                return UmlTagType.EXPRESSION;
            case 1337:
                return UmlTagType.REFERENCE;
            default:
                return UmlTagType.UNDEFINED;
        }
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#storeTagType(UmlElementBase, UmlTagType)
     */
    public void storeTagType(UmlElementBase element, UmlTagType tagType)
    {
        // UNDEFINED deletes attribute 2102 so that loadTagType takes its null branch. A null
        // tagType matches no branch and changes nothing.
        if (tagType == UmlTagType.UNDEFINED)
        {
            ((UmlAttrDefObject) element).deleteAttribute(2102);
        }
        else
        {
            if (tagType == UmlTagType.STRING)
            {
                ((UmlAttrDefObject) element).setLongAttrValue(2102,
                                                              1270);
            }
            else if (tagType == UmlTagType.INTEGER)
            {
                ((UmlAttrDefObject) element).setLongAttrValue(2102,
                                                              1269);
            }
            else if (tagType == UmlTagType.BOOLEAN)
            {
                ((UmlAttrDefObject) element).setLongAttrValue(2102,
                                                              1271);
            }
            else if (tagType == UmlTagType.EXPRESSION)
            {
                ((UmlAttrDefObject) element).setLongAttrValue(2102,
                                                              1272);
            }
            else if (tagType == UmlTagType.ENUMERATION)
            {
                ((UmlAttrDefObject) element).setLongAttrValue(2102,
                                                              634);
            }
            else if (tagType == UmlTagType.REFERENCE)
            {
                ((UmlAttrDefObject) element).setLongAttrValue(2102,
                                                              1337);
            }
        }
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#loadReferenceEnumeration(UmlElementBase)
     */
    public UmlElementBase loadReferenceEnumeration(UmlElementBase element)
    {
        // Follows connection 653 and accepts only an element of the enumeration metaclass. This is
        // the same connection that storeReferenceEnumeration writes.
        return UmlArisStructureHelper.loadSingleElement(element,
                                                        653,
                                                        2,
                                                        UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null));
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#storeReferenceEnumeration(UmlElementBase, UmlElementBase)
     */
    public void storeReferenceEnumeration(UmlElementBase element, UmlElementBase enumeration)
    {
        // The old connection is always removed first. A null enumeration therefore just clears the
        // reference, and a non-null one replaces it.
        UmlArisStructureHelper.deleteHelperCxn(element, 653);
        if (enumeration != null)
            UmlArisStructureHelper.storeRelationShip(element, enumeration, 653, true);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#loadReferenceType(UmlElementBase)
     */
    public UmlMetaclass loadReferenceType(UmlElementBase element)
    {
        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) element;
        // Attribute 2127 holds the metaclass as a qualified name string. If the attribute is
        // absent there is no reference type, and the method returns null.
        UmlAttrDef referenceTypeAttr = attrDefObject.getAttrDef(2127);

        if (referenceTypeAttr == null)
        {
            return null;
        }
        else
        {
            // The name is turned back into a metaclass by fromQualifiedMetaclassName, the inverse
            // of the getQualifiedMetaclassName call in storeReferenceType.
            String qualifiedMetaclassName = referenceTypeAttr.getStringAttrValue();
            return UmlMetaclass.fromQualifiedMetaclassName(qualifiedMetaclassName);
        }
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#storeReferenceType(UmlElementBase, UmlMetaclass)
     */

    public void storeReferenceType(UmlElementBase element, UmlMetaclass referenceType)
    {
        // Null deletes the attribute so that a later loadReferenceType returns null.
        if (referenceType == null)
        {
            UmlAttrDefObject attrDefObject = (UmlAttrDefObject) element;
            attrDefObject.deleteAttribute(2127);
        }
        else
        {
            String qualifiedMetaclassName = referenceType.getQualifiedMetaclassName();
            // Written through UmlArisAttributeHandler rather than a direct setter; the value
            // stored is the qualified name that loadReferenceType parses.
            UmlArisAttributeHandler.storeStringAttribute(element, 2127, qualifiedMetaclassName);
        }
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#loadMultiplicity(UmlElementBase)
     */
    public UmlMultiplicity loadMultiplicity(UmlElementBase element)
    {
        // Passes false where the structural feature factory passes true, and storeMultiplicity
        // below uses the same false so stored values read back consistently.
        return UmlArisAttributeHandler.loadMultiplicity(element, getLocale(), false);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#storeMultiplicity(UmlElementBase, UmlMultiplicity)
     */
    public void storeMultiplicity(UmlElementBase element, UmlMultiplicity multiplicity)
    {
        UmlArisAttributeHandler.storeMultiplicity(element, multiplicity, false);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory#loadStereotype(UmlElementBase)
     */
    public UmlElementBase loadStereotype(UmlElementBase element)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo[] referenceTypes = new ArisTypeInfo[] { typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class), null) };

        // Finds the stereotype over connection 577, restricted to the stereotype metaclass. The
        // third argument is 1 here, where the other single-element lookups in this class pass 2;
        // there is no matching store method.
        return UmlArisStructureHelper.loadSingleElement(element, 577, 1, referenceTypes);
    }
}
