/*
 * Shows one label per attribute link (slot) of an instance, stacked by TopListFormatter.
 * refreshLabelList rebuilds the whole list only when the labels no longer match the current links
 * one for one in order, or when mustLayoutBeRecalculated asks for it. While the
 * show-attribute-links option is off, getAttributeLinks yields nothing, so the next rebuild
 * empties the compartment. Each new label freezes the value of getAlignment at the moment it is
 * created.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

public class AttributeValueCompartment extends CompositeLabel {

    public AttributeValueCompartment(IUmlModelElement iModelElement, IUmlPresentationElement iPresentationElement) {
        super(iModelElement, iPresentationElement, TopListFormatter.getInstance());
    }

    protected final void refreshLabelList() {
        if (isLabelListUpToDate() && !mustLayoutBeRecalculated()) {
            return;
        }

        createNewLabelList();
    }

    /**
     * Walks the links and labels in step, comparing each label's model element by identity. Links
     * [a, b] match labels for [a, b] but not labels for [b, a]; the leftover check after the loop
     * catches lists of different length, such as labels for only [a].
     */
    private boolean isLabelListUpToDate() {
        Iterator attributeLinkIter = getAttributeLinks();
        Iterator labelIter = getLabels().iterator();

        while (attributeLinkIter.hasNext() && labelIter.hasNext()) {
            // Every label here is expected to be an AttributeValueLabel; a label of any other type
            // would make this cast fail.
            AttributeValueLabel label = (AttributeValueLabel) labelIter.next();
            IUmlAttributeLink attributeLink = (IUmlAttributeLink) attributeLinkIter.next();

            if (label.getModelElement() != attributeLink) {
                return false;
            }
        }

        if (attributeLinkIter.hasNext() || labelIter.hasNext()) {
            return false;
        }

        return true;
    }

    private void createNewLabelList() {
        // All old labels are removed before new ones are added, so the list never mixes stale and
        // fresh labels.
        removeAllLabels();

        Iterator attributeLinkIter = getAttributeLinks();
        while (attributeLinkIter.hasNext()) {
            IUmlAttributeLink attributeLink = (IUmlAttributeLink) attributeLinkIter.next();
            addLabel(createAttributeValueLabel(attributeLink));
        }
    }

    protected Iterator getAttributeLinks() {
        IUmlInstance instance = (IUmlInstance) getModelElement();

        if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS)) {
            return instance.getSlots().iterator();
        } else {
            return Iterators.createEmptyIterator();
        }
    }

    private AttributeValueLabel createAttributeValueLabel(IUmlAttributeLink attributeLink) {
        // The alignment is read once and captured in the anonymous subclass. A later change in
        // what getAlignment returns reaches only labels built by the next rebuild.
        final int alignment = getAlignment();
        return new AttributeValueLabel(attributeLink, getPresentationElement()) {
            protected int getAlignment() {
                return alignment;
            }
        };
    }

    /**
     * The default alignment is 0; subclasses may override this to change it for labels created
     * from then on.
     */
    protected int getAlignment() {
        return 0;
    }

}
