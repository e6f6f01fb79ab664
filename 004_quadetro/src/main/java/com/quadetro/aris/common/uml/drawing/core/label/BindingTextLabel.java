/*
 * Shows a template binding as a localized keyword in guillemets, followed by the display names of
 * its arguments in parentheses. It reports each argument and the element it refers to as
 * displayed. The text cannot be edited in place.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BindingTextLabel extends FixedTextLabel {

    public BindingTextLabel(IUmlBinding modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    private IUmlBinding getBinding() {
        return (IUmlBinding) getModelElement();
    }

    protected String getText() {
        StringBuffer templateBinding = new StringBuffer();

        // The keyword comes from the label's resource bundle.
        templateBinding.append("\u00ab" + getResourceBundle().getString("PSEUDOSTEREOTYPE_BINDING.ZZZ") + "\u00bb");

        List classSpecList = getBinding().getArguments();
        // The first flag suppresses the separator before the first argument: arguments X and Y
        // give " (X, Y)", and no arguments give " ()".
        boolean first = true;
        templateBinding.append(" (");

        for (Iterator it = classSpecList.iterator(); it.hasNext();) {
            if (!first) {
                templateBinding.append(", ");
            }
            IUmlTemplateArgument classSpec = (IUmlTemplateArgument) it.next();
            templateBinding.append(classSpec.getDisplayName());
            first = false;
        }
        templateBinding.append(")");
        return templateBinding.toString();
    }

    /**
     * {@inheritDoc}
     */
    protected void collectAllDisplayedModelElements(HashSet models) {
        super.collectAllDisplayedModelElements(models);
        for (Iterator it = getBinding().getArguments().iterator(); it.hasNext();) {
            IUmlTemplateArgument classSpec = (IUmlTemplateArgument) it.next();
            // Both the argument and its referenced model element are collected, not only the
            // argument.
            addSaveModelElement(models, classSpec);
            addSaveModelElement(models, classSpec.getModelElement());
        }
    }

    public boolean canDirectEdit() {
        return false;
    }
}
