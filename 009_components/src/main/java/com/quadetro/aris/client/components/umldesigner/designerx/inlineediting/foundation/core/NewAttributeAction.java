/*
 * Creates a new attribute named with the action's text; the key is Ctrl+Alt+A, which differs by
 * Alt from the Ctrl+A select-all key of the sub-item handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class NewAttributeAction extends NewFeatureActionBase {
    public NewAttributeAction(UmlClassifierInlineEditor editController)
    {
        super(editController, "SYMBOL.TEXT.attribute");
    }

    public KeyStroke getAccelerator()
    {
        return KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.ALT_MASK | OperatingSystemHelper.getInputEventCtrlMask());
    }

    protected IUmlFeature createNewFeature()
    {
        return getElementFactory().createAttribute(getText(), null);
    }
}
