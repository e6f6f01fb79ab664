/*
 * Represents a UML use case whose text attributes live in a backing element, reached through a
 * UmlUseCaseBaseFactory, and are never cached here. Each text setter wraps a change in an undoable
 * AbstractCommand: it captures the old value first, and its private Impl method compares, stores
 * and notifies observers with a matching hint. Five containers hold the extension points and the
 * outgoing and incoming extend and include relationships. Each container is filled lazily on first
 * access through a load method that sets its flag and then calls the matching refresh method.
 * refreshElement re-reads every container that has already been loaded, and the collections also
 * feed the deletion, containment and relationship queries inherited from UmlClassifier.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseBaseFactory;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

/**
 * Manages a UML use case.
 */
public class UmlUseCase extends UmlClassifier implements IUmlUseCase {

	// member variables 
	private UmlModelElementContainer<IUmlExtensionPoint> extensionPoints;
	/**
	 * Each container has its own flag. False means the container has not yet been filled from the
	 * backing element, so every reader must call the matching load method first.
	 */
	private boolean extensionPointsAreLoaded;
	
	/**
	 * Extend relationships read with loadExtendRelationships; getExtends returns them and
	 * addOutgoingRelationships reports them as outgoing.
	 */
	private UmlModelElementContainer<IUmlExtend> extensionBases;
	private boolean extensionBasesAreLoaded;
	/**
	 * Extend relationships read with loadIsExtendedRelationships; getExtensions returns them and
	 * addIncomingRelationships reports them as incoming.
	 */
	private UmlModelElementContainer<IUmlExtend> extensions;
	private boolean extensionsAreLoaded;
	
	/**
	 * Include relationships read with loadIncludeRelationships, reported as outgoing through
	 * getIncludes.
	 */
	private UmlModelElementContainer<IUmlInclude> inclusions;
	private boolean includedsAreLoaded;
	/**
	 * Include relationships read with loadIsIncludedRelationships, reported as incoming through
	 * getBases.
	 */
	private UmlModelElementContainer<IUmlInclude> inclusionBases;
	private boolean inclusionBasesAreLoaded;
	
	/**
	 * Creates a new instance.
	 */
	public UmlUseCase(UmlElementDescriptor elementDescriptor)
	{
		// The superclass is built first because the containers below take this instance as their
		// owner.
		super(elementDescriptor);
		
		// Each container gets this use case and a pair of added and removed hint classes. The
		// package-private add methods send the same added hint themselves when an element is
		// already present.
		extensionPoints = new UmlModelElementContainer<IUmlExtensionPoint>(
				this, 
				ExtensionPointAddedHint.class, 
				ExtensionPointRemovedHint.class);
		extensionPointsAreLoaded = false;
		
		extensionBases = new UmlModelElementContainer<IUmlExtend>(
				this, 
				ExtendAddedHint.class, 
				ExtendRemovedHint.class);
		extensionBasesAreLoaded = false;
		extensions = new UmlModelElementContainer<IUmlExtend>(
				this, 
				ExtensionAddedHint.class, 
				ExtensionRemovedHint.class);
		extensionsAreLoaded = false;
		
		inclusions = new UmlModelElementContainer<IUmlInclude>(
				this, 
				IncludeAddedHint.class, 
				IncludeRemovedHint.class);
		includedsAreLoaded = false;
		inclusionBases = new UmlModelElementContainer<IUmlInclude>(
				this, 
				BaseAddedHint.class, 
				BaseRemovedHint.class);
		inclusionBasesAreLoaded = false;
		
		// A new element has nothing stored yet, so the first-access load is skipped by marking
		// every flag true. refreshElement still re-reads these containers later, because refresh
		// only requires the flag to be true.
		if (elementDescriptor.isNewElement())
		{
			// mark collections as loaded
			extensionPointsAreLoaded = true;

			extensionBasesAreLoaded = true;
			extensionsAreLoaded = true;

			includedsAreLoaded = true;
			inclusionBasesAreLoaded = true;
		}
	}
	
	@Override
	public final UmlMetaclass getMetaclass()
	{
		// The metaclass is resolved from the IUmlUseCase interface on every call rather than
		// stored.
		return UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class);
	}
	
	@Override
	public final String getPreconditionOrTrigger()
	{
		// Read directly from the backing element on every call, so a value stored by another path
		// is seen at once.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadTrigger(getElementBase());
	}
	
	@Override
	public final void setPreconditionOrTrigger(String preconditionOrTrigger)
	{
		// The old value is captured before the command is built, so undo restores the value
		// current when the setter was called, not the value at undo time.
		final String trigger = preconditionOrTrigger;
		final String oldTrigger = getPreconditionOrTrigger();
		
		// execute returns the Impl result, which is false when the value did not change; undo
		// writes the captured old value back through the same Impl.
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setPreconditionOrTriggerImpl(trigger);
			}
			@Override
			protected void undo()
			{
				setPreconditionOrTriggerImpl(oldTrigger);
			}
		});
	}
	
	private boolean setPreconditionOrTriggerImpl(String preconditionOrTrigger)
	{
		// Calling equals on the argument means a null argument throws NullPointerException here.
		// Example: setting "A" while the stored value is "A" returns false, with no store and no
		// hint.
		if (preconditionOrTrigger.equals(getPreconditionOrTrigger()))
		{
			return false;
		}

		((UmlUseCaseBaseFactory)getBaseFactory()).storeTrigger(getElementBase(), preconditionOrTrigger);
		
		// Observers are notified only after the backing element holds the new value, so a listener
		// that calls the getter reads the new text.
		notifyObservers(new PreconditionOrTriggerChangedHint());
		return true;
	}
	
	@Override
	public final String getPostconditionOrResults()
	{
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadResult(getElementBase());
	}
	
	@Override
	public final void setPostconditionOrResults(String postconditionOrResults)
	{
		final String result = postconditionOrResults;
		// Same capture-then-command pattern as the trigger setter, applied to the result text.
		final String oldResult = getPostconditionOrResults();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setPostconditionOrResultsImpl(result);
			}
			@Override
			protected void undo()
			{
				setPostconditionOrResultsImpl(oldResult);
			}
		});
	}
	
	private boolean setPostconditionOrResultsImpl(String postconditionOrResults)
	{
		// An unchanged value returns false before anything is stored, so no
		// PostConditionOrResultsChangedHint is sent.
		if (postconditionOrResults.equals(getPostconditionOrResults()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeResult(getElementBase(), postconditionOrResults);
		
		notifyObservers(new PostConditionOrResultsChangedHint());
		return true;
	}
	
	@Override
	public final String getInvariances()
	{
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadInvariances(getElementBase());
	}
	
	@Override
	public final void setInvariances(String invariances)
	{
		// The parameter is used directly inside the anonymous command because it is effectively
		// final.
		final String oldInvariances = getInvariances();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setInvariancesImpl(invariances);
			}
			@Override
			protected void undo()
			{
				setInvariancesImpl(oldInvariances);
			}
		});
	}
	
	private boolean setInvariancesImpl(String invariances)
	{
		// Equal text leaves the backing element untouched and sends no hint.
		if (invariances.equals(getInvariances()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeInvariances(getElementBase(), invariances);
		
		notifyObservers(new InvariancesChangedHint());
		return true;
	}
	
	@Override
	public final String getNonFunctionalRequirements()
	{
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadNonFunctionalRequirements(getElementBase());
	}
	
	@Override
	public final void setNonFunctionalRequirements(String nonFunctionalRequirements)
	{
		// The previous requirements text is kept so that undo can restore it.
		final String oldNonFunctionalRequirements = getNonFunctionalRequirements();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setNonFunctionalRequirementsImpl(nonFunctionalRequirements);
			}
			@Override
			protected void undo()
			{
				setNonFunctionalRequirementsImpl(oldNonFunctionalRequirements);
			}
		});
	}
	
	private boolean setNonFunctionalRequirementsImpl(String nonFunctionalRequirements)
	{
		// Only a real change is stored and announced with NonFunctionalRequirementsChangedHint.
		if (nonFunctionalRequirements.equals(getNonFunctionalRequirements()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeNonFunctionalRequirements(getElementBase(), nonFunctionalRequirements);
		
		notifyObservers(new NonFunctionalRequirementsChangedHint());
		return true;
	}
	
	@Override
	public final String getOperationalSequence()
	{
		// This attribute is kept in the backing element as the process description, read with
		// loadProcessDescription.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadProcessDescription(getElementBase());
	}
	
	@Override
	public final void setOperationalSequence(String operationalSequence)
	{
		// Holds the process description current before the change, for undo.
		final String oldProcessDescription = getOperationalSequence();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setOperationalSequenceImpl(operationalSequence);
			}
			@Override
			protected void undo()
			{
				setOperationalSequenceImpl(oldProcessDescription);
			}
		});
	}
	
	private boolean setOperationalSequenceImpl(String operationalSequence)
	{
		// Compared against the stored process description; equal text returns false.
		if (operationalSequence.equals(getOperationalSequence()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeProcessDescription(getElementBase(), operationalSequence);
		
		notifyObservers(new OperationalSequenceChangedHint());
		return true;
	}
	
	@Override
	public final String getExceptionsOrErrorSituations()
	{
		// Read from the backing element through loadExceptions.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadExceptions(getElementBase());
	}
	
	@Override
	public final void setExceptionsOrErrorSituations(String exceptionsOrErrorSituations)
	{
		// Old exceptions text kept for undo.
		final String oldExceptions = getExceptionsOrErrorSituations();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setExceptionsOrErrorSituationsImpl(exceptionsOrErrorSituations);
			}
			@Override
			protected void undo()
			{
				setExceptionsOrErrorSituationsImpl(oldExceptions);
			}
		});
	}
	
	private boolean setExceptionsOrErrorSituationsImpl(String exceptionsOrErrorSituations)
	{
		// Unchanged text returns false, so neither storeExceptions nor the hint runs.
		if (exceptionsOrErrorSituations.equals(getExceptionsOrErrorSituations()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeExceptions(getElementBase(), exceptionsOrErrorSituations);
		
		notifyObservers(new ExceptionsOrErrorSituationsChangedHint());
		return true;
	}
	
	@Override
	public final String getVariations()
	{
		// Read from the backing element through loadVariations.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadVariations(getElementBase());
	}
	
	@Override
	public final void setVariations(String variations)
	{
		final String oldVariations = getVariations();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setVariationsImpl(variations);
			}
			@Override
			protected void undo()
			{
				setVariationsImpl(oldVariations);
			}
		});
	}
	
	private boolean setVariationsImpl(String variations)
	{
		// Equal variations text means no store and no VariationsChangedHint.
		if (variations.equals(getVariations()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeVariations(getElementBase(), variations);
		
		notifyObservers(new VariationsChangedHint());
		return true;
	}
	
	@Override
	public final String getRules()
	{
		// Read from the backing element through loadRules.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadRules(getElementBase());
	}
	
	@Override
	public final void setRules(String rules)
	{
		final String oldRules = getRules();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setRulesImpl(rules);
			}
			@Override
			protected void undo()
			{
				setRulesImpl(oldRules);
			}
		});
	}
	
	private boolean setRulesImpl(String rules)
	{
		// Unchanged rules return false without touching the backing element.
		if (rules.equals(getRules()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeRules(getElementBase(), rules);
		
		notifyObservers(new RulesChangedHint());
		return true;
	}
	
	@Override
	public final String getServices()
	{
		// Read from the backing element through loadServices.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadServices(getElementBase());
	}
	
	@Override
	public final void setServices(String services)
	{
		final String oldServices = getServices();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setServicesImpl(services);
			}
			@Override
			protected void undo()
			{
				setServicesImpl(oldServices);
			}
		});
	}
	
	private boolean setServicesImpl(String services)
	{
		// Unchanged services text returns false without a store or a hint.
		if (services.equals(getServices()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeServices(getElementBase(), services);
		
		notifyObservers(new ServicesChangedHint());
		return true;
	}
	
	@Override
	public final String getRequirements()
	{
		// This attribute is stored as the miscellaneous requirements, read with
		// loadMiscellaneousRequirements.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadMiscellaneousRequirements(getElementBase());
	}
	
	@Override
	public final void setRequirements(String requirements)
	{
		final String oldMiscellaneousRequirements = getRequirements();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setRequirementsImpl(requirements);
			}
			@Override
			protected void undo()
			{
				setRequirementsImpl(oldMiscellaneousRequirements);
			}
		});
	}
	
	private boolean setRequirementsImpl(String requirements)
	{
		// Compared with the stored miscellaneous requirements; only a difference is stored and
		// announced.
		if (requirements.equals(getRequirements()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeMiscellaneousRequirements(getElementBase(), requirements);
		
		notifyObservers(new RequirementsChangedHint());
		return true;
	}
	
	@Override
	public final String getContactPersons()
	{
		// Read from the backing element through loadContactPersons.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadContactPersons(getElementBase());
	}
	
	@Override
	public final void setContactPersons(String contactPersons)
	{
		final String oldContactPersons = getContactPersons();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setContactPersonsImpl(contactPersons);
			}
			@Override
			protected void undo()
			{
				setContactPersonsImpl(oldContactPersons);
			}
		});
	}
	
	private boolean setContactPersonsImpl(String contactPersons)
	{
		// Equal text returns false, so ContactPersonsChangedHint is sent only for a real change.
		if (contactPersons.equals(getContactPersons()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeContactPersons(getElementBase(), contactPersons);
		
		notifyObservers(new ContactPersonsChangedHint());
		return true;
	}
	
	@Override
	public final String getChangeHistory()
	{
		// Read from the backing element through loadChangeHistory.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadChangeHistory(getElementBase());
	}
	
	@Override
	public final void setChangeHistory(String changeHistory)
	{
		final String oldChangeHistory = getChangeHistory();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setChangeHistoryImpl(changeHistory);
			}
			@Override
			protected void undo()
			{
				setChangeHistoryImpl(oldChangeHistory);
			}
		});
	}
	
	private boolean setChangeHistoryImpl(String changeHistory)
	{
		// Unchanged history text is neither stored nor announced.
		if (changeHistory.equals(getChangeHistory()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeChangeHistory(getElementBase(), changeHistory);
		
		notifyObservers(new ChangeHistoryChangedHint());
		return true;
	}
	
	@Override
	public final String getAnnotationsOrOpenQuestions()
	{
		// This attribute is kept as annotations in the backing element, read with loadAnnotations.
		return ((UmlUseCaseBaseFactory)getBaseFactory()).loadAnnotations(getElementBase());
	}
	
	@Override
	public final void setAnnotationsOrOpenQuestions(String annotationsOrOpenQuestions)
	{
		final String oldAnnotations = getAnnotationsOrOpenQuestions();
		
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setAnnotationsOrOpenQuestionsImpl(annotationsOrOpenQuestions);
			}
			@Override
			protected void undo()
			{
				setAnnotationsOrOpenQuestionsImpl(oldAnnotations);
			}
		});
	}
	
	private boolean setAnnotationsOrOpenQuestionsImpl(String annotationsOrOpenQuestions)
	{
		// Compared with the stored annotations; equal text returns false.
		if (annotationsOrOpenQuestions.equals(getAnnotationsOrOpenQuestions()))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).storeAnnotations(getElementBase(), annotationsOrOpenQuestions);
		
		notifyObservers(new AnnotationsOrOpenQuestionsChangedHint());
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#addExtensionPoint(com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint)
	 */
	@Override
	public void addExtensionPoint(final IUmlExtensionPoint extensionPoint)
	{
		// execute always reports a change, even if the point is already present; undo removes the
		// point through removeExtensionPointImpl.
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				addExtensionPointImpl(extensionPoint);
				return true;
			}
			@Override
			protected void undo()
			{
				removeExtensionPointImpl(extensionPoint);
			}
		});
	}

	private void addExtensionPointImpl(IUmlExtensionPoint extensionPoint)
	{
		// Loading before the backing store matters. If the load ran after addExtensionPoint, the
		// refresh would already read the new point from the backing element, and insertElement
		// would add it a second time.
		loadExtensionPointsIfNotYetLoaded();
		
		((UmlUseCaseBaseFactory)getBaseFactory()).addExtensionPoint(getElementBase(), extensionPoint.getElementBase());

		extensionPoints.insertElement(extensionPoint);
		
		// Sorting with modelElementComparator keeps the same order that refreshExtensionPoints
		// produces after a reload.
		extensionPoints.sort(modelElementComparator);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#getExtensionPointCount()
	 */
	public int getExtensionPointCount()
	{
		// Counting triggers the lazy load, so the count reflects the backing element even on first
		// access.
		loadExtensionPointsIfNotYetLoaded();
		
		return extensionPoints.getElementCount();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#getExtensionPoints()
	 */
	@Override
	public List<IUmlExtensionPoint> getExtensionPoints()
	{
		loadExtensionPointsIfNotYetLoaded();
		
		return extensionPoints.getElementList();
	}

	/**
	 * Takes the concrete UmlExtensionPoint and is not part of the interface; it also loads the
	 * container before checking membership.
	 */
	public boolean hasExtensionPoint(UmlExtensionPoint extensionPoint)
	{
		loadExtensionPointsIfNotYetLoaded();
		
		return extensionPoints.containsElement(extensionPoint);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#removeExtensionPoint(com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint)
	 */
	@Override
	public void removeExtensionPoint(final IUmlExtensionPoint extensionPoint)
	{
		// The removals from the extend relationships and the removal from this use case run
		// between beginMultipleCommand and finishMultipleCommand, so they are grouped.
		beginMultipleCommand();
		
		// Extend relationships are cleaned first, so none still references the point once it
		// leaves this use case.
		removeExtensionPointFromExtensions(extensionPoint);

		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return removeExtensionPointImpl(extensionPoint);
			}
			@Override
			protected void undo()
			{
				addExtensionPointImpl(extensionPoint);
			}
		});
	
		finishMultipleCommand();
	}
	
	/**
	 * Returns false when the point is not held here, leaving the backing element unchanged.
	 */
	private boolean removeExtensionPointImpl(IUmlExtensionPoint extensionPoint)
	{
		loadExtensionPointsIfNotYetLoaded();
		
		if (!extensionPoints.containsElement(extensionPoint))
		{
			return false;
		}
		
		((UmlUseCaseBaseFactory)getBaseFactory()).removeExtensionPoint(getElementBase(), extensionPoint.getElementBase());

		extensionPoints.removeElement(extensionPoint);
		return true;
	}
	
	private void removeExtensionPointFromExtensions(IUmlExtensionPoint extensionPoint)
	{
		// getExtensions yields the incoming extend relationships, loading them if needed. Each one
		// is cast to UmlExtendRelationship, so any other IUmlExtend implementation would throw
		// ClassCastException.
		List<IUmlExtend> extensions = getExtensions();
		for (IUmlExtend extension : extensions)
		{
			if (((UmlExtendRelationship)extension).hasExtensionPoint(extensionPoint))
			{
				// Only relationships that actually hold the point are changed; each call goes
				// through the relationship's own removeExtensionPoint.
				extension.removeExtensionPoint(extensionPoint);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#getExtends()
	 */
	@Override
	public List<IUmlExtend> getExtends()
	{
		// Outgoing extends are loaded on first access.
		loadExtensionsBasesIfNotYetLoaded();
		
		return extensionBases.getElementList();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#getExtensions()
	 */
	@Override
	public List<IUmlExtend> getExtensions()
	{
		loadExtensionsIfNotYetLoaded();
		
		return extensions.getElementList();
	}
	
	/**
	 * Package-private entry for registering an outgoing extend without a command.
	 */
	void addExtensionBase(IUmlExtend extensionBase)
	{
		loadExtensionsBasesIfNotYetLoaded();
		
		// Inserts only if absent, so a duplicate never enters the container. When the relationship
		// is already present, ExtendAddedHint is sent directly instead, so observers still hear of
		// the call.
		if (!extensionBases.containsElement(extensionBase))
		{
			extensionBases.insertElement(extensionBase);
		}
		else
		{
			notifyObservers(new ExtendAddedHint(extensionBase));
		}
	}
	
	/**
	 * Same insert-or-notify rule as addExtensionBase, applied to incoming extends with
	 * ExtensionAddedHint.
	 */
	void addExtension(IUmlExtend extension)
	{
		loadExtensionsIfNotYetLoaded();
		
		if (!extensions.containsElement(extension))
		{
			extensions.insertElement(extension);
		}
		else
		{
			notifyObservers(new ExtensionAddedHint(extension));
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#getIncludes()
	 */
	@Override
	public List<IUmlInclude> getIncludes()
	{
		// Outgoing includes are loaded on first access.
		loadInclusionsIfNotYetLoaded();
		
		return inclusions.getElementList();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase#getBases()
	 */
	@Override
	public List<IUmlInclude> getBases()
	{
		// Incoming includes are loaded on first access.
		loadInclusionBasesIfNotYetLoaded();
		
		return inclusionBases.getElementList();
	}

	/**
	 * Adds an outgoing include at most once; a repeat only sends IncludeAddedHint.
	 */
	void addInclusion(IUmlInclude inclusion)
	{
		loadInclusionsIfNotYetLoaded();
		
		if (!inclusions.containsElement(inclusion))
		{
			inclusions.insertElement(inclusion);
		}
		else
		{
			notifyObservers(new IncludeAddedHint(inclusion));
		}
	}
	
	/**
	 * Adds an incoming include at most once; a repeat only sends BaseAddedHint.
	 */
	void addInclusionBase(IUmlInclude inclusionBase)
	{
		loadInclusionBasesIfNotYetLoaded();
		
		if (!inclusionBases.containsElement(inclusionBase))
		{
			inclusionBases.insertElement(inclusionBase);
		}
		else
		{
			notifyObservers(new BaseAddedHint(inclusionBase));
		}
	}
	
	private void loadExtensionPointsIfNotYetLoaded()
	{
		if (extensionPointsAreLoaded)
		{
			return;
		}
		// The flag must be set before refreshing, because refreshExtensionPoints returns false at
		// once while the flag is false, and nothing would be loaded.
		extensionPointsAreLoaded = true;
		refreshExtensionPoints();
	}
	/**
	 * Returns true only when the container content was replaced. While the container is unloaded
	 * it does nothing, so refreshElement never forces a first load.
	 */
	private boolean refreshExtensionPoints()
	{
		if (!extensionPointsAreLoaded)
		{
			return false;
		}
		
		// The backing factory yields raw backing elements; the element factory turns them into
		// model elements.
		Iterator extensionPointElements = 
				((UmlUseCaseBaseFactory)getBaseFactory()).loadExtensionPoints(getElementBase());
		
		List newExtensionPoints = 
				getElementFactory().loadElements(extensionPointElements);
		List oldExtensionPoints = extensionPoints.getElementList();
		
		// The container is replaced only when checkChanges reports a difference, so an unchanged
		// reload leaves the existing elements in place.
		if (checkChanges(oldExtensionPoints, newExtensionPoints))
		{
			extensionPoints.removeAll();
			extensionPoints.insertElements(newExtensionPoints);
			
			// Extension points are re-sorted after a reload; the relationship containers below
			// keep the order in which they were loaded.
			extensionPoints.sort(modelElementComparator);
			
			return true;
		}
		return false;
	}
	
	private void loadExtensionsBasesIfNotYetLoaded()
	{
		if (extensionBasesAreLoaded)
		{
			return;
		}
		// The flag is set first for the same reason as in loadExtensionPointsIfNotYetLoaded.
		extensionBasesAreLoaded = true;
		refreshExtensionBases();
	}
	private boolean refreshExtensionBases()
	{
		if (!extensionBasesAreLoaded)
		{
			return false;
		}
		Iterator extendBaseElements = 
				((UmlUseCaseBaseFactory)getBaseFactory()).loadExtendRelationships(getElementBase());
		
		List newExtensionBases = 
				getElementFactory().loadElements(extendBaseElements);
		List oldExtensionBases = extensionBases.getElementList();
		
		// Same replace-only-on-change rule; no sort is applied to extend relationships.
		if (checkChanges(oldExtensionBases, newExtensionBases))
		{
			extensionBases.removeAll();
			extensionBases.insertElements(newExtensionBases);
			
			return true;
		}
		return false;
	}
	
	private void loadExtensionsIfNotYetLoaded()
	{
		if (extensionsAreLoaded)
		{
			return;
		}
		// The flag must be true before refreshExtensions runs, or it returns without loading.
		extensionsAreLoaded = true;
		refreshExtensions();
	}
	private boolean refreshExtensions()
	{
		if (!extensionsAreLoaded)
		{
			return false;
		}
		
		Iterator isExtendedRelationshipElements =
				((UmlUseCaseBaseFactory)getBaseFactory()).loadIsExtendedRelationships(getElementBase());
		
		List newIsExtendedRels = 
				getElementFactory().loadElements(isExtendedRelationshipElements);
		List oldIsExtendedRels = extensions.getElementList();
		
		// Replaces the incoming extends only when checkChanges reports a difference.
		if (checkChanges(oldIsExtendedRels, newIsExtendedRels))
		{
			extensions.removeAll();
			extensions.insertElements(newIsExtendedRels);
			
			return true;
		}
		return false;
	}
	
	private void loadInclusionsIfNotYetLoaded()
	{
		if (includedsAreLoaded)
		{
			return;
		}
		// The flag is set before refreshing so that refreshInclusions does not return early.
		includedsAreLoaded = true;
		refreshInclusions();
	}
	private boolean refreshInclusions()
	{
		if (!includedsAreLoaded)
		{
			return false;
		}
		
		Iterator newIncludeElements = 
				((UmlUseCaseBaseFactory)getBaseFactory()).loadIncludeRelationships(getElementBase());
		
		List newInclusions = 
				getElementFactory().loadElements(newIncludeElements);
		List oldInclusions = inclusions.getElementList();
		
		// Outgoing includes are replaced only when they differ from the stored list.
		if (checkChanges(oldInclusions, newInclusions))
		{
			inclusions.removeAll();
			inclusions.insertElements(newInclusions);
			
			return true;
		}
		return false;
	}
	
	private void loadInclusionBasesIfNotYetLoaded()
	{
		if (inclusionBasesAreLoaded)
		{
			return;
		}
		// The flag is set before refreshing so that refreshInclusionBases actually loads.
		inclusionBasesAreLoaded = true;
		refreshInclusionBases();
	}
	private boolean refreshInclusionBases()
	{
		if (!inclusionBasesAreLoaded)
		{
			return false;
		}
		
		Iterator newIsIncludedRelationshipElements =
				((UmlUseCaseBaseFactory)getBaseFactory()).loadIsIncludedRelationships(getElementBase());
		
		List newIsIncludedRels = 
				getElementFactory().loadElements(newIsIncludedRelationshipElements);
		List oldIsIncludedRels = inclusionBases.getElementList();
		
		// Incoming includes are replaced only when checkChanges finds a difference.
		if (checkChanges(oldIsIncludedRels, newIsIncludedRels))
		{
			inclusionBases.removeAll();
			inclusionBases.insertElements(newIsIncludedRels);
			
			return true;
		}
		return false;
	}
	
	@Override
	protected boolean refreshElement()
	{
		// The non-short-circuit |= makes every refresh run even after an earlier one returned
		// true. For example, if the superclass reports a change, all five containers are still
		// checked. The result is true if any part changed.
		boolean result = super.refreshElement();
		
		result |= refreshExtensionPoints();
		result |= refreshExtensionBases();
		result |= refreshExtensions();
		result |= refreshInclusions();
		result |= refreshInclusionBases();
		
		return result;
	}
	
	@Override
	public List<UmlMetaclass> getPossibleNamespaceClasses()
	{
		// Allowed namespace metaclasses are looked up for this use case's metaclass in the shared
		// NamespaceHierarchyInfo instance.
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
	}

	@Override
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		// The containers themselves are handed to the collector, not their elements, and none are
		// loaded first.
		collector.add(extensionPoints);
		collector.add(extensionBases);
		collector.add(extensions);
		collector.add(inclusions);
		collector.add(inclusionBases);
	}
	
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> listDependentElements)
	{
		super.addDependentElementsForDeletion(listDependentElements);
		
		// combine all relationships and local extension points
		
		listDependentElements.addAll(getExtensionPoints());
		// Going through the getters forces any unloaded collection to be read first. Both outgoing
		// and incoming relationships are included, so deleting the use case also takes along
		// relationships owned by other use cases.
		listDependentElements.addAll(getExtends());
		listDependentElements.addAll(getExtensions());
		listDependentElements.addAll(getIncludes());
		listDependentElements.addAll(getBases());
	}
	
	@Override
	protected void addContainedElements(List<IUmlModelElement> listElements)
	{
		super.addContainedElements(listElements);
		
		// Only extension points count as contained; relationships are reported through the
		// relationship methods instead.
		listElements.addAll(getExtensionPoints());
	}
	
	@Override
	protected void addOutgoingRelationships(List<IUmlRelationship> listRelationships)
	{
		super.addOutgoingRelationships(listRelationships);
		
		// Extends from getExtends and includes from getIncludes are the outgoing relationships.
		listRelationships.addAll(getExtends());
		listRelationships.addAll(getIncludes());
	}
	
	@Override
	protected void addIncomingRelationships(List<IUmlRelationship> listRelationships)
	{
		super.addIncomingRelationships(listRelationships);

		// The incoming side comes from getExtensions and getBases.
		listRelationships.addAll(getExtensions());
		listRelationships.addAll(getBases());
	}
}
