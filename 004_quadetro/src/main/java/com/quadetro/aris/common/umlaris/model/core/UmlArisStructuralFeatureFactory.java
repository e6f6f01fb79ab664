/*
 * Translates the shared properties of structural features (changeability, multiplicity,
 * persistence and type) between UML runtime values and the attributes and connections stored on
 * the underlying element. Each load method reads what its store partner writes. Changeability is
 * long attribute 1613, whose codes 639 to 642 map one-to-one onto the four defined kinds.
 * Persistence is boolean attribute 1645, multiplicity goes through UmlArisAttributeHandler, and
 * the type is a connection. The class is abstract and is used through its subclasses.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

public abstract class UmlArisStructuralFeatureFactory extends UmlArisFeatureFactory
    implements UmlStructuralFeatureBaseFactory
{
    /**
     * Passes the runtime up the inherited factory chain, which also provides the getLocale used by
     * loadMultiplicity.
     */
    public UmlArisStructuralFeatureFactory(UmlRuntimeEnvironmentImpl runtime)
    {
        super(runtime);
    }

    /**
     * A non-UmlAttrDefObject element, a missing attribute 1613 or a code outside 639..642 all
     * yield UNDEFINED, so callers never receive null.
     */
    public UmlChangeableKind loadChangeability(UmlElementBase element)
    {
        if (!(element instanceof UmlAttrDefObject))
            return UmlChangeableKind.UNDEFINED;

        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) element;
        UmlAttrDef changeabilityAttrDef = attrDefObject.getLongAttr(1613);

        if (changeabilityAttrDef == null)
            return UmlChangeableKind.UNDEFINED;

        // Example: a stored value of 641 returns ADD_ONLY. storeChangeability writes these same
        // codes, so the two mappings must change together.
        switch (changeabilityAttrDef.getLongAttrValue())
        {
            case 639:
                return UmlChangeableKind.CHANGEABLE;
            case 640:
                return UmlChangeableKind.FROZEN;
            case 641:
                return UmlChangeableKind.ADD_ONLY;
            case 642:
                return UmlChangeableKind.REMOVE_ONLY;
            default:
                return UmlChangeableKind.UNDEFINED;
        }
    }

    /**
     * Elements that are not UmlAttrDefObject are ignored without error. A null changeability
     * matches none of the branches and leaves the attribute unchanged.
     */
    public void storeChangeability(UmlElementBase element, UmlChangeableKind changeability)
    {
        if (!(element instanceof UmlAttrDefObject))
            return;

        UmlAttrDefObject attrDefObject = (UmlAttrDefObject) element;

        // UNDEFINED removes the attribute instead of writing a code, so a later loadChangeability
        // takes its null branch and returns UNDEFINED again.
        if (changeability == UmlChangeableKind.UNDEFINED)
            attrDefObject.deleteAttribute(1613);
        else if (changeability == UmlChangeableKind.ADD_ONLY)
            attrDefObject.setLongAttrValue(1613, 641);
        else if (changeability == UmlChangeableKind.CHANGEABLE)
            attrDefObject.setLongAttrValue(1613, 639);
        else if (changeability == UmlChangeableKind.FROZEN)
            attrDefObject.setLongAttrValue(1613, 640);
        else if (changeability == UmlChangeableKind.REMOVE_ONLY)
            attrDefObject.setLongAttrValue(1613, 642);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory#loadMultiplicity(UmlElementBase)
     */
    public UmlMultiplicity loadMultiplicity(UmlElementBase element)
    {
        // The trailing true must match the one in storeMultiplicity so a stored value reads back
        // the same way; the tag definition factory uses false in both places.
        return UmlArisAttributeHandler.loadMultiplicity(element, getLocale(), true);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory#storeMultiplicity(UmlElementBase, UmlMultiplicity)
     */
    public void storeMultiplicity(UmlElementBase element, UmlMultiplicity multiplicity)
    {
        UmlArisAttributeHandler.storeMultiplicity(element, multiplicity, true);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory#loadPersistence(UmlElementBase)
     */
    public boolean loadPersistence(UmlElementBase element)
    {
        // Unlike the changeability methods, this casts without checking, so the element must be a
        // UmlAttrDefObject. A missing attribute 1645 reads as false.
        UmlAttrDef persistencAttr = ((UmlAttrDefObject) element).getBooleanAttr(1645);

        return (persistencAttr != null) ? persistencAttr.getBooleanAttrValue()
               : false;
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory#storePersistence(UmlElementBase, boolean)
     */
    public void storePersistence(UmlElementBase element, boolean persistence)
    {
        UmlAttrDefObject attrDefObj = (UmlAttrDefObject) element;
        // Writes false explicitly rather than deleting the attribute; in either case
        // loadPersistence returns false.
        attrDefObj.setBooleanAttrValue(1645, persistence);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory#loadType(UmlElementBase)
     */
    public UmlElementBase loadType(UmlElementBase element)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // The type may be a class, interface, data type or enumeration. These type infos are the
        // candidates the lookup may match, and it follows the same connection type number that
        // storeType writes.
        ArisTypeInfo[] candidateTypes = new ArisTypeInfo[] {
        		typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
        		typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
        		typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null) };
        return UmlArisStructureHelper.loadSingleElement(element,
                UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25),
                2, candidateTypes);
    }

    /**
     * @see com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory#storeType(UmlElementBase, UmlElementBase)
     */
    public void storeType(UmlElementBase element, UmlElementBase type)
    {
        // Removing the current connection of this type first turns the call into a replacement, so
        // repeated stores do not pile up type links for loadType to choose between.
        UmlArisStructureHelper.deleteHelperCxn(element,
                UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25));
        UmlArisStructureHelper.storeRelationShip(element, type, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25), true);
    }
}
