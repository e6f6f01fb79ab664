/*
 * Extends the plain name compartment for generalizable elements, replacing the default title and
 * properties labels with ones aware of abstract, root and leaf flags. Both replacements are
 * anonymous subclasses that report the compartment's alignment, read once when each label is
 * created.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class GeneralizableElementNameCompartment extends NameCompartment
{

/*
 * @member.constructor
 */
public GeneralizableElementNameCompartment(IUmlGeneralizableElement element, IUmlPresentationElement pe)
{
    super(element, pe);
}

/*
 * @member.override
 */
protected TitleLabel createTitleLabel()
{
    // Kept in a final local for the anonymous class, so the title follows the compartment's
    // alignment, which is 2 unless a subclass overrides getAlignment.
    final int alignment =  getAlignment();
    return new GeneralizableElementTitleLabel((IUmlGeneralizableElement) getModelElement(), getPresentationElement())
    {
        protected int getAlignment()
        {
            return alignment;
        }
    };
}

/*
 * @member.override
 */
protected PropertiesLabel createPropertiesLabel()
{
    final int alignment =  getAlignment();
    return new GeneralizableElementPropertiesLabel((IUmlGeneralizableElement) getModelElement(), getPresentationElement())
    {
        protected int getAlignment()
        {
            return alignment;
        }
    };
}

}
