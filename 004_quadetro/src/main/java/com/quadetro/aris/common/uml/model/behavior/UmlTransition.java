/*
 * Models a UML transition between two state vertices, with a guard, effect and trigger that are
 * read lazily from storage through the base factory. The three links follow one pattern. A getter
 * runs the load-once helper, which sets the loaded flag and calls the refresh method. The refresh
 * method compares what is stored with what is held in memory. Each setter wraps its change in a
 * command whose undo reapplies the value read just before. refreshElement chains the three
 * refreshes after the superclass refresh, and usage applies only when an end is an object flow
 * state.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTransitionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlTransition extends UmlRelationship implements IUmlTransition {

	/**
	 * The link's value is only meaningful once isGuardLoaded is true; the effect and trigger links
	 * below pair with their flags the same way.
	 */
	private UmlModelElementLink<IUmlConstraint> guard = new UmlModelElementLink<IUmlConstraint>(this, GuardChangedHint.class); 
	private boolean isGuardLoaded = false;
	
	private UmlModelElementLink<IUmlAction> effect = new UmlModelElementLink<IUmlAction>(this, EffectChangedHint.class); 
	private boolean isEffectLoaded = false;
	
	private UmlModelElementLink<IUmlEvent> trigger = new UmlModelElementLink<IUmlEvent>(this, TriggerChangedHint.class); 
	private boolean isTriggerLoaded = false;

	public UmlTransition(UmlElementDescriptor descriptor) {
		super(descriptor);
		
		// A new element has nothing stored yet, so all three links count as loaded and the getters
		// never query the base factory for them.
		if (descriptor.isNewElement())
		{
			isGuardLoaded = true;
			isEffectLoaded = true;
			isTriggerLoaded = true;
		}
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlTransition.class);
	}

	@Override
	public IUmlStateVertex getSourceStateVertex() {
		// The cast relies on the source being a state vertex, which getSourceClass declares.
		return (IUmlStateVertex)getSource();
	}

	@Override
	public IUmlStateVertex getTargetStateVertex() {
		return (IUmlStateVertex)getTarget();
	}

	@Override
	public Class getSourceClass() {
		return UmlStateVertex.class;
	}
	
	@Override
	public Class getTargetClass() {
		return UmlStateVertex.class;
	}

	@Override
	protected void addToSource() {
		// Registers this transition in the source's outgoing list. The cast to the concrete class
		// is needed because addOutgoingTransition is called on UmlStateVertex.
		UmlStateVertex source = (UmlStateVertex)getSourceStateVertex();
		source.addOutgoingTransition(this);		
	}

	@Override
	protected void addToTarget() {
		UmlStateVertex target = (UmlStateVertex)getTargetStateVertex();
		target.addIncomingTransition(this);
	}

	@Override
	public IUmlConstraint getGuard() {
		//lazy load the guard
		loadGuardIfNotYetLoaded();
		return guard.getRelatedElement();
	}

	@Override
	public void setGuard(final IUmlConstraint guard) {
		// Reads through getGuard rather than the field, so a guard not yet loaded is fetched
		// before capture; otherwise undo would restore null instead of the stored guard.
		final IUmlConstraint oldGuard = getGuard();
		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return setGuardImpl(guard);
			}
			
			@Override
			protected void undo() {
				setGuardImpl(oldGuard);
			}
		});
	}

	/**
	 * Touches storage and the link only when the reference differs, so setting the current guard
	 * again changes nothing and returns false, which is what the command's execute reports.
	 */
	private boolean setGuardImpl(IUmlConstraint gd) {
		if (guard.getRelatedElement() != gd)
		{
			((UmlTransitionBaseFactory)getBaseFactory()).setGuard(getElementBase(), getSafeElementBase(gd));
			guard.setRelatedElement(gd, true);
			return true;
		}
		return false;
	}
	
	private void loadGuardIfNotYetLoaded() {
		// The flag is set before refreshGuard runs because refreshGuard returns early while the
		// flag is false; setting it afterwards would make the first load do nothing.
		if (!isGuardLoaded)
		{
			isGuardLoaded = true;
			refreshGuard();
		}
	}	

	/**
	 * Returns whether the in-memory guard changed. If the current guard is A and the stored base
	 * equals A's, A is kept and the result is false. If B is stored, B is loaded and the result is
	 * true. If nothing is stored and A was set, the link is left null and the result is true.
	 */
	private boolean refreshGuard() {
		if (!isGuardLoaded)
		{
			//load operation will be done lazy, i.e. not now
			return false;
		}
		
		IUmlConstraint currentGuard = guard.getRelatedElement();
		
		//temporarily set to null
		guard.setRelatedElement(null, false);

		UmlElementBase storedGuard = ((UmlTransitionBaseFactory)getBaseFactory()).loadGuard(getElementBase());
		if (storedGuard != null)
		{
			// Comparing element bases lets the existing instance be reused instead of loading a
			// second object for the same stored guard.
			if (currentGuard != null && currentGuard.getElementBase().equals(storedGuard))
			{
				//old and loaded guard are equal, we just set the old one
				guard.setRelatedElement(currentGuard, false);
				return false;
			}
			else
			{
				IUmlConstraint newGuard = (IUmlConstraint)getElementFactory().loadElement(storedGuard);
				guard.setRelatedElement(newGuard, false);
				return true;
			}
		}
		else
		{
			//nothing stored, so it changed only if one was set before
			return currentGuard != null;
		}
	}

	@Override
	public IUmlAction getEffect() {
		loadEffectIfNotYetLoaded();
		return effect.getRelatedElement();
	}

	@Override
	public void setEffect(final IUmlAction effectArg) {
		// Captured through the getter so the lazily loaded effect is the value undo restores.
		final IUmlAction oldEffect = getEffect();
		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return setEffectImpl(effectArg);
			}
			
			@Override
			protected void undo() {
				setEffectImpl(oldEffect);				
			}
		});
	}

	private boolean setEffectImpl(IUmlAction eff) {
		if (effect.getRelatedElement() != eff)
		{
			((UmlTransitionBaseFactory)getBaseFactory()).setEffect(getElementBase(), getSafeElementBase(eff));
			effect.setRelatedElement(eff, true);
			return true;
		}
		return false;
	}
	
	private void loadEffectIfNotYetLoaded() {
		if (!isEffectLoaded)
		{
			isEffectLoaded = true;
			refreshEffect();
		}
	}	

	/**
	 * Same algorithm as refreshGuard, but it asks the base factory's getEffect for the stored
	 * effect.
	 */
	private boolean refreshEffect() {
		if (!isEffectLoaded)
		{
			//load operation will be done lazy, i.e. not now
			return false;
		}
		
		IUmlAction currentEffect = effect.getRelatedElement();
		
		//temporarily set to null
		effect.setRelatedElement(null, false);

		UmlElementBase storedEffect = ((UmlTransitionBaseFactory)getBaseFactory()).getEffect(getElementBase());
		if (storedEffect != null)
		{
			if (currentEffect != null && currentEffect.getElementBase().equals(storedEffect))
			{
				//old and loaded effect are equal, we just set the old one
				effect.setRelatedElement(currentEffect, false);
				return false;
			}
			else
			{
				IUmlAction newEffect = (IUmlAction)getElementFactory().loadElement(storedEffect);
				effect.setRelatedElement(newEffect, false);
				return true;
			}
		}
		else
		{
			//nothing stored, so it changed only if one was set before
			return currentEffect != null;
		}
	}

	@Override
	public IUmlEvent getTrigger() {
		loadTriggerIfNotYetLoaded();
		return trigger.getRelatedElement();
	}

	@Override
	public void setTrigger(final IUmlEvent triggerArg) {
		// Captured through the getter so undo restores the stored trigger rather than an unloaded
		// null.
		final IUmlEvent oldTrigger = getTrigger();
        executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return setTriggerImpl(triggerArg);
			}
			
			@Override
			protected void undo() {
				setTriggerImpl(oldTrigger);				
			}
		});
	}

	private boolean setTriggerImpl(IUmlEvent trg) {
		if (trigger.getRelatedElement() != trg)
		{
			((UmlTransitionBaseFactory)getBaseFactory()).setTrigger(getElementBase(), getSafeElementBase(trg));
			trigger.setRelatedElement(trg, true);
			return true;
		}
		return false;
	}
	
	private void loadTriggerIfNotYetLoaded() {
		if (!isTriggerLoaded)
		{
			isTriggerLoaded = true;
			refreshTrigger();
		}
	}	

	/**
	 * Same algorithm as refreshGuard, applied to the trigger link.
	 */
	private boolean refreshTrigger() {
		if (!isTriggerLoaded)
		{
			//load operation will be done lazy, i.e. not now
			return false;
		}
		
		IUmlEvent currentTrigger = trigger.getRelatedElement();
		
		//temporarily set to null
		trigger.setRelatedElement(null, false);

		UmlElementBase storedTrigger = ((UmlTransitionBaseFactory)getBaseFactory()).getTrigger(getElementBase());
		if (storedTrigger != null)
		{
			if (currentTrigger != null && currentTrigger.getElementBase().equals(storedTrigger))
			{
				//old and loaded trigger are equal, we just set the old one
				trigger.setRelatedElement(currentTrigger, false);
				return false;
			}
			else
			{
				IUmlEvent newTrigger = (IUmlEvent)getElementFactory().loadElement(storedTrigger);
				trigger.setRelatedElement(newTrigger, false);
				return true;
			}
		}
		else
		{
			//nothing stored, so it changed only if one was set before
			return currentTrigger != null;
		}
	}

	@Override
	protected boolean refreshElement() {
		// Each refresh call sits before the || so that all three always run, even after an earlier
		// one has already reported a change.
		boolean refresh = super.refreshElement();
		refresh = refreshGuard() || refresh;
		refresh = refreshEffect() || refresh;
		refresh = refreshTrigger() || refresh;
		return refresh;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);
		// The link objects are added rather than the getters' results, so collecting does not
		// trigger a lazy load.
		collector.add(trigger);
		collector.add(guard);
		collector.add(effect);
	}

	@Override
	public boolean canHaveUsage() {
		// A transition between two plain states gets UNDEFINED from getUsage, and setUsage ignores
		// it.
		return getSourceStateVertex() instanceof IUmlObjectFlowState || 
		       getTargetStateVertex() instanceof IUmlObjectFlowState;
	}

	@Override
	public final UmlUsageKind getUsage() {
		if (!canHaveUsage())
		{
			return UmlUsageKind.UNDEFINED;
		}
		else
		{
			return ((UmlTransitionBaseFactory)getBaseFactory()).loadUsage(getElementBase());
		}
	}

	@Override
	public final void setUsage(final UmlUsageKind value) {
		if (!canHaveUsage())
		{
			return;
		}

		// Read before the command runs so undo can write the previous value back.
		final UmlUsageKind oldValue = getUsage();
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setUsageImpl(value);
			}

			@Override
			protected void undo() {
				setUsageImpl(oldValue);
			}
		});
	}
	
   private boolean setUsageImpl(UmlUsageKind value)
   {
      // Compared against the stored value, so setting the same usage twice neither stores nor
      // notifies.
      if (getUsage() == value)
      {
         return false;
      }
      
      ((UmlTransitionBaseFactory)getBaseFactory()).storeUsage(getElementBase(), value);
      
      notifyObservers(new UsageChangedHint());
      return true;
   }

	@Override
	public IUmlModelElement getElementOwner() {
		// The source's state machine is preferred; the target's is used only when there is no
		// source.
		if (getSourceStateVertex() != null)
		{
			return getSourceStateVertex().getStateMachine();
		}
		else if (getTargetStateVertex() != null)
		{
			return getTargetStateVertex().getStateMachine();
		}

		//in case both source & target are null
		return null;
	}

	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> dependentElements) {
		super.addDependentElementsForDeletion(dependentElements);
		// Only the effect is added here as a dependent; the trigger and guard are not.
		if (getEffect() != null)
		{
			dependentElements.add(getEffect());
		}
	}

	@Override
	protected void addContainedElements(List<IUmlModelElement> objectsToDelete) {
		super.addContainedElements(objectsToDelete);
		// The trigger and effect count as contained whenever they are present, while the guard
		// depends on its namespace below.
		if (getTrigger() != null)
		{
			objectsToDelete.add(getTrigger());
		}
		
		if (getEffect() != null)
		{
			objectsToDelete.add(getEffect());
		}

		//the guard is only contained if it has no namespace
		if (getGuard() != null && getGuard().getNamespace() == null)
		{
			objectsToDelete.add(getGuard());
		}		
	}
}
