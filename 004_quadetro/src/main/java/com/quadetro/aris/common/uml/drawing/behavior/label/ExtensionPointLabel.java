/*
 * Shows one extension point as fixed text taken from the model element's toString(false), with
 * alignment 0.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class ExtensionPointLabel extends FixedTextLabel
{

    public ExtensionPointLabel(IUmlExtensionPoint iuep, IUmlPresentationElement pe)
    {
        super(iuep, pe);
    }

    protected final String getText()
    {
        return getModelElement().toString(false);
    }

    protected final int getAlignment()
    {
        return 0;
    }
}
