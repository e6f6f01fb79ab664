/*
 * Declares an association as a classifier with association ends, a settable association kind and a
 * test for being binary.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;

public interface IUmlAssociation extends IUmlClassifierFeaturingAssociationEnds {

    public UmlAssociationKind getAssociationType();

    public void setAssociationType(UmlAssociationKind kind);

    boolean isBinary();

    /**
     * Carries no object; its type signals that the association kind changed.
     */
    public class AssociationTypeChangedHint extends UpdateHint {
    }

    public static final boolean IS_ABSTRACT = false;
}
