/*
 * Sets the root flag of behavioral features from the inline editor: canEditModelElement admits
 * only IUmlBehavioralFeature elements, getValue reads isRoot and setValue passes the new flag to
 * setRoot.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public class SetFeatureRootAction extends SetBooleanPropertyActionBase {
    /**
     * Creates a new instance of <code>SetFeatureRootAction</code>.
     */
    public SetFeatureRootAction(IUmlInlineEditor inlineEditor, List pelements) {
        // The third argument is the resource key for this action, in the same
        // UML_INLINE_EDIT_ACTION form as the other feature actions.
        super(inlineEditor,pelements,"UML_INLINE_EDIT_ACTION.Root.MNI");
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlBehavioralFeature;
    }

    protected boolean getValue(IUmlModelElement element) {
        return ((IUmlBehavioralFeature)element).isRoot();
    }

    /**
     * The cast relies on canEditModelElement having admitted the element; other elements throw
     * ClassCastException.
     */
    protected void setValue(IUmlModelElement element, boolean value) {
        ((IUmlBehavioralFeature)element).setRoot(value); 
    }
}
