/*
 * Shared base for feature factories whose UML properties live entirely in attributes of the
 * underlying object: a static flag in boolean attribute 1536 and a visibility in long attribute
 * 981. Subclasses inherit both load/store pairs. Visibility uses the same code table as
 * UmlArisElementOwnershipFactory, so 324 is PUBLIC, 325 PROTECTED, 326 or 327 PRIVATE and 635
 * PACKAGE.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.base.UmlFeatureBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;

/**
 * Basisklasse für alle UMLElemente, die eigentlich nur
 * Attribute zur Repräsentation haben.
 */
public abstract class UmlArisFeatureFactory
        extends UmlArisModelElementFactory
        implements UmlFeatureBaseFactory
{
    /**
     * Konstruktor
     *
     * @param   runtimeEnvironment Laufzeitumgebung
     */
    public UmlArisFeatureFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
    {
        super(runtimeEnvironment);
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        return null;
    }

    public boolean loadIsStatic(UmlElementBase featureBase)
    {
        // The static flag goes through UmlArisAttributeHandler with attribute 1536, and
        // storeIsStatic writes the same number, so the two must change together.
        return UmlArisAttributeHandler.loadBoolAttribute(featureBase, 1536);
    }

    public void storeIsStatic(UmlElementBase featureBase, boolean isStatic)
    {
        UmlArisAttributeHandler.storeBoolAttribute(featureBase, 1536, isStatic);
    }

    public UmlVisibilityKind loadVisibility(UmlElementBase featureBase)
    {
        // Arguments that are not UmlAttrDefObject, null included, are logged and read as
        // UNDEFINED. The cast below depends on this check.
        if(!(featureBase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisFeatureFactory::loadVisibility: falscher Typ Parameter featureBase!");
            return UmlVisibilityKind.UNDEFINED;
        }

        UmlAttrDefObject featureObject = (UmlAttrDefObject)featureBase;
        UmlAttrDef nestingSichtbarkeit = featureObject.getLongAttr(981);
        // An absent attribute means no visibility was stored, and UNDEFINED is returned without
        // logging.
        if(null == nestingSichtbarkeit)
            return UmlVisibilityKind.UNDEFINED;

        // Any code outside the five listed is logged and falls through to UNDEFINED. For example,
        // 327 still returns PRIVATE.
        switch(nestingSichtbarkeit.getLongAttrValue())
        {
            case 324:
                return UmlVisibilityKind.PUBLIC;
            case 326:
            case 327:
                return UmlVisibilityKind.PRIVATE;
            case 325:
                return UmlVisibilityKind.PROTECTED;
            case 635:
                return UmlVisibilityKind.PACKAGE;
            default:
                ADebug.println("UmlArisFeatureFactory::loadVisibility: hier dürfen wir nicht landen!");
        }
        return UmlVisibilityKind.UNDEFINED;
    }

    public void storeVisibility(UmlElementBase featureBase, UmlVisibilityKind visibility)
    {
        if(!(featureBase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisFeatureFactory::storeVisibility: falscher Typ Parameter featureBase!");
            return;
        }

        UmlAttrDefObject featureObject = (UmlAttrDefObject)featureBase;
        // Writing UNDEFINED removes attribute 981, so the next load returns UNDEFINED through the
        // null check. PRIVATE is written as 326 only, never 327. A null visibility fails every
        // comparison and is logged, leaving the attribute unchanged.
        if(visibility == UmlVisibilityKind.UNDEFINED)
            featureObject.deleteAttribute(981);
        else if(visibility == UmlVisibilityKind.PUBLIC)
            featureObject.setLongAttrValue(981, 324);
        else if(visibility == UmlVisibilityKind.PACKAGE)
            featureObject.setLongAttrValue(981, 635);
        else if(visibility == UmlVisibilityKind.PROTECTED)
            featureObject.setLongAttrValue(981, 325);
        else if(visibility == UmlVisibilityKind.PRIVATE)
            featureObject.setLongAttrValue(981, 326);
        else
            ADebug.println("UmlArisFeatureFactory::storeVisibility: hier dürfen wir nicht landen!");
    }
}
