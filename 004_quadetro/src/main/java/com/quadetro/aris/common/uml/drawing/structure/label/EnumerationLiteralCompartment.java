/*
 * Composite label that shows one EnumerationLiteralLabel per literal of an enumeration, laid out
 * by the top-aligned list formatter. refreshLabelList keeps the current labels when they still
 * match the literals one by one and no layout recalculation is pending. Otherwise it drops all
 * labels and rebuilds them. The rebuild adds labels only while the show-literals display option is
 * on.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Iterator;

/**
 * A label that contains the literals of an enumeration.
 */
public class EnumerationLiteralCompartment extends CompositeLabel {

    public EnumerationLiteralCompartment(IUmlEnumeration modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement, TopListFormatter.getInstance());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.CompositeLabel#refreshLabelList()
     */
    protected final void refreshLabelList() {
        // Both conditions must hold to skip the rebuild; a pending layout recalculation forces a
        // rebuild even when the labels match.
        if (isLabelListUpToDate() && !mustLayoutBeRecalculated()) {
            return;
        }
        
        createNewLabelList();
    }

    /**
     * Returns whether the label list is up to date, i.e. all literals of the enumeration have a representing label.
     */
    private boolean isLabelListUpToDate() {
        IUmlEnumeration enumeration = (IUmlEnumeration) getModelElement();

        Iterator literalos = enumeration.getLiterals().iterator();
        Iterator labels = getLabels().iterator();
        while (literalos.hasNext() && labels.hasNext()) {
            EnumerationLiteralLabel label = (EnumerationLiteralLabel) labels.next();
            // Compares by identity and in order, so a reordered or replaced literal counts as a
            // mismatch.
            if (label.getModelElement() != literalos.next()) {
                return false;
            }
        }

        // The two lists must also have the same length. For example, literals A and B against a
        // single label for A leave B unread, so the result is false.
        return !literalos.hasNext() && !labels.hasNext();
    }

    /**
     * Creates a new label list and replaces the current label list with it.
     */
    private void createNewLabelList() {
        removeAllLabels();
        if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS)) {
            IUmlEnumeration enumeration = (IUmlEnumeration) getModelElement();
            for (Iterator iterator = enumeration.getLiterals().iterator(); iterator.hasNext();) {
                addLabel(new EnumerationLiteralLabel((IUmlEnumerationLiteral) iterator.next(), getPresentationElement()));
            }
        }
    }    
}
