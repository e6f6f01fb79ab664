/*
 * Builds the text for an association end's name: the visibility short string, a slash for derived
 * ends, the name, and optionally ": " followed by the display names of the end's specification
 * classifiers, separated by commas. Display options decide whether the specifications appear, and
 * which options apply depends on what the presentation element shows. Static ends are underlined,
 * and the specification classifiers are also reported as displayed elements.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;
import java.util.Iterator;

public class AssociationEndNameLabel extends FixedTextLabel {

    protected AssociationEndNameLabel(
        IUmlAssociationEnd associationEnd,
        IUmlPresentationElement presentationElement) {
        super(associationEnd, presentationElement);
    }

    protected String getText() {
        StringBuffer name = new StringBuffer();
        IUmlAssociationEnd end = (IUmlAssociationEnd) getModelElement();
        name.append(end.getVisibility().toShortString());
        if (end.isDerived()) {
            name.append('/');
        }

        // On an edge the raw name is used; on any other presentation element, the display name.
        if (getPresentationElement() instanceof IUmlEdgePresentationElement) {
            name.append(end.getName());
        } else {
            name.append(end.getDisplayName());
        }

        boolean isShowSpecification = false;

        // When the presentation element shows the end itself, the unsuffixed specification option
        // applies.
        if (getPresentationElement().getModelElement() instanceof IUmlAssociationEnd) {
            if (getPresentationElement()
                .getBooleanDisplayOption(
                    UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION)) {
                isShowSpecification = true;
            }
        } else {
            // Otherwise the presentation element must be an edge whose source node shows a
            // classifier. The casts fail for any other shape.
            IUmlClassifier source =
                (IUmlClassifier) ((IUmlNodePresentationElement) ((IUmlEdgePresentationElement) getPresentationElement())
                    .getSourcePresentationElement())
                    .getModelElement();

            boolean sourcePresent = false;
            // The end counts as the source side if it equals any element of the source
            // classifier's associations. The loop keeps going after a match but only records that
            // one was found.
            for (Iterator it = source.getAssociations().iterator(); it.hasNext();) {
                IUmlAssociationEnd ends = (IUmlAssociationEnd) it.next();
                if (ends.equals(getModelElement())) {
                    sourcePresent = true;
                }
            }

            if (sourcePresent) {
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE)) {
                    isShowSpecification = true;
                }
            } else {
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET)) {
                    isShowSpecification = true;
                }
            }
        }

        // With specifications A and B this appends ": A, B"; an empty collection appends nothing
        // even when the option is on.
        if (isShowSpecification && !end.getSpecifications().isEmpty()) {
            name.append(": ");
            for (Iterator it = end.getSpecifications().iterator(); it.hasNext();) {
                IUmlClassifier clazz = (IUmlClassifier) it.next();
                name.append(clazz.getDisplayName());
                if (it.hasNext())
                    name.append(", ");
            }
        }
        return name.toString();
    }

    /**
     * {@inheritDoc}
     */
    protected void collectAllDisplayedModelElements(HashSet models) {
        super.collectAllDisplayedModelElements(models);
        // The specification classifiers are added to the set as well, because their names appear
        // in the text.
        addSaveModelElements(models, ((IUmlAssociationEnd) getModelElement()).getSpecifications().iterator());
    }

    protected boolean isUnderlined() {
        return ((IUmlAssociationEnd) getModelElement()).isStatic();
    }
}
