/*
 * Builds a transition's one-line text from three parts: the trigger, the guard in brackets and the
 * effect after " / ". Each part is switched on or off by the presentation element's display
 * options. When the element supports the internal-transitions option, that option alone governs
 * trigger and effect, and the guard is hidden. A shared TransitionControlIconLabel, when given,
 * can then suppress the effect or trigger that a non-empty signal icon label covers. The same
 * three parts are reported as displayed model elements.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class InternalTransitionLabel extends FixedTextLabel {
	
	/**
	 * Icon label shared with the surrounding compartment; may be null, in which case no icon check
	 * runs.
	 */
	private TransitionControlIconLabel m_transControlIconLabel = null;
	
	public InternalTransitionLabel(IUmlTransition trans, IUmlPresentationElement pe, TransitionControlIconLabel iconLabel)
	{
		super(trans,pe);
		m_transControlIconLabel = iconLabel;
	}

	protected String getText() 
	{
		boolean showEffect  = true;
		boolean showTrigger = true;
		boolean showGuard   = true;
		
		if(!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT))
			showEffect = false;
		if(!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD))
			showGuard = false;
		if(!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER))
			showTrigger = false;
		// Support for the internal-transitions option overrides the three flags set above: trigger
		// and effect both follow that one option, and the guard is hidden either way.
		if(getPresentationElement().isDisplayOptionSupported(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS))
		{
			showGuard = false;
			if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS))
			{
				showTrigger = true;
				showEffect = true;
			}
			else
			{
				showTrigger = false;
				showEffect  = false;
			}
		}
		//TRANSITION CONTROL ICON LABEL
		if(m_transControlIconLabel != null)
		{
			Label[] labels = m_transControlIconLabel.getLabels();
			for(Label label : labels)
			{
				// Example: a SignalSendLabel with non-empty text while the send-symbol option is
				// on clears showEffect, so only trigger and guard text remain; the receipt check
				// below clears showTrigger the same way.
				if(label instanceof SignalSendLabel  && !((SignalSendLabel) label).getText().equals("") && (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL)))
					showEffect = false;
				if(label instanceof SignalReceiptLabel && !((SignalReceiptLabel) label).getText().equals("") && (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL)))
					showTrigger = false;
			}
		}
		
		String triggerText = "";
		String guardText = "";
		String effectText = "";
		
		IUmlTransition transition = getTransition();
		IUmlEvent event = transition.getTrigger();
		if(event != null && showTrigger) 
		{
			triggerText = event.toString();
		}
		IUmlConstraint guard = transition.getGuard();
		if (guard != null && showGuard) 
		{
			// Brackets wrap the guard constraint's nested body text.
			guardText = "[" +guard.getBody().getBody()+"]";
		}
		IUmlAction action = transition.getEffect();
		if (action != null && showEffect)
		{
			effectText = " / " + action.toString();
		}
		// Parts are joined with no separator beyond the effect prefix; for a trigger printing as
		// evt, guard body x>0 and effect act this yields "evt[x>0] / act", and an empty string
		// when every part is hidden or absent.
		return triggerText + guardText + effectText;
	}

	protected void collectAllDisplayedModelElements(HashSet set) 
	{
		super.collectAllDisplayedModelElements(set);
		IUmlTransition trans = getTransition();
		// Each part is passed whether or not the transition has it, after the elements collected
		// by the superclass.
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
		// The cast holds because the constructor only receives an IUmlTransition as model element.
		return (IUmlTransition) getModelElement();
	}
}
