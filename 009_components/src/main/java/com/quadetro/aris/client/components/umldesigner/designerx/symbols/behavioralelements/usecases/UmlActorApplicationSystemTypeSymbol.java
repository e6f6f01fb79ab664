/*
 * Pins the actor symbol to the APPLICATION_SYSTEM_TYPE stereotype, so creation, sizing and
 * stereotype lookup all come from UmlActorSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Application system type
 */
public class UmlActorApplicationSystemTypeSymbol extends UmlActorSymbol {

    public UmlActorApplicationSystemTypeSymbol() {
        super(UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE);
    }

}
