package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;

/**
 * Symbol for stimuli with CreateAction.
 */
public final class UmlCreateStimulusSymbol extends UmlStimulusBaseSymbol {
    /**
     * Checks, whether the given presentation can be used as target of a stimulus.
     *
     * @param presentation The target presentation
     * @return True, if the presentation is the lifeline object of an object
     */
    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        // Only an object's lifeline object is accepted as the receiver of a create stimulus.
        return UmlSequenceDiagramUtilities.isObjectLifelineObjectElement(getPresentationElement(presentation));
    }

    /**
     * Checks, whether this stimuls symbol can be used to represent the given stimulus.
     *
     * @param stimulus The stimulus
     * @return True, if the stimulus has a CreateAction as dispatch action.
     */
    protected final boolean canUseStimulus(IUmlStimulus stimulus) {
        // Matches stimuli by dispatch action type. A stimulus with another action, or with none
        // (instanceof on null is false), is not shown by this symbol.
        return stimulus.getDispatchAction() instanceof IUmlCreateAction;
    }

    /**
     * Creates an action to attach to the stimulus created by the symbol.
     *
     * @param component The designer component
     * @param stimulus  The stimulus
     * @return The action to attach to the stimulus
     */
    protected IUmlAction createDispatchAction(UmlDesignerComponent component, IUmlStimulus stimulus) {
        // The action name is read from the resource bundle of the component's locale.
        String name = UmlDesignerResourceBundle.getBundle(component.getLocale()).getString(
                "ID_UML_OBJTYPE_CREATEACTION.STR");

        IUmlCreateAction action = component.getElementFactory().createCreateAction(name, null);
        // The receiver and its relationship to a classifier may each be absent. In that case the
        // action is returned with no instantiation set.
        if (stimulus.getReceiver() != null && stimulus.getReceiver().getRelationshipToClassifier() != null) {
            // The new create action instantiates the classifier of the receiving instance.
            action.setInstantiation(stimulus.getReceiver().getRelationshipToClassifier().getClassifier());
        }

        return action;
    }
}
