/*
 * Renders a constraint's body as floating text wrapped in braces, while direct editing works on
 * the bare body without the braces.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FloatingTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;

public class ConstraintBodyLabel extends FloatingTextLabel
{

public ConstraintBodyLabel(IUmlConstraint constraint, IUmlPresentationElement presentationElement)
{
    super(constraint, presentationElement);
}

/*
 * @member.overview
 */
protected final int getAlignment()
{
    return 0;
}

/*
 * @member.override
 */
protected String getText()
{
    // Example: a body of "x > 0" is drawn as "{x > 0}", and an editor receives "x > 0" from
    // getTextForDirectEdit.
    return "{" + getTextForDirectEdit() + "}";
}


public String getTextForDirectEdit()
{
    // The constraint's body is itself an object whose own getBody yields the text.
    return ((UmlConstraint) getModelElement()).getBody().getBody();
}

}
