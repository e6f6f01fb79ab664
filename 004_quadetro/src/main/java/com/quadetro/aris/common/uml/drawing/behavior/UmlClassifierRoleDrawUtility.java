/*
 * Draws node presentation elements whose model element is an IUmlClassifierRole, reusing the
 * inherited rectangular classifier drawing and adding only the type check.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlClassifierRoleDrawUtility extends RectangularClassifierDrawUtility
{

    public UmlClassifierRoleDrawUtility(IUmlNodePresentationElement _presentationElement)
    {
        super(_presentationElement);
        // Rejects any element canDraw refuses, after the superclass constructor has already been
        // given it.
        Assertions.assertArgument(canDraw(_presentationElement).booleanValue());
    }

    /**
     * Accepts only node elements with an IUmlClassifierRole model element; edges and any other
     * model element return FALSE.
     */
    public static Boolean canDraw(IUmlPresentationElement _presentationElement)
    {
        if (!(_presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(_presentationElement.getModelElement() instanceof IUmlClassifierRole))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

}
