/*
 * Creates ownership connections of type 418 between an element and its enclosing namespace, and
 * reads and writes two properties on them: a visibility stored as long attribute 981 and a
 * specification flag stored as boolean attribute 1650. Connection creation is inherited from
 * UmlArisRelationshipFactory through createCxnElementBase. After creation, the root-element
 * marking is removed from the source endpoint via UmlArisNamespaceHierarchy. Visibility is
 * translated in both directions by fixed code tables, and a store followed by a load yields the
 * same UmlVisibilityKind for every value the store handles.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.base.UmlElementOwnershipBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;

/**
 * Relationships von UML-Elementen zu ihrem übergeordneten Namensraum.
 * Es handelt sich um Enthaltenseins-Beziehungen. Die Spezialisierung
 * geschieht u.a. über das Attribut Nestingsichtbarkeit.
 */
public class UmlArisElementOwnershipFactory
        extends UmlArisRelationshipFactory
        implements UmlElementOwnershipBaseFactory
{
    /**
     * Konstruktor
     *
     * @param   runtimeEnvironment Laufzeitumgebung
     */
    public UmlArisElementOwnershipFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
    {
        super(runtimeEnvironment);
    }

    public UmlElementBase createElementBase()
    {
        UmlCxnDefBase result = super.createCxnElementBase(418, true);
        // A failed creation returns null before the source endpoint is touched, because
        // getConnectableSource would otherwise be called on null.
        if (result == null)
            return null;
        
        // Die RootElement-Markierung der Quelle dieses Verhältnisses wird entfernt.
        UmlArisNamespaceHierarchy.removeRootElementAttribute(result.getConnectableSource());
        return result;
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        return null;
    }

    public UmlVisibilityKind loadVisibility(UmlElementBase nestingBase)
    {
        // Only UmlAttrDefObject carries long attributes, so any other argument, null included, is
        // logged and reported as UNDEFINED instead of failing on the cast.
        if(!(nestingBase instanceof UmlAttrDefObject))
        {
            ADebug.println("falscher Typ Parameter nestingBase!");
            return UmlVisibilityKind.UNDEFINED;
        }

        UmlAttrDefObject nestingObject = (UmlAttrDefObject)nestingBase;
        UmlAttrDef nestingSichtbarkeit = nestingObject.getLongAttr(981);
        // A missing attribute is the normal unset case and returns UNDEFINED without logging,
        // unlike an unknown code in the switch below.
        if(null == nestingSichtbarkeit)
            return UmlVisibilityKind.UNDEFINED;

        // Example: attribute value 325 returns PROTECTED, and both 326 and 327 read as PRIVATE. An
        // unlisted value such as 400 is logged and ends at the final UNDEFINED return.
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

    public void storeVisibility(UmlElementBase nestingBase, UmlVisibilityKind nestingVisibility)
    {
        if(!(nestingBase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisElementOwnershipFactory::storeVisibility: falscher Typ Parameter nestingBase!");
            return;
        }

        UmlAttrDefObject nestingObject = (UmlAttrDefObject)nestingBase;
        // UNDEFINED deletes attribute 981 instead of writing a code, so loadVisibility then takes
        // its missing-attribute branch. PRIVATE always writes 326, so a stored 327 becomes 326
        // after a load-and-store round trip. A null visibility matches no comparison, reaches the
        // logging else branch and leaves the attribute unchanged.
        if(nestingVisibility == UmlVisibilityKind.UNDEFINED)
            nestingObject.deleteAttribute(981);
        else if(nestingVisibility == UmlVisibilityKind.PUBLIC)
            nestingObject.setLongAttrValue(981, 324);
        else if(nestingVisibility == UmlVisibilityKind.PACKAGE)
            nestingObject.setLongAttrValue(981, 635);
        else if(nestingVisibility == UmlVisibilityKind.PROTECTED)
            nestingObject.setLongAttrValue(981, 325);
        else if(nestingVisibility == UmlVisibilityKind.PRIVATE)
            nestingObject.setLongAttrValue(981, 326);
        else
            ADebug.println("UmlArisElementOwnershipFactory::storeVisibility: hier dürfen wir nicht landen!");
    }

    public boolean loadIsSpecification(UmlElementBase nestingBase)
    {
        // Boolean attribute 1650 is read and written only through UmlArisAttributeHandler, and
        // storeIsSpecification uses the same number, so the two must change together.
        return UmlArisAttributeHandler.loadBoolAttribute(nestingBase, 1650);
    }

    public void storeIsSpecification(UmlElementBase nestingBase, boolean isSpecification)
    {
        UmlArisAttributeHandler.storeBoolAttribute(nestingBase, 1650, isSpecification);
    }
}
