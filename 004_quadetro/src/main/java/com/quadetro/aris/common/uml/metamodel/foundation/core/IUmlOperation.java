/*
 * Extends behavioral features with a call concurrency kind and a semantics string, each with a
 * getter, a setter and a payloadless change hint.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;

public interface IUmlOperation extends IUmlBehavioralFeature {

    public final static boolean IS_ABSTRACT = false;

    public UmlCallConcurrencyKind getCallConcurrency();

    public void setCallConcurrency(UmlCallConcurrencyKind type);

    public String getSemantics();

    public void setSemantics(String newValue);

    /**
     * Carries no payload, so a handler must call getCallConcurrency to learn the new value.
     */
    public class CallConcurenncyChangedHint extends UpdateHint {
    }

    public class SemanticsChangedHint extends UpdateHint {
    }

}
