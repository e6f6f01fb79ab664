/*
 * Extends features with changeability, multiplicity, an int upper bound, persistence and a
 * classifier type, most with getter and setter pairs. Its four nested hints carry no payload.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

public interface IUmlStructuralFeature extends IUmlFeature {

    public final static boolean IS_ABSTRACT = true;

    public UmlChangeableKind getChangeability();

    public void setChangeability(UmlChangeableKind newValue);

    public UmlMultiplicity getMultiplicity();

    public void setMultiplicity(UmlMultiplicity newValue);

    /**
     * The upper bound comes back as a plain int, separate from the UmlMultiplicity object returned
     * by getMultiplicity.
     */
    public int getUpperBound();

    public IUmlClassifier getType();

    public boolean isPersistent();

    /**
     * The setter is named setPersistence, while the matching read is isPersistent.
     */
    public void setPersistence(boolean isPersistent);

    public void setType(IUmlClassifier umcType);

    public class ChangeabilityChangedHint extends UpdateHint {
    }

    public class MultiplizityChangedHint extends UpdateHint {
    }

    public class PersistenceChangedHint extends UpdateHint {
    }

    /**
     * This shares its simple name with IUmlParameter.TypeChangedHint but is a distinct class, so
     * an import of one shadows the other.
     */
    public class TypeChangedHint extends UpdateHint {
    }

}
