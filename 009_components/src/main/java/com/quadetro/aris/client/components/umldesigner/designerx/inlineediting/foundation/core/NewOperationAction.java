/*
 * Creates a new operation named with the action's text; its key is Ctrl+Alt+O, using the
 * platform's ctrl mask.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class NewOperationAction extends NewFeatureActionBase {
    public NewOperationAction(UmlClassifierInlineEditor editController)
    {
        super(editController, "SYMBOL.TEXT.operation");
    }

    public KeyStroke getAccelerator()
    {
        return KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.ALT_MASK | OperatingSystemHelper.getInputEventCtrlMask());
    }

    protected IUmlFeature createNewFeature()
    {
        return getElementFactory().createOperation(getText(), null);
    }
}
