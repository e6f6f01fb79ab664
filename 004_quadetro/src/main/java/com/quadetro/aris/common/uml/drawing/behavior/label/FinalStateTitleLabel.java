/*
 * Title label for a final state whose text is just the model element's name as returned by
 * getName.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class FinalStateTitleLabel extends TitleLabel
{

    public FinalStateTitleLabel(IUmlFinalState iufs, IUmlPresentationElement ipe)
    {
        super(iufs, ipe);
    }

    protected String getText()
    {
        return getModelElement().getName();
    }
}
