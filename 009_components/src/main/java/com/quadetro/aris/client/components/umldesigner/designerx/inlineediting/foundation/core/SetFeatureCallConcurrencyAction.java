/*
 * Lets the inline editor set the call concurrency kind of operations. canEditModelElement admits
 * only IUmlOperation elements, getValue reads the current kind from the operation and setValue
 * writes the new one, while the constructor hands the chosen UmlCallConcurrencyKind to the
 * enumeration base.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;

import java.util.List;

public class SetFeatureCallConcurrencyAction extends SetEnumerationPropertyActionBase {

    public SetFeatureCallConcurrencyAction(IUmlInlineEditor inlineEditor, List pelements, UmlCallConcurrencyKind value) {
        super(inlineEditor,pelements,value);      
    }

    /**
     * Ties this action to the call concurrency popup configuration.
     */
    public APopupActionConfig getActionConfig() {
        return APopupActionConfig.UML_CALLCONCURRENCY;
    }

    protected boolean canEditModelElement(IUmlModelElement element) {
        return element instanceof IUmlOperation;
    }

    protected EnumerationBase getValue(IUmlModelElement element) {
        return ((IUmlOperation)element).getCallConcurrency();
    }

    /**
     * Both casts assume the element passed canEditModelElement and the value is a
     * UmlCallConcurrencyKind; any other element or value throws ClassCastException.
     */
    protected void setValue(IUmlModelElement element, EnumerationBase value) {
        ((IUmlOperation)element).setCallConcurrency((UmlCallConcurrencyKind)value); 
    }

}
