/*
 * Shows one attribute link as the text of its own toString(false). Alongside what FixedTextLabel
 * collects, it adds the link's attribute and its value to the set of displayed elements.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class AttributeValueLabel extends FixedTextLabel {

    public AttributeValueLabel(IUmlAttributeLink attributeLink, IUmlPresentationElement pe) {
        super(attributeLink, pe);
    }

    protected String getText() {
        return getModelElement().toString(false);
    }

    protected void collectAllDisplayedModelElements(HashSet elements) {
        super.collectAllDisplayedModelElements(elements);
        IUmlAttributeLink link = (IUmlAttributeLink) getModelElement();
        addSaveModelElement(elements, link.getAttribute());
        addSaveModelElement(elements, link.getValue());
    }
}
