/*
 * Stimulus symbol for call stimuli. It accepts stimuli without a dispatch action or with a call
 * action, and gives new stimuli a call action named from the localized object type label.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.utils.resource.IResourceBundle;

public final class UmlCallStimulusSymbol extends UmlStimulusBaseSymbol
{

    protected final boolean canUseStimulus(IUmlStimulus iumlstimulus)
    {
        IUmlAction iumlaction = iumlstimulus.getDispatchAction();
        // A null dispatch action is accepted, so a stimulus that has none yet can still use this
        // symbol; any non-call action rejects it.
        if(iumlaction != null && !(iumlaction instanceof IUmlCallAction))
            return false;
        else
            return true;
    }

    protected IUmlAction createDispatchAction(UmlDesignerComponent umldesignercomponent, IUmlStimulus iumlstimulus)
    {
        IResourceBundle iresourcebundle = UmlDesignerResourceBundle.getBundle(umldesignercomponent.getLocale());
        // The action name is the localized label for the call action type.
        String s = iresourcebundle.getString("ID_UML_OBJTYPE_CALLACTION.STR");
        return umldesignercomponent.getElementFactory().createCallAction(s, null);
    }
}
