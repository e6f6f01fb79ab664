/*
 * Pins the actor symbol to the POSITION stereotype, so creation, sizing and stereotype lookup all
 * come from UmlActorSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Position
 */
public class UmlActorPositionSymbol extends UmlActorSymbol {

    public UmlActorPositionSymbol() {
        super(UmlPredefinedStereotypeKind.POSITION);
    }

}
