/*
 * Shows a comment's body text as a floating label, with the alignment fixed at 0 and made final so
 * subclasses cannot change it.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FloatingTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlComment;

public class CommentBodyLabel extends FloatingTextLabel
{

public CommentBodyLabel(IUmlComment comment, IUmlPresentationElement presentationElement)
{
    super(comment,presentationElement);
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
    // The model element is cast to the concrete UmlComment to read its body, which is returned
    // unchanged.
    return((UmlComment)getModelElement()).getBody();
}

}
