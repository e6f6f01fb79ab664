package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;

/**
 * Pseudo state accessors; the kind is a UmlPseudoStateKind value, read and written by a matching
 * pair.
 */
public interface UmlPseudoStateBaseFactory extends UmlStateVertexBaseFactory {
    /**
     * UML meta attribute {@code kind}. Specifies the kind of pseudo state.
     */
    UmlPseudoStateKind getPseudoStateKind(UmlElementBase pseudoState);

    /**
     * UML meta attribute {@code kind}. Sets the pseudo state kind.
     */
    void setPseudoStateKind(UmlElementBase pseudoState, UmlPseudoStateKind kind);

}
