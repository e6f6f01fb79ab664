/*
 * Toggles the derived flag of attributes from the inline editor: only IUmlAttribute elements are
 * accepted, getValue reads isDerived and setValue writes the flag back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public class SetFeatureDerivedAction extends SetBooleanPropertyActionBase {
    public SetFeatureDerivedAction(IUmlInlineEditor inlineEditor, List pelements) {
        // The key follows the same UML_INLINE_EDIT_ACTION resource pattern that
        // SetFeaturesPositionAction looks up for its text.
        super(inlineEditor,pelements,"UML_INLINE_EDIT_ACTION.Derived.MNI");
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlAttribute;
    }

    protected boolean getValue(IUmlModelElement element) {
        return ((IUmlAttribute)element).isDerived();
    }

    /**
     * The cast relies on canEditModelElement having admitted the element; any other element throws
     * ClassCastException.
     */
    protected void setValue(IUmlModelElement element, boolean value) {
        ((IUmlAttribute)element).setDerived(value); 
    }
}
