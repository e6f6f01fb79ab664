/*
 * Fixed-text label for one enumeration literal, created by EnumerationLiteralCompartment. Its text
 * is the literal's toString(false) result and its alignment is fixed at 0.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * A label that displays an enumeration literal.
 */
public class EnumerationLiteralLabel extends FixedTextLabel {

    public EnumerationLiteralLabel(IUmlEnumerationLiteral literal, IUmlPresentationElement presentationElement) {
        super(literal, presentationElement);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.FixedTextLabel#getText()
     */
    protected final String getText() {
        // Reads the text from the model element each time this method is called.
        return getModelElement().toString(false);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.FixedTextLabel#getAlignment()
     */
    protected final int getAlignment() {
        return 0;
    }
}
