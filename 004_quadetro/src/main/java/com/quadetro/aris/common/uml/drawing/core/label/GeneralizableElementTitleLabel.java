/*
 * Title label for generalizable elements that draws abstract elements in italics and prefixes
 * derived associations with a slash.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;

public class GeneralizableElementTitleLabel extends TitleLabel
{

/*
 * @member.constructor
 */
public GeneralizableElementTitleLabel(IUmlGeneralizableElement element, IUmlPresentationElement presentationElement)
{
    super(element, presentationElement);
}

/*
 * @member.override
 */
protected final boolean isItalic()
{
    return ((IUmlGeneralizableElement) getModelElement()).isAbstract();
}

/*
 * @member.override
 */
protected String getText()
{
    // Example: a derived association whose inherited title is "owns" shows as "/ owns". Any other
    // element keeps the inherited text.
    if( getModelElement() instanceof UmlAssociation && ((UmlAssociation)getModelElement()).isDerived())
        return "/ " + super.getText();
    else
        return super.getText();
}


}
