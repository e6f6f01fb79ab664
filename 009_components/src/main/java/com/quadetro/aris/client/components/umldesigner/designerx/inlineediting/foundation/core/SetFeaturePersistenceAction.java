/*
 * Toggles persistence of structural features: canEditModelElement admits only
 * IUmlStructuralFeature elements, getValue reads isPersistent and setValue writes through
 * setPersistence, so reading and writing use differently named accessors.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;

import java.util.List;

/**
 * Action zum setzen des Persistence-Status für Strukturmerkmale.
 */
public class SetFeaturePersistenceAction extends SetBooleanPropertyActionBase {
    public SetFeaturePersistenceAction(IUmlInlineEditor inlineEditor, List pelements) {
        // The resource key is kept exactly as written here; it must match the entry in the
        // resource bundle.
        super(inlineEditor,pelements,"UML_INLINE_EDIT_ACTION.Presistence.MNI");
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlStructuralFeature;
    }

    protected boolean getValue(IUmlModelElement element) {
        return ((IUmlStructuralFeature)element).isPersistent();
    }

    /**
     * The cast relies on canEditModelElement having admitted the element; other elements throw
     * ClassCastException.
     */
    protected void setValue(IUmlModelElement element, boolean value) {
        ((IUmlStructuralFeature)element).setPersistence(value); 
    }

}
