/*
 * Pins the actor symbol to the PERSON stereotype, so creation, sizing and stereotype lookup all
 * come from UmlActorSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Person
 */
public class UmlActorPersonSymbol extends UmlActorSymbol {

    public UmlActorPersonSymbol() {
        super(UmlPredefinedStereotypeKind.PERSON);
    }

}
