/*
 * Sets the visibility kind of features from the inline editor. canEditModelElement admits any
 * IUmlFeature, getValue reads its visibility, and setValue writes the new UmlVisibilityKind to the
 * feature and then hands the same kind to the presentation's display options. Unlike the other
 * feature actions, this one therefore changes the presentation as well as the model element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

import java.util.List;

public final class SetFeatureVisibilityAction extends SetEnumerationPropertyActionBase {

    public SetFeatureVisibilityAction(IUmlInlineEditor inlineEditor, List pelements, UmlVisibilityKind value) {
        super(inlineEditor,pelements,value);      
    }

    /**
     * Ties this action to the set-visibility popup configuration.
     */
    public APopupActionConfig getActionConfig() {
        return APopupActionConfig.UML_SETVISIBILITY;
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlFeature;
    }

    protected EnumerationBase getValue(IUmlModelElement element) {
        return ((IUmlFeature)element).getVisibility();
    }

    protected void setValue(IUmlModelElement element, EnumerationBase value) {
        // The cast assumes the value given to the constructor is a UmlVisibilityKind; the element
        // cast below likewise relies on canEditModelElement.
        UmlVisibilityKind visibilityKind = (UmlVisibilityKind)value;
        ((IUmlFeature)element).setVisibility(visibilityKind);
        // Runs after the model write and passes the same kind to
        // UmlUtilities.setDisplayOptionVisibility for the presentation returned by
        // getPresentation.
        UmlUtilities.setDisplayOptionVisibility(getPresentation(),visibilityKind);
    }
}
