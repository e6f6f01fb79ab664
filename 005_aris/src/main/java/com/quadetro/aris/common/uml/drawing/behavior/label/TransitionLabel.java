/*
 * Formats a transition as three lines: trigger, bracketed guard and the effect after " / ", joined
 * by the platform line separator. Every part the transition has is shown, with no display-option
 * checks. The three parts are also reported as displayed model elements.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class TransitionLabel extends FixedTextLabel 
{

	public TransitionLabel(IUmlTransition trans, IUmlPresentationElement pe) {
		super(trans,pe);
	}

	protected String getText() 
	{
		String triggerText = "";
		String guardText = "";
		String effectText = "";
		
		IUmlTransition transition = getTransition();
		IUmlEvent event = transition.getTrigger();
		if(event != null) 
		{
				triggerText = event.toString();
		}
		IUmlConstraint guard = transition.getGuard();
		if (guard != null) {
				// Brackets wrap the string form of the guard's body object.
				guardText = "["+guard.getBody()+"]";
		}
		IUmlAction action = transition.getEffect();
		if (action != null)
		{
				effectText = " / " + action.toString();
		}
		String crlf = System.getProperty("line.separator");
		// Both separators are always emitted, so missing parts leave blank lines; a transition
		// with only an effect act yields two line separators followed by " / act".
		return triggerText + crlf + guardText + crlf + effectText;
	}

	protected void collectAllDisplayedModelElements(HashSet set) 
	{
		super.collectAllDisplayedModelElements(set);
		IUmlTransition trans = getTransition();
		addSaveModelElement(set, trans.getTrigger());
		addSaveModelElement(set, trans.getGuard());
		addSaveModelElement(set, trans.getEffect());
	}
	
	protected int getAlignment()
	{
		return 0;
	}
	
	private IUmlTransition getTransition()
	{
		// The cast holds because the constructor only receives an IUmlTransition.
		return (IUmlTransition) getModelElement();
	}
}
