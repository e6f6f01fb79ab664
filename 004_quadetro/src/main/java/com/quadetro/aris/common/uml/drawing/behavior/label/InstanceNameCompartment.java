/*
 * Name compartment for an instance that builds its title and properties labels as anonymous
 * subclasses. Each label reports the compartment's alignment instead of its own, so a subclass
 * such as NodeInstanceNameCompartment only has to override getAlignment.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.InstancePropertiesLabel;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.PropertiesLabel;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;

public class InstanceNameCompartment extends NameCompartment
{

    public InstanceNameCompartment(IUmlInstance iui, IUmlPresentationElement ipe)
    {
        super(iui, ipe);
    }

    protected TitleLabel createTitleLabel()
    {
        // Alignment is read once, when the label is created, and captured in a final local; a
        // later change to getAlignment only reaches labels created after it.
        final int alignment = getAlignment();
        return new InstanceTitleLabel((UmlInstance)getModelElement(), getPresentationElement() ) {

            protected int getAlignment()
            {
                return alignment;
            }

        };
    }

    protected PropertiesLabel createPropertiesLabel()
    {
        final int alignment = getAlignment();
        // The cast assumes the model element is a UmlInstance, although the constructor accepts
        // any IUmlInstance.
        return new InstancePropertiesLabel((UmlInstance) getModelElement(), getPresentationElement() ) {

            protected int getAlignment()
            {
                return alignment;
            }

        };

    }

}
