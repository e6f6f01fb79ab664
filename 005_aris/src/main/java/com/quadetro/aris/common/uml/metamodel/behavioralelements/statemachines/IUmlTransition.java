/*
 * Declares a state machine transition as a relationship from a source to a target vertex, with a
 * trigger event, a guard constraint, an effect action and a usage kind. Each settable property has
 * a matching hint with no payload, so listeners read the new value back through its getter.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;

public interface IUmlTransition extends IUmlRelationship {
	public static final boolean IS_ABSTRACT = false;

	/**
	 * Source and target have getters only; no setter is declared here, so the endpoints cannot be
	 * changed through this interface.
	 */
	public IUmlStateVertex getSourceStateVertex();
	public IUmlStateVertex getTargetStateVertex();

	public IUmlEvent getTrigger();
	public void setTrigger(IUmlEvent trigger);

	public IUmlConstraint getGuard();
	public void setGuard(IUmlConstraint guard);

	public IUmlAction getEffect();
	public void setEffect(IUmlAction effect);

	public boolean canHaveUsage();
	public UmlUsageKind getUsage();
	public void setUsage(UmlUsageKind usage);

	public static class TriggerChangedHint extends UpdateHint {
	}

	public static class GuardChangedHint extends UpdateHint {
	}

	public static class EffectChangedHint extends UpdateHint {
	}

	public static class UsageChangedHint extends UpdateHint {
	}
}
