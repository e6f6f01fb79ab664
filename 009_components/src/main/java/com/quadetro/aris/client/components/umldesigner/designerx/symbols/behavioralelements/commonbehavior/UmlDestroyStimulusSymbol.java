package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;

/**
 * Symbol for stimuli with DestroyAction.
 */
public final class UmlDestroyStimulusSymbol extends UmlStimulusBaseSymbol {
    /**
     * Checks, whether this stimuls symbol can be used to represent the given stimulus.
     *
     * @param stimulus The stimulus
     * @return True, if the stimulus has a DestroyAction as dispatch action.
     */
    protected final boolean canUseStimulus(IUmlStimulus stimulus) {
        // Matches only stimuli whose dispatch action is a destroy action. A missing action does
        // not match.
        return stimulus.getDispatchAction() instanceof IUmlDestroyAction;
    }

    /**
     * Creates an action to attach to the stimulus created by the symbol.
     *
     * @param component The designer component
     * @param stimulus  The stimulus
     * @return The action to attach to the stimulus
     */
    protected IUmlAction createDispatchAction(UmlDesignerComponent component, IUmlStimulus stimulus) {
        // Unlike the create stimulus, nothing is taken from the receiver. The action gets only a
        // name from the locale's resource bundle.
        String name = UmlDesignerResourceBundle.getBundle(component.getLocale()).getString(
                "ID_UML_OBJTYPE_DESTROYACTION.STR");
        return component.getElementFactory().createDestroyAction(name, null);
    }
}
