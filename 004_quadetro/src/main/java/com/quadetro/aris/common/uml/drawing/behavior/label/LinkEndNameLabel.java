/*
 * Name label for a link end that adds nothing to NameLabel. It gives LinkEndCompartment a distinct
 * type to keep for direct editing, and its protected constructor limits creation to this package
 * and subclasses.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.NameLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class LinkEndNameLabel extends NameLabel
{

    protected LinkEndNameLabel(IUmlLinkEnd iulinkend, IUmlPresentationElement ipe)
    {
        super(iulinkend, ipe);
    }
}
