/*
 * Common base for parameters that refer to one presentation: the constructor asserts it is
 * non-null and stores it, and the final getter returns it for subclasses to cast to their own
 * type.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public abstract class PresentationParameter {
    private final Presentation m_presentation;

    protected PresentationParameter( Presentation p_presentation ) {
        ADebug.Assert( p_presentation != null, "Parameter \"presentation\" darf nicht null sein!" );
        m_presentation = p_presentation;
    }

    final public Presentation getPresentation() {
        return m_presentation;
    }
}
