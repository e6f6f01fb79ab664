/*
 * Creates a new reception named with the action's text; its key is Ctrl+Alt+R, using the
 * platform's ctrl mask.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class NewReceptionAction extends NewFeatureActionBase {
    public NewReceptionAction(UmlClassifierInlineEditor editController)
    {
        super(editController, "SYMBOL.TEXT.reception");
    }

    public KeyStroke getAccelerator()
    {
        return KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.ALT_MASK | OperatingSystemHelper.getInputEventCtrlMask());
    }

    protected IUmlFeature createNewFeature()
    {
        return getElementFactory().createReception(getText(), null);
    }
}
