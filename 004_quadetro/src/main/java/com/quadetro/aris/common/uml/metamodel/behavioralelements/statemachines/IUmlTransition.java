package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;

/**
 * A Transition is a relationship between a source and a target state. It may
 * be part of a compound transition, which takes the state machine from one
 * state configuration to another, representing the complete response of the
 * state machine to the occurrence of an event of a particular type.
 *
 */
public interface IUmlTransition extends IUmlRelationship {
	/**
	 * False here. A read through any supertype that declares IS_ABSTRACT can give a different
	 * value, because constants bind to the static type.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * A source state vertex of the transition. The transition will leave the
	 * source whenever the it is recognized and its guard constraint is
	 * fulfilled.
	 * Multiple source is allowed only for join transitions,
	 * while multiple targets only for fork transitions.
	 * Also joins and forks cannot be mixed. Default is a single source, single
	 * target transition (no join, no fork).
	 */
	public IUmlStateVertex getSourceStateVertex();

	/**
	 * A target state vertex of the transition. A transition without a target
	 * vertex may represent a so-called local response of a transition, i.e.,
	 * an external transition with no visible effect on the target vertex
	 */
	public IUmlStateVertex getTargetStateVertex();

	/**
	 * Returns the event, the occurrence of which may cause a transition to be
	 * fired, provided that the guard condition is satisfied.
	 */
	public IUmlEvent getTrigger();
	/**
	 * Associating the event, the occurrence of which may cause a transition to
	 * be fired, provided that the guard condition is satisfied.
	 */
	public void setTrigger(IUmlEvent trigger);

	/**
	 * Returns the guard condition proposed for this transition.
	 */
	public IUmlConstraint getGuard();
	/**
	 * Associating the guard condition, satisfaction of which is necessary for
	 * the successful firing of the transition.
	 */
	public void setGuard(IUmlConstraint guard);

	/**
	 * Return the effect of the action proposed for this transition, whose
	 * execution may take place when the transition is fired.
	 */
	public IUmlAction getEffect();
	/**
	 * Associating the effect of an action on the state machine attached to the
	 * transition, whose execution may take place when the transition is fired.
	 */
	public void setEffect(IUmlAction firing);

	/**
	 * The usage kind has its own accessor pair and its own hint, UsageChangedHint, separate from
	 * trigger, guard and effect.
	 */
	public boolean canHaveUsage();
	/**
	 * Returns the type of the usage of one element by another
	 */
	public UmlUsageKind getUsage();
	/**
	 * Associating the type of the usage of one element by another
	 */
	public void setUsage(UmlUsageKind usage);

	/**
	 * This and the next three hints carry no object. A listener learns only which association
	 * changed and calls the matching getter for the new value.
	 */
	public static class TriggerChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	public static class GuardChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	public static class EffectChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	public static class UsageChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
