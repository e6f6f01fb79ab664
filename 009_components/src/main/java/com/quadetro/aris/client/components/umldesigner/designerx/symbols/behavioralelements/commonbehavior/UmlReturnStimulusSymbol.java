/*
 * Provides the stimulus symbol for return messages. It accepts a stimulus only when its dispatch
 * action is a return action, and it creates a return action named from the resource bundle.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;

/**
 * Symbol for UML return stimulus objects.
 */
public final class UmlReturnStimulusSymbol extends UmlStimulusBaseSymbol {

    /** {@inheritDoc} */
    @Override
    protected final boolean canUseStimulus(IUmlStimulus stimulus) {
        // A null dispatch action fails instanceof, so a stimulus without an action is rejected.
        final IUmlAction action = stimulus.getDispatchAction();
        return action instanceof IUmlReturnAction;
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlAction createDispatchAction(UmlDesignerComponent component, IUmlStimulus stimulus) {
        // The name comes from the localised UML designer bundle rather than from getSymbolText.
        String name = UmlDesignerResourceBundle.getBundle(component.getLocale()).getString("ID_UML_OBJTYPE_RETURNACTION.STR");
        return component.getElementFactory().createReturnAction(name, null);
    }
}
