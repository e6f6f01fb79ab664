/*
 * Lets the inline editor set the changeability of structural features. canEditModelElement admits
 * only IUmlStructuralFeature elements, getValue reads the feature's changeability and setValue
 * writes it, while the constructor hands the chosen UmlChangeableKind to the enumeration base.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;

import java.util.List;

public class SetFeatureChangeabilityAction extends SetEnumerationPropertyActionBase {

    public SetFeatureChangeabilityAction(IUmlInlineEditor inlineEditor, List pelements, UmlChangeableKind value) {
        super(inlineEditor,pelements,value);      
    }

    /**
     * Ties this action to the changeability popup configuration.
     */
    public APopupActionConfig getActionConfig() {
        return APopupActionConfig.UML_CHANGEABILITY;
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlStructuralFeature;
    }

    protected EnumerationBase getValue(IUmlModelElement element) {
        return ((IUmlStructuralFeature)element).getChangeability();
    }

    /**
     * Both casts assume the element passed canEditModelElement and the value is a
     * UmlChangeableKind; anything else throws ClassCastException.
     */
    protected void setValue(IUmlModelElement element, EnumerationBase value) {
        ((IUmlStructuralFeature)element).setChangeability((UmlChangeableKind)value);
    }
}
