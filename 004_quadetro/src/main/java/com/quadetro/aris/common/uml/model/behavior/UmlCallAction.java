/*
 * Represents a call action that refers to one operation, keeping that reference in a link that
 * mirrors the element's stored base data. The operation is read from the base factory lazily on
 * first access, unless the element is new. Changes go through an undoable command that writes the
 * base first and then the link. refreshElement re-reads the stored operation and reports whether
 * it differs. The operation is also handed to reachable-object collection and text dependencies,
 * and it counts as contained only when it has no owner.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallActionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlCallAction extends UmlAction implements IUmlCallAction 
{

	/**
	 * Holds the referenced operation; link changes are tagged with OperationChangedHint.
	 */
	private UmlModelElementLink<IUmlOperation> operation =
		new UmlModelElementLink<IUmlOperation>(this, OperationChangedHint.class);
	/**
	 * Stays false until the link has been filled from the base; refreshOperation does nothing
	 * while it is false.
	 */
	private boolean isOperationLoaded = false;

	public UmlCallAction(UmlElementDescriptor baseElement) {
		super(baseElement);
		// A new element has no stored operation to read, so it counts as loaded from the start and
		// the first getOperation skips the base query.
		if (baseElement.isNewElement()) {
			isOperationLoaded = true;
		}
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class);
	}

	public IUmlOperation getOperation() {
		loadOperationIfNotYetLoaded();
		return operation.getRelatedElement();
	}
	
	public void setOperation(final IUmlOperation operation) {
		// The old value is read before the command is built, which forces the lazy load, so undo
		// restores what was really stored.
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
		// A reference comparison; setting the same operation again, including null onto null,
		// writes nothing and returns false.
		if (this.operation.getRelatedElement() == operation) {
			return false;
		}
		((UmlCallActionBaseFactory)getBaseFactory()).setOperation(getElementBase(), getSafeElementBase(operation));
		this.operation.setRelatedElement(operation, true);
		return true;
	}
 
	/**
	 * The flag is set before refreshing because refreshOperation returns without reading anything
	 * while the flag is false.
	 */
	private void loadOperationIfNotYetLoaded() {
		if (!isOperationLoaded) {
			isOperationLoaded = true;
			refreshOperation();
		}
	}
	
	private boolean refreshOperation() {
		boolean wasChanged = false;
		if (isOperationLoaded) {
			IUmlOperation oldOperation = operation.getRelatedElement();
			// The link is cleared first so that it stays null when the base holds no operation.
			operation.setRelatedElement(null, false);
			UmlElementBase operationBase = ((UmlCallActionBaseFactory)getBaseFactory()).getOperation(getElementBase());
			if (operationBase != null) {
				this.operation.setRelatedElement(
						(IUmlOperation)getElementFactory().loadElement(operationBase), false);
			}
			// With no previous operation, a change means one is now linked; otherwise equals
			// decides, so an old operation followed by null reports true.
			wasChanged = oldOperation == null ? this.operation.getRelatedElement() != null :
				!oldOperation.equals(this.operation.getRelatedElement());
		}
		return wasChanged;
	}
	
	@Override
	protected boolean refreshElement() {
		// Both refreshes are evaluated before combining, so the operation is re-read even when the
		// superclass already reported a change.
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
	protected String getActionString(boolean localizedAndQualify) {
		// Without an operation, the localized NO_OPERATION.STR text is shown instead of a display
		// name.
		if(getOperation() == null)
			return UmlResourceBundle.getBundle(getLocale()).getString("NO_OPERATION.STR");
		else
			return getOperation().getDisplayName();
	}

	@Override
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> destination) {
		super.addDependentElementsForTextualRepresentation(destination);
		if(getOperation() != null)
			destination.add(getOperation());
	}

	@Override
	protected void addContainedElements(List<IUmlModelElement> destination) {
		super.addContainedElements(destination);
		// An operation that has an owner is left out here, so only ownerless operations are listed
		// as contained by this action.
		if(getOperation() != null && getOperation().getOwner() == null)
			destination.add(getOperation());
	}
}
