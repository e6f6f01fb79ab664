/*
 * Provides the stimulus symbol for send messages. It accepts a stimulus only when its dispatch
 * action is a send action, and it creates that action as asynchronous with a name from the
 * resource bundle.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;

/**
 * Symbol for UML send stimulus objects.
 */
public final class UmlSendStimulusSymbol extends UmlStimulusBaseSymbol {

    /** {@inheritDoc} */
    @Override
    protected final boolean canUseStimulus(IUmlStimulus stimulus) {
        // Any action other than a send action, null included, fails instanceof and the stimulus is
        // rejected.
        IUmlAction action = stimulus.getDispatchAction();
        return action instanceof IUmlSendAction;
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlAction createDispatchAction(UmlDesignerComponent component, IUmlStimulus stimulus) {
        // The name comes from the localised UML designer bundle.
        String name = UmlDesignerResourceBundle.getBundle(component.getLocale()).getString("ID_UML_OBJTYPE_SENDACTION.STR");
        IUmlSendAction action = component.getElementFactory().createSendAction(name, null);
        // Every send action created here is asynchronous before it is returned.
        action.setAsynchronous(true);
        return action;
    }

}
