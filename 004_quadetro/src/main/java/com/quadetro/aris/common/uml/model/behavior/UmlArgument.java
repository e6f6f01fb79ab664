/*
 * Holds one expression value for an argument, cached in memory and mirrored in the base factory.
 * Stored elements read the value at construction and again on each refresh, while new elements
 * keep the empty expression. setValue captures the current value before running an undoable
 * command, so undo restores it through the same implementation that writes the factory and
 * notifies observers.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlArgumentBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlArgument extends UmlModelElement implements IUmlArgument {

	private UmlExpression value = UmlExpression.createEmpty();

	public UmlArgument(UmlElementDescriptor descriptor) {
		super(descriptor);
		if (!descriptor.isNewElement()) {
			refreshArgumentData();
		}
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlArgument.class);
	}

	public UmlExpression getValue() {
		return value;
	}

	public void setValue(final UmlExpression value) {
		final UmlExpression oldValue = this.value;
		executeCommand(new AbstractCommand() {

			protected boolean execute() {
				return setValueImpl(value);
			}

			protected void undo() {
				setValueImpl(oldValue);
			}
		});
	}

	private boolean setValueImpl(UmlExpression value) {
		// Identity comparison: an equal but distinct expression object is still written and
		// announced.
		if (this.value == value) {
			return false;
		}
		((UmlArgumentBaseFactory) getBaseFactory()).setValue(getElementBase(), value);
		this.value = value;
		notifyObservers(new IUmlArgument.ValueChangedHint());
		return true;
	}

	private boolean refreshArgumentData() {
		UmlExpression oldValue = this.value;
		value = ((UmlArgumentBaseFactory) getBaseFactory()).getValue(getElementBase());
		// Here equals decides, so reloading an equal expression reports no change.
		return !oldValue.equals(value);
	}

	protected boolean refreshElement() {
		boolean hasChanges = super.refreshElement();
		hasChanges |= refreshArgumentData();
		return hasChanges;
	}
}
