package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlChangeEventBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.commands.AbstractCommand;

/**
 * Represents a change event carrying a change expression that is read eagerly from the base
 * factory when an existing event is built. Changes go through an undoable command that writes the
 * base, updates the field and notifies observers with ChangeExpressionChangedHint. The expression
 * body serves as the event's text, and refreshElement re-reads it to report whether it changed.
 */
public class UmlChangeEvent extends UmlEvent implements IUmlChangeEvent {

	private UmlExpression changeExpression;
	
	public UmlChangeEvent(UmlElementDescriptor baseElement) {
		super(baseElement);
		// Starts from an empty expression so the field is not null and refreshChangeEventData has
		// an old value to call equals on.
		changeExpression = UmlExpression.createEmpty();
		// Unlike operation links, the expression is loaded in the constructor for existing events;
		// new ones keep the empty expression.
		if (!baseElement.isNewElement()) {
			refreshChangeEventData();
		}
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class);
	}
	
	public UmlExpression getChangeExpression() {
		return changeExpression;
	}
	
	public void setChangeExpression(final UmlExpression changeExpression) {
		// The previous expression is captured outside the command so undo can reapply it.
		final UmlExpression oldChangeExpression = this.changeExpression;
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setChangeExpressionImpl(changeExpression);
			}
			@Override
			protected void undo() {
				setChangeExpressionImpl(oldChangeExpression);
			}
		});
	}

	private boolean setChangeExpressionImpl(UmlExpression changeExpression) {
		// A reference comparison: an equal but distinct expression object is still written to the
		// base.
		if(this.changeExpression == changeExpression) {
			return false;
		} else {
			((UmlChangeEventBaseFactory)getBaseFactory()).setChangeExpression(getElementBase(), changeExpression);
			this.changeExpression = changeExpression;
			// The field is a plain value and not a link, so observers are notified here
			// explicitly.
			notifyObservers(new ChangeExpressionChangedHint());
			return true;
		}
	}

	private boolean refreshChangeEventData() {
		UmlExpression oldChangeExression = this.changeExpression;
		this.changeExpression = ((UmlChangeEventBaseFactory)getBaseFactory()).getChangeExpression(getElementBase());
		// Compares by equals, so a re-read expression equal to the old one reports no change.
		return !oldChangeExression.equals(this.changeExpression);
	}
	
	@Override
	protected String getModelElementString(boolean localizedAndQualify) {
		return changeExpression.getBody();
	}

	@Override
	protected boolean refreshElement() {
		boolean superChanged = super.refreshElement();
		boolean ceChanged = refreshChangeEventData();
		// The non-short-circuit | makes sure refreshChangeEventData runs even when the superclass
		// already changed.
		return superChanged | ceChanged;
	}
}
