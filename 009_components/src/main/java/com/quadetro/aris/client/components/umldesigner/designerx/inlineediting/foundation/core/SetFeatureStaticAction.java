/*
 * Toggles the static flag of features: canEditModelElement admits any IUmlFeature, getValue reads
 * isStatic and setValue writes the flag with setStatic.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public class SetFeatureStaticAction extends SetBooleanPropertyActionBase {
    public SetFeatureStaticAction(IUmlInlineEditor inlineEditor, List pelements) {
        // The third argument is the resource key for this action, in the same
        // UML_INLINE_EDIT_ACTION form as the other feature actions.
        super(inlineEditor,pelements,"UML_INLINE_EDIT_ACTION.Static.MNI");
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlFeature;
    }

    protected boolean getValue(IUmlModelElement element) {
        return ((IUmlFeature)element).isStatic();
    }

    /**
     * The cast relies on canEditModelElement having admitted the element; other elements throw
     * ClassCastException.
     */
    protected void setValue(IUmlModelElement element, boolean value) {
        ((IUmlFeature)element).setStatic(value); 
    }
}
