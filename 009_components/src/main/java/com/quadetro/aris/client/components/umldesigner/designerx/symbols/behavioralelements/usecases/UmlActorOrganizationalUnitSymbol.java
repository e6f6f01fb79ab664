/*
 * Pins the actor symbol to the ORGANIZATIONAL_UNIT stereotype, so creation, sizing and stereotype
 * lookup all come from UmlActorSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Organizational Unit
 */
public class UmlActorOrganizationalUnitSymbol extends UmlActorSymbol {

    public UmlActorOrganizationalUnitSymbol() {
        super(UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT);
    }

}
