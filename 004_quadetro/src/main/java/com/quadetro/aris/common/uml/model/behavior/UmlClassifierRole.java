/*
 * Models a classifier role whose multiplicity, base classifiers and incoming and outgoing messages
 * are stored through a UmlClassifierRoleBaseFactory acting on the element base. The multiplicity
 * is read when an existing element is built, while the three lists load lazily: the first read
 * calls a load method, which sets the list's flag and calls the matching refresh. Public mutators
 * wrap private Impl methods in AbstractCommand objects run by executeCommand, and each undo calls
 * the opposite Impl. refreshElement reports whether any part changed. Messages also count as this
 * role's relationships and are deleted along with it.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRoleBaseFactory;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the interface IUmlClassifierRole from the UML metamodel within ARIS.
 */
public class UmlClassifierRole extends UmlClassifier implements IUmlClassifierRole {

	/**
	 * Starts as the null multiplicity from createNull and is replaced by the stored value for
	 * existing elements, so it is never null before refreshClassifierRoleAttributes compares
	 * against it.
	 */
	private UmlMultiplicity multiplicity;
	
	/**
	 * The container is given this element and the hint classes for added and removed base
	 * classifiers, so the removeAll, insert and remove calls below go through it.
	 */
	private UmlModelElementContainer<IUmlClassifier> baseClassifiers = new UmlModelElementContainer<IUmlClassifier>(
			this, BaseClassifierAddedHint.class, BaseClassifierRemovedHint.class);
	/**
	 * While false, refreshBaseClassifiers returns at once, so an unread list is never fetched from
	 * the factory.
	 */
	private boolean baseClassifiersAreLoaded = false;
	
	private UmlModelElementContainer<IUmlMessage> incomingMessages = new UmlModelElementContainer<IUmlMessage>(
			this, IncomingMessageAddedHint.class, IncomingMessageRemovedHint.class);
	private boolean incomingMessagesAreLoaded = false;
	
	private UmlModelElementContainer<IUmlMessage> outgoingMessages = new UmlModelElementContainer<IUmlMessage>(
			this, OutgoingMessageAddedHint.class, OutgoingMessageRemovedHint.class);
	private boolean outgoingMessagesAreLoaded = false;
	
	public UmlClassifierRole(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
		// Must be set before refreshClassifierRoleAttributes, which calls equals on the old value.
		multiplicity = UmlMultiplicity.createNull(getLocale());
		
		// A new element has nothing stored yet, so its empty lists already count as loaded. An
		// existing element reads only its multiplicity here and defers the three lists until first
		// use.
		if(elementDescriptor.isNewElement()) {
			baseClassifiersAreLoaded = true;
			incomingMessagesAreLoaded = true;
			outgoingMessagesAreLoaded = true;
		}
		else {
			refreshClassifierRoleAttributes();
		}
	}
	
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class);
	}
    
	protected boolean refreshElement() {
		// The non-short-circuit |= makes every refresh run even after an earlier one reports a
		// change.
		boolean result = super.refreshElement();
		result |= refreshClassifierRoleAttributes();
		result |= refreshBaseClassifiers();
		result |= refreshIncomingMessages();
		result |= refreshOutgoingMessages();
		return result;
	}
	
	private boolean refreshClassifierRoleAttributes() {
		UmlMultiplicity oldMultiplicity = multiplicity;
		multiplicity = ((UmlClassifierRoleBaseFactory) getBaseFactory()).loadMultiplicity(getElementBase());
		// Returns true only when the reloaded multiplicity differs from the previous one.
		return !oldMultiplicity.equals(multiplicity);
	}
	
	/**
	 * Incoming and outgoing messages of this classifier role are deleted along with it.
	 */
	protected void addDependentElementsForDeletion(List<IUmlElement> deletionList) {
		super.addDependentElementsForDeletion(deletionList);
		
		// Loading first matters: an existing role whose messages were never read has empty
		// containers, and its messages would otherwise escape deletion.
		loadIncomingMessagesIfNotYetLoaded();
		deletionList.addAll(incomingMessages.getElementList());
		
		loadOutgoingMessagesIfNotYetLoaded();
		deletionList.addAll(outgoingMessages.getElementList());
	}
	
	/**
	 * Returns the multiplicity of this classifier role.
	 * 
	 * @return The multiplicity of this classifier role.
	 */
	public final UmlMultiplicity getMultiplicity() {
		return multiplicity;
	}
	
	/**
	 * Sets the multiplicity of this classifier role.
	 * 
	 * @param multiplicity The multiplicity of this classifier role.
	 */
	public final void setMultiplicity(final UmlMultiplicity multiplicity) {
		executeCommand(new AbstractCommand() {
			
			// The old value is taken when the command object is built, before execute runs, so
			// undo restores the multiplicity from before this call.
			final UmlMultiplicity oldMultiplictity = UmlClassifierRole.this.getMultiplicity();
			
			@Override
			protected boolean execute() {
				return setMultiplicityImpl(multiplicity);
			}

			@Override
			protected void undo() {
				setMultiplicityImpl(oldMultiplictity);
			}
		});
	}
	
	private boolean setMultiplicityImpl(final UmlMultiplicity multiplicity) {
		// An equal value stores nothing and sends no MultiplicityChangedHint, and the command's
		// execute reports false.
		if(multiplicity.equals(this.multiplicity)) {
			return false;
		}
		
		((UmlClassifierRoleBaseFactory) getBaseFactory()).storeMultiplicity(getElementBase(), multiplicity);
		
		this.multiplicity = multiplicity;
		
		notifyObservers(new MultiplicityChangedHint());
		
		return true;
	}

	public final List<IUmlClassifier> getBaseClassifiers() {
		loadBaseClassifiersIfNotYetLoaded();
		return baseClassifiers.getElementList();
	}
	
	private void loadBaseClassifiersIfNotYetLoaded() {
		if(baseClassifiersAreLoaded) {
			return;
		}
		
		// The flag is set before the refresh because refreshBaseClassifiers does nothing while it
		// is false.
		baseClassifiersAreLoaded = true;
		refreshBaseClassifiers();
	}
	
	private boolean refreshBaseClassifiers() {
		if(!baseClassifiersAreLoaded) {
			return false;
		}
		
		Iterator<UmlElementBase> baseResult = ((UmlClassifierRoleBaseFactory) getBaseFactory()).loadBaseClassifiers(getElementBase());
		List<IUmlClassifier> currentResult = getElementFactory().loadElements(baseResult);
		
		// When the reloaded list matches the held one, the container is left untouched. Otherwise
		// it is emptied and refilled with the whole new list.
		if(!checkChanges(baseClassifiers.getElementList(), currentResult)) {
			return false;
		}
		
		baseClassifiers.removeAll();
		baseClassifiers.insertElements(currentResult);
		
		return true;
	}

	public final void addBaseClassifier(final IUmlClassifier baseClassifier) {
		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return addBaseClassifierImpl(baseClassifier);
			}

			@Override
			protected void undo() {
				removeBaseClassifierImpl(baseClassifier);
			}
		});
	}
	
	private boolean addBaseClassifierImpl(IUmlClassifier baseClassifier) {
		loadBaseClassifiersIfNotYetLoaded();

		// Adding a classifier that is already present returns false without calling the factory,
		// so duplicates never enter the list.
		if(baseClassifiers.containsElement(baseClassifier)) {
			return false;
		}
		
		((UmlClassifierRoleBaseFactory) getBaseFactory()).addBaseClassifier(getElementBase(), baseClassifier.getElementBase());
		
		baseClassifiers.insertElement(baseClassifier);
		
		return true;
	}
	
	public final void removeBaseClassifier(final IUmlClassifier baseClassifier) {
		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return removeBaseClassifierImpl(baseClassifier);
			}

			@Override
			protected void undo() {
				// Undo re-adds through addBaseClassifierImpl, whose containment check keeps the
				// list free of duplicates.
				addBaseClassifierImpl(baseClassifier);
			}
		});
	}

	private boolean removeBaseClassifierImpl(IUmlClassifier baseClassifier) {
		loadBaseClassifiersIfNotYetLoaded();
		
		if(!baseClassifiers.containsElement(baseClassifier)) {
			return false;
		}
		
		((UmlClassifierRoleBaseFactory) getBaseFactory()).removeBaseClassifier(getElementBase(), baseClassifier.getElementBase());
		
		baseClassifiers.removeElement(baseClassifier);
		
		return true;
	}

	public final List<IUmlMessage> getIncomingMessages() {
		loadIncomingMessagesIfNotYetLoaded();
		return incomingMessages.getElementList();
	}
	
	final void addIncomingMessage(IUmlMessage message) {
		loadIncomingMessagesIfNotYetLoaded();
		
		// Whether or not the message was already present, observers receive an
		// IncomingMessageAddedHint: either through the insert or through the explicit notification
		// below.
		if(!incomingMessages.containsElement(message)) {
			incomingMessages.insertElement(message);
		}
		else {
			notifyObservers(new IncomingMessageAddedHint(message));
		}
	}
	
	private void loadIncomingMessagesIfNotYetLoaded() {
		if(incomingMessagesAreLoaded) {
			return;
		}
		
		incomingMessagesAreLoaded = true;
		refreshIncomingMessages();
	}
	
	private boolean refreshIncomingMessages() {
		if(!incomingMessagesAreLoaded) {
			return false;
		}
		
		Iterator<UmlElementBase> baseResult = ((UmlClassifierRoleBaseFactory) getBaseFactory()).loadIncomingMessages(getElementBase());
		List<IUmlMessage> currentResult = getElementFactory().loadElements(baseResult);
		
		if(!checkChanges(incomingMessages.getElementList(), currentResult)) {
			return false;
		}
		
		incomingMessages.removeAll();
		incomingMessages.insertElements(currentResult);
		
		return true;
	}

	public final List<IUmlMessage> getOutgoingMessages() {
		loadOutgoingMessagesIfNotYetLoaded();
		return outgoingMessages.getElementList();
	}
	
	final void addOutgoingMessage(UmlMessage message) {
		loadOutgoingMessagesIfNotYetLoaded();
		
		// Same rule as addIncomingMessage: a message already in the list is not inserted again,
		// but an OutgoingMessageAddedHint is still sent.
		if(!outgoingMessages.containsElement(message)) {
			outgoingMessages.insertElement(message);
		}
		else {
			notifyObservers(new OutgoingMessageAddedHint(message));
		}
	}
	
	private void loadOutgoingMessagesIfNotYetLoaded() {
		if(outgoingMessagesAreLoaded) {
			return;
		}
		
		outgoingMessagesAreLoaded = true;
		refreshOutgoingMessages();
	}
	
	private boolean refreshOutgoingMessages() {
		if(!outgoingMessagesAreLoaded) {
			return false;
		}
		
		Iterator<UmlElementBase> baseResult = ((UmlClassifierRoleBaseFactory) getBaseFactory()).loadOutgoingMessages(getElementBase());
		List<IUmlMessage> currentResult = getElementFactory().loadElements(baseResult);
		
		if(!checkChanges(outgoingMessages.getElementList(), currentResult)) {
			return false;
		}
		
		outgoingMessages.removeAll();
		outgoingMessages.insertElements(currentResult);
		
		return true;
	}
	
	public List<UmlMetaclass> getPossibleNamespaceClasses() {
		// The allowed owner metaclasses are looked up in NamespaceHierarchyInfo by this element's
		// own metaclass.
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(this.getMetaclass());
	}
	
    protected void addOutgoingRelationships(List<IUmlRelationship> result) {
    	super.addOutgoingRelationships(result);
    	
    	// Reading through the getter triggers the lazy load, so unread messages are still
    	// reported.
    	List<IUmlMessage> outgoingMessages = getOutgoingMessages();
    	result.addAll(outgoingMessages);   	
    }
    
    protected void addIncomingRelationships(List<IUmlRelationship> result) {
    	super.addIncomingRelationships(result);
    	
    	List<IUmlMessage> incomingMessages = getIncomingMessages();
    	result.addAll(incomingMessages);   	
    }
    
    protected void addReachableObjects(UmlElementCollector collector) {
    	super.addReachableObjects(collector);
    	// The containers themselves are added without loading them, so an unread list contributes
    	// whatever it holds at that moment.
    	collector.add(baseClassifiers);
    	collector.add(incomingMessages);
    	collector.add(outgoingMessages);
    }
}
