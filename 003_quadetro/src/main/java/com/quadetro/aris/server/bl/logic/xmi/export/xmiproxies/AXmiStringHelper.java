/*
 * Declares conversions from UML kind values, booleans, model element names, CDATA text and
 * id-reference strings into output strings. It also gives access to one shared helper whose
 * concrete type is always AXmi11StringHelper. That helper is built on the first call to
 * theInstance and kept for all later calls.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmi11StringHelper;

public abstract class AXmiStringHelper {
    private static AXmiStringHelper ourInstance;

    /**
     * Synchronized, so callers racing on the first call still end up with the same single object
     * rather than two.
     */
    public static synchronized AXmiStringHelper theInstance() {
        if (ourInstance == null) {
            ourInstance = new AXmi11StringHelper();
        }
        return ourInstance;
    }

    /**
     * Protected so only subclasses such as AXmi11StringHelper can be built; other callers go
     * through theInstance.
     */
    protected AXmiStringHelper() {
    }

    public abstract String convertIdRefs(String idRefString);

    public abstract String convertParameterDirectionKind(UmlParameterDirectionKind paramDirection);

    public abstract String convertAggregationKind(UmlAssociationKind assocKind);

    public abstract String convertCallConcurrencyKind(UmlCallConcurrencyKind modifiableKind);

    public abstract String convertChangeableKind(UmlChangeableKind modifiableKind);

    public abstract String convertVisibilityKind(UmlVisibilityKind visKind);

    public abstract String convertPseudoStateKind(UmlPseudoStateKind pseudoStateKind);

    public abstract String convertBoolean(boolean bool);

    /**
     * Unlike the other converters, it takes the interface provider as well as the name being
     * converted.
     */
    public abstract String convertModelElementName(String xmiName, IInterfaceProvider interfaceProvider);

    public abstract String convertCDataStrings(String obj);

    public abstract String convertOrderingKind(boolean bool);

    public abstract String convertScopeKind(boolean bool);

}
