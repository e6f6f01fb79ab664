/*
 * Models a call event that refers to one operation, kept in a link that is loaded from the base
 * factory on first use unless the event is new. setOperation wraps the write in an undoable
 * command whose undo reapplies the operation captured beforehand. setOperationImpl writes to the
 * base and then to the link. refreshOperation re-reads the base on refresh and keeps the existing
 * operation object when the stored base is unchanged. The operation also supplies the event's
 * text, its textual dependencies, its reachable objects and, when it has no owner, its contained
 * elements.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallEventBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlCallEvent extends UmlEvent implements IUmlCallEvent {

	private UmlModelElementLink<IUmlOperation> operation = new UmlModelElementLink<IUmlOperation>(this, OperationChangedHint.class);
	/**
	 * Marks whether the link has been filled from the base; refreshing is skipped until it is
	 * true.
	 */
	private boolean isOperationLoaded = false;

	public UmlCallEvent(UmlElementDescriptor baseElement) {
		super(baseElement);
		// New events have nothing stored yet, so they start as loaded and never query the base
		// lazily.
		if (baseElement.isNewElement())
			isOperationLoaded = true;
		
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class);
	}
	
	public IUmlOperation getOperation() {
		loadOperationIfNotYetLoaded();
		return this.operation.getRelatedElement();
	}
	
	public void setOperation(final IUmlOperation operation) {
		// Capturing the current operation here also triggers the lazy load, giving undo the stored
		// value.
		final IUmlOperation oldOperation = getOperation();
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setOperationImpl(operation);
			}
			@Override
			protected void undo() {
				setOperationImpl(oldOperation);
			}
		});
	}
	
	private boolean setOperationImpl(IUmlOperation operation) {
		// Identity check: reassigning the same instance writes nothing and makes the command
		// report no change.
		if(this.operation.getRelatedElement() == operation)
			return false;
		((UmlCallEventBaseFactory)getBaseFactory()).setOperation(getElementBase(), getSafeElementBase(operation));
		this.operation.setRelatedElement(operation, true);
		return true;
	}
	
 
	private void loadOperationIfNotYetLoaded() {
		if(isOperationLoaded)
			return;
		// Set before refreshing because refreshOperation returns false immediately while the flag
		// is unset.
		isOperationLoaded = true;
		refreshOperation();
	}
	
	private boolean refreshOperation() {
		// Before the first lazy load nothing is cached, so there is nothing to compare and no
		// change to report.
		if (!isOperationLoaded)
			return false;
		
		IUmlOperation oldOperation = operation.getRelatedElement();
		if(operation.getRelatedElement() != null)
			operation.setRelatedElement(null, false);
		
		UmlElementBase operationBase =
			((UmlCallEventBaseFactory)getBaseFactory()).getOperation(getElementBase());
		
		if (operationBase != null) {
			// When the stored base still matches the linked operation's base, the same object is
			// relinked and no change is reported, instead of loading a new element.
			if (oldOperation != null && oldOperation.getElementBase().equals(operationBase)) {
				operation.setRelatedElement(oldOperation, false);
				return false;
			} else {
				operation.setRelatedElement((IUmlOperation)getElementFactory().loadElement(operationBase), false);
				return true;
			}
		} else {
			// Nothing is stored now, so this reports a change only if an operation was linked
			// before; the link has already been cleared.
			return oldOperation != null;
		}
	}

	@Override
	protected String getModelElementString(boolean localizedAndQualify) {
		// The lazy load runs before the link is read directly, so an unloaded event does not show
		// the missing-operation text by mistake.
		loadOperationIfNotYetLoaded();
		if(operation.getRelatedElement() == null)
			return UmlResourceBundle.getBundle(getLocale()).getString("NO_OPERATION.STR");
		else
			return operation.getRelatedElement().getDisplayName();
	}

	@Override
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> destination) {
		super.addDependentElementsForTextualRepresentation(destination);
		if(getOperation() != null)
			destination.add(getOperation());
	}
	
	@Override
	protected boolean refreshElement() {
		// Both refreshes are evaluated first so the operation is re-read regardless of the
		// superclass result.
		boolean changedInSuper = super.refreshElement();
		boolean changedHere = refreshOperation();
		return changedInSuper || changedHere;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);
		collector.add(operation);
	}
	
	@Override
	protected void addContainedElements(List<IUmlModelElement> destination) {
		super.addContainedElements(destination);
		// Owned operations belong to their owner, so only an operation without an owner is added
		// as contained here.
		if(getOperation() != null && getOperation().getOwner() == null)
			destination.add(getOperation());
	}
}
