/*
 * Builds the labels shown at one end of an association: stereotypes, the end's name, its
 * multiplicity and its properties, stacked by the shared centered list formatter. refreshLabelList
 * reads boolean display options to decide which labels appear. It uses the plain options when the
 * presentation element itself shows an association end, and otherwise the source or target
 * variants, chosen by the isSource flag. The class also acts as the rename provider: it takes
 * font, length and alignment from the name label it finds among its children, and writes edited
 * text back as the model element's name.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.CenteredListFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Iterator;

public class AssociationEndCompartment extends CompositeLabel implements RenameDataProvider {

    /**
     * Picks the _SOURCE or _TARGET display options only when the presentation element shows
     * something other than an association end; in the other case the flag is ignored.
     */
    private boolean isSource = false;

    public AssociationEndCompartment(
        IUmlAssociationEnd associationEnd,
        IUmlPresentationElement presentationElement,
        boolean isSource) {
        super(associationEnd, presentationElement, CenteredListFormatter.getInstance());
        setSource(isSource);
    }

    protected final void refreshLabelList() {

        // Labels are rebuilt only when there are none yet or the superclass reports that the
        // layout must be recalculated; otherwise the current children are kept.
        if (getLabels().size() > 0 && !mustLayoutBeRecalculated()) {
            return;
        }

        // All old children are dropped first, so repeated refreshes never add duplicate labels.
        removeAllLabels();

        boolean showCxnName = false;
        boolean showStereoTypes = false;
        boolean showProperties = false;

        // If the presentation element's own model element is an association end, the end is shown
        // on its own and the unsuffixed options apply.
        if (getPresentationElement().getModelElement() instanceof UmlAssociationEnd) {
            //TODO: GUI stereotype, properties sinnvoll?
            if (getPresentationElement()
                .getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME)) {
                showCxnName = true;
            }
            if (getPresentationElement()
                .getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES)) {
                showStereoTypes = true;
            }
            if (getPresentationElement()
                .getBooleanDisplayOption(
                    UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES)) {
                showProperties = true;
            }
        } else {
            if (isSource()) {
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE)) {
                    showCxnName = true;
                }
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE)) {
                    showStereoTypes = true;
                }
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE)) {
                    showProperties = true;
                }
            } else {
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET)) {
                    showCxnName = true;
                }
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET)) {
                    showStereoTypes = true;
                }
                if (getPresentationElement()
                    .getBooleanDisplayOption(
                        UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET)) {
                    showProperties = true;
                }
            }
        }

        // The order of the addLabel calls sets the order the list formatter receives: stereotypes,
        // then name, then multiplicity and properties.
        if (showStereoTypes) {
            for (Iterator it = getModelElement().getStereotypes().iterator(); it.hasNext();) {
                addLabel(
                    new StereotypeLabel((IUmlStereotype) it.next(), getPresentationElement()));
            }
        }
        if (showCxnName) {
            // The cast needs the model element to be a UmlAssociationEnd, not just any
            // IUmlAssociationEnd.
            addLabel(
                new AssociationEndNameLabel(
                    (UmlAssociationEnd) getModelElement(),
                    getPresentationElement()));
        }
        // The properties option adds two labels: multiplicity first, then the property list.
        if (showProperties) {
            addLabel(
                new MultiplicityLabel(
                    (UmlAssociationEnd) getModelElement(),
                    getPresentationElement()));
            addLabel(
                new AssociationEndPropertiesLabel(
                    (UmlAssociationEnd) getModelElement(),
                    getPresentationElement()));
        }
    }

    public boolean canEdit() {
        // Editing is offered only while the last refresh added a name label and the element base
        // grants write access.
        return getNameLabel() != null && getModelElement().getElementBase().hasWriteAccess();
    }

    public AStyledDocument getTextForDirectEdit() {
        return new AStyledDocument(getModelElement().getName());
    }

    public AGraphicsFont getFontForDirectEdit() {
        // This getter and the two after it call the name label directly, so they need canEdit to
        // be true first; when the name is hidden, getNameLabel returns null.
        return getNameLabel().getFontForDirectEdit();
    }

    public int getMaxTextLength() {
        return getNameLabel().getMaxTextLength();
    }

    public int getAlignmentForDirectEdit() {
        return getNameLabel().getAlignmentForDirectEdit();
    }

    public boolean setTextFromDirectEdit(AStyledDocument aStyledDocument) {
        // Formatting in the edited document is dropped and only its plain text becomes the name.
        // The method always reports success.
        getModelElement().setName(aStyledDocument.getPlainText());
        return true;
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

    private AssociationEndNameLabel getNameLabel() {
        AssociationEndNameLabel label = null;
        // Scans the children in order and returns the first AssociationEndNameLabel, or null when
        // the name option was off.
        for (Iterator it = getLabels().iterator(); it.hasNext();) {
            Label l = (Label) it.next();
            if (l instanceof AssociationEndNameLabel) {
                label = (AssociationEndNameLabel) l;
                break;
            }
        }
        return label;
    }

    public boolean isSource() {
        return isSource;
    }

    public void setSource(boolean isSource) {
        this.isSource = isSource;
    }

}
