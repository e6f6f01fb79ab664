/*
 * Declares an extension point as a model element with a single textual location, plus a hint type
 * for changes to that location.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public interface IUmlExtensionPoint extends IUmlModelElement {

    String getLocation();

    void setLocation(final String location);

    /**
     * Carries no object; its type alone signals that the location changed.
     */
    class LocationChangedHint extends UpdateHint {
    }

    public static final boolean IS_ABSTRACT = false;
}
