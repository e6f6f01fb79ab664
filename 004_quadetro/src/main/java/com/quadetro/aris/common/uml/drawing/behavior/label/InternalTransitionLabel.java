/*
 * Renders a transition as the text trigger, [guard], then " / " and the effect, showing each part
 * only when it exists and its display option allows it. If the presentation element supports the
 * internal-transitions option, that option overrides the others: the guard is always hidden, and
 * trigger and effect follow that single option together. An optional TransitionControlIconLabel
 * lets non-empty signal send or receipt labels take over the effect or trigger text.
 * collectAllDisplayedModelElements reports trigger, guard and effect whether or not they are
 * shown.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;
import java.util.Iterator;

public class InternalTransitionLabel extends FixedTextLabel
{

    public InternalTransitionLabel(IUmlTransition iutrans, IUmlPresentationElement ipe, TransitionControlIconLabel transControlIconLabel)
    {
        super(iutrans, ipe);
        m_transControlIconLabel = transControlIconLabel;
    }

    protected String getText()
    {
        // Every part starts visible and is only switched off by the checks below.
        boolean showEffectSymbol = true;
        boolean showTriggerSymbol = true;
        boolean showGuardSymbol = true;
        if(!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT))
        {
            showEffectSymbol = false;
        }
        if(!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD))
        {
            showGuardSymbol = false;
        }
        if(!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER))
        {
            showTriggerSymbol = false;
        }
        // Checks whether the option is supported, not its value. Example: supported and on shows
        // trigger and effect but never the guard, even with the guard option on.
        if(getPresentationElement().isDisplayOptionSupported(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS))
        {
            showGuardSymbol = false;
            if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS))
            {
                showTriggerSymbol = true;
                showEffectSymbol = true;
            } else
            {
                showTriggerSymbol = false;
                showEffectSymbol = false;
            }
        }
        // Text already shown by a signal symbol is not repeated here
        if(m_transControlIconLabel != null)
        {
            Iterator iterator = m_transControlIconLabel.getLabels().iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                Object iulabel = iterator.next();
                // A non-empty send label with its symbol option on hides the effect; a non-empty
                // receipt label with its option on hides the trigger.
                if(iulabel instanceof SignalSendLabel)
                {
                    SignalSendLabel isignalsendlabel = (SignalSendLabel)iulabel;
                    if(!isignalsendlabel.getText().equals("") && getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL))
                        showEffectSymbol = false;
                }
                if(iulabel instanceof SignalReceiptLabel)
                {
                    SignalReceiptLabel isignalreceiptlabel = (SignalReceiptLabel)iulabel;
                    if(!isignalreceiptlabel.getText().equals("") && getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL))
                        showTriggerSymbol = false;
                }
            } while(true);
        }
        String trigger = "";
        String guard = "";
        String effekt = "";
        IUmlTransition transition = getTransition();
        IUmlEvent umlEvent = transition.getTrigger();
        if(umlEvent != null && showTriggerSymbol)
            trigger = umlEvent.toString();
        IUmlConstraint umlConstraint = transition.getGuard();
        if(umlConstraint != null && showGuardSymbol)
            guard = "[" + umlConstraint.getBody().getBody() + "]";
        IUmlAction umlAction = transition.getEffect();
        if(umlAction != null && showEffectSymbol)
            effekt = " / " + umlAction.toString();
        // Parts are joined with no extra spacing. Example: trigger "ev", guard "x>0", effect "go"
        // gives "ev[x>0] / go"; with the trigger hidden it gives "[x>0] / go".
        return trigger + guard + effekt;
    }

    protected void collectAllDisplayedModelElements(HashSet hashset)
    {
        super.collectAllDisplayedModelElements(hashset);
        IUmlTransition transition = getTransition();
        // All three are added regardless of the display options used in getText.
        addSaveModelElement(hashset, transition.getTrigger());
        addSaveModelElement(hashset, transition.getGuard());
        addSaveModelElement(hashset, transition.getEffect());
    }

    protected int getAlignment()
    {
        return 0;
    }

    private IUmlTransition getTransition()
    {
        return (IUmlTransition)getModelElement();
    }

    /**
     * Set once in the constructor and may be null, in which case no signal labels are checked.
     */
    private TransitionControlIconLabel m_transControlIconLabel;
}
