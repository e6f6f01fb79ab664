package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierInStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

/**
 * Represents a classifier-in-state element that links to a type classifier and a state, each held
 * in its own link and loaded lazily from the base factory. Each link has a loaded flag set at
 * construction for new elements, a getter that triggers loading, and an undoable setter whose undo
 * reapplies the value captured before the command. Each link also has an impl method that writes
 * the base and then the link, and a refresh method that reuses the existing object when the stored
 * base is unchanged. refreshElement refreshes the superclass and both links. collector.add
 * receives both links, and the possible namespaces come from NamespaceHierarchyInfo.
 */
public class UmlClassifierInState extends UmlClassifier implements IUmlClassifierInState{

	/**
	 * Linked type classifier; changes are tagged with TypeChangedHint.
	 */
	private UmlModelElementLink<IUmlClassifier> type =
		new UmlModelElementLink<IUmlClassifier>(this, TypeChangedHint.class);
	/**
	 * False until the type link has been filled from the base; refreshType skips work while it is
	 * false.
	 */
	private boolean typeIsLoaded = false;
	/**
	 * Linked state; changes are tagged with InStateChangedHint.
	 */
	private UmlModelElementLink<IUmlState> inState =
		new UmlModelElementLink<IUmlState>(this, InStateChangedHint.class);
	private boolean inStateIsLoaded = false;

	public UmlClassifierInState(UmlElementDescriptor baseElement) {
		super(baseElement);
		// A new element has nothing stored, so both links count as loaded and are never read
		// lazily from the base.
		if (baseElement.isNewElement()) {
			typeIsLoaded = true;
			inStateIsLoaded = true;
		}
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class);
	}

	public IUmlClassifier getType() {
		loadTypeIfNotYetLoaded();
		return type.getRelatedElement();
	}
	
	public void setType(final IUmlClassifier classifier) {
		// Reading through getType forces the lazy load, so undo gets the stored type rather than
		// an unloaded null.
		final IUmlClassifier oldType = getType();
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setTypeImpl(classifier);
			}
			@Override
			protected void undo() {
				setTypeImpl(oldType);
			}
		});
	}

	private boolean setTypeImpl(IUmlClassifier classifier) {
		// Loading before the identity check makes sure the comparison is against the stored type
		// and not the unloaded empty link.
		loadTypeIfNotYetLoaded();
		if(classifier == type.getRelatedElement())
			return false;
		((UmlClassifierInStateBaseFactory)getBaseFactory()).setType(getElementBase(), getSafeElementBase(classifier));
		type.setRelatedElement(classifier, true);
		return true;
	}

	private void loadTypeIfNotYetLoaded() {
		if(typeIsLoaded)
			return;
		// The flag must be set first; refreshType returns false without reading while it is unset.
		typeIsLoaded = true;
		refreshType();
	}
	
	private boolean refreshType() {
		if (!typeIsLoaded)
			return false;
		
		IUmlClassifier oldType = type.getRelatedElement();
		// Cleared first so the link ends up null when the base stores no type.
		type.setRelatedElement(null, false);
		
		UmlElementBase typeBase =
			((UmlClassifierInStateBaseFactory)getBaseFactory()).getType(getElementBase());
		if (typeBase != null) {
			// When the stored base matches the previously linked type's base, the same object is
			// relinked and false is returned, avoiding a new load.
			if (oldType != null && oldType.getElementBase().equals(typeBase)) {
				type.setRelatedElement(oldType, false);
				return false;
			} else {
				type.setRelatedElement((IUmlClassifier)getElementFactory().loadElement(typeBase), false);
				return true;
			}
		} else {
			// No type stored: a change is reported only if one was linked before.
			return oldType != null;
		}
	}
	
	public IUmlState getInState() {
		loadInStateIfNotYetLoaded();
		return inState.getRelatedElement();
	}

	public void setInState(final IUmlState inState) {
		// Captured through getInState so undo reapplies the loaded state.
		final IUmlState oldInState = getInState();
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setInStateImpl(inState);
			}
			@Override
			protected void undo() {
				setInStateImpl(oldInState);
			}
		});
	}

	private boolean setInStateImpl(IUmlState inState) {
		// Like setTypeImpl, loads first so that a value equal to the stored state is recognized
		// and not written again.
		loadInStateIfNotYetLoaded();
		if(inState == this.inState.getRelatedElement())
			return false;
		((UmlClassifierInStateBaseFactory)getBaseFactory()).setInState(getElementBase(), getSafeElementBase(inState));
		this.inState.setRelatedElement(inState, true);
		return true;
	}

	private void loadInStateIfNotYetLoaded() {
		if (inStateIsLoaded)
			return;
		// Set before refreshing, because refreshInState does nothing while unloaded.
		this.inStateIsLoaded = true;
		refreshInState();
	}
	
	private boolean refreshInState() {
		if (!inStateIsLoaded)
			return false;
		
		IUmlState oldInState = inState.getRelatedElement();
		inState.setRelatedElement(null, false);
		
		UmlElementBase stateBase = 
			((UmlClassifierInStateBaseFactory)getBaseFactory()).getInState(getElementBase());
		if (stateBase != null) {
			// Unchanged stored state: the existing object is kept and no change is reported.
			if (oldInState != null && oldInState.getElementBase().equals(stateBase)) {
				inState.setRelatedElement(oldInState, false);
				return false;
			} else {
				inState.setRelatedElement((IUmlState)getElementFactory().loadElement(stateBase), false);
				return true;
			}
		} else {
			// With no stored state, the result is true only when a state was previously linked,
			// for example a state that was removed in the base.
			return oldInState != null;
		}
	}
	
	@Override
	protected boolean refreshElement() {
		// All three refreshes run before the results are combined, so neither link is skipped when
		// an earlier one already changed.
		boolean changedInSuper = super.refreshElement();
		boolean typeChanged = refreshType();
		boolean inStateChanged = refreshInState();
		return changedInSuper || typeChanged || inStateChanged;
	}
	
	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);
		collector.add(type);
		collector.add(inState);
	}
	
	@Override
	public List<UmlMetaclass> getPossibleNamespaceClasses() {
		// The allowed namespace metaclasses are looked up for this element's own metaclass rather
		// than from the superclass.
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
	}
}
