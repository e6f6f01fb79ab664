/*
 * Label for a binary association edge: an arrow-attached composite that pairs a name part with a
 * direction arrow head, laid out by the binary association formatter. When the edge presents an
 * association class, the name part is a DummyLabel instead of a name compartment. Rename requests
 * are passed through to the name compartment, and canEdit reports false when there is none.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.DummyLabel;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.formatter.BinaryAssociationLabelFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class BinaryAssociationLabel extends ArrowAttachedLabel implements RenameDataProvider {

    public BinaryAssociationLabel(UmlAssociation association, IUmlEdgePresentationElement presentationElement) {
        super(
            getNameLabel(association, presentationElement),
            new AssociationDirectionLabel(association, presentationElement),
            BinaryAssociationLabelFormatter.getInstance());
    }

    /**
     * This method is static because it runs inside the super(...) call, before the instance
     * exists.
     */
    static private Label getNameLabel(UmlAssociation association, IUmlPresentationElement presentationElement) {
        if (lablesAssociationClass(presentationElement)) {
            return new DummyLabel(association, presentationElement);
        } else {
            return new AssociationNameCompartment(association, presentationElement);
        }
    }

    static private boolean lablesAssociationClass(IUmlPresentationElement presentationElement) {
        // Tests the presentation element's model element, not the association argument, to detect
        // the association-class case.
        return presentationElement.getModelElement() instanceof UmlAssociationClass;
    }

    public boolean canEdit() {
        // The null check covers the association-class case, where the name part is a DummyLabel.
        // The direct-edit methods below assume canEdit returned true.
        return getNameCompartment() != null && getNameCompartment().canEdit();
    }

    public AStyledDocument getTextForDirectEdit() {
        return getNameCompartment().getTextForDirectEdit();
    }

    public AGraphicsFont getFontForDirectEdit() {
        return getNameCompartment().getFontForDirectEdit();
    }

    public int getMaxTextLength() {
        return getNameCompartment().getMaxTextLength();
    }

    public int getAlignmentForDirectEdit() {
        return getNameCompartment().getAlignmentForDirectEdit();
    }

    public boolean setTextFromDirectEdit(AStyledDocument aStyledDocument) {
        // The compartment's result is passed straight through, so success is decided there.
        return getNameCompartment().setTextFromDirectEdit(aStyledDocument);
    }

    public boolean allowCharacterFormatting() {
        return false;
    }

    public boolean allowParagraphFormatting() {
        return false;
    }

    public boolean displayCharacterFormatting() {
        return true;
    }

    public boolean allowParagraphAlignment() {
        return false;
    }

    private AssociationNameCompartment getNameCompartment() {
        Label label = getLabel();
        // Any label other than a name compartment yields null, which is exactly what canEdit
        // checks for.
        return label instanceof AssociationNameCompartment ? (AssociationNameCompartment) label : null;
    }
}
