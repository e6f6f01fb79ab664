/*
 * Pins the actor symbol to the GROUP stereotype, so creation, sizing and stereotype lookup all
 * come from UmlActorSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Group
 */
public class UmlActorGroupSymbol extends UmlActorSymbol {

    public UmlActorGroupSymbol() {
        super(UmlPredefinedStereotypeKind.GROUP);
    }

}
