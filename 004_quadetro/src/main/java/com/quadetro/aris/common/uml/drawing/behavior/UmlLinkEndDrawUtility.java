package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.LinkEndCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.QualifierValueBox;
import com.quadetro.aris.common.uml.drawing.core.AssociationDrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtTargetLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearQualifierLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * Drawutility for link end edges of UML communication model.
 */
public class UmlLinkEndDrawUtility extends EdgeDrawUtility {

    /**
     * Kept in a field because both the second label's location calculator and drawAdditionalParts
     * use this same box.
     */
    private QualifierValueBox qualifierValueBox;

    /**
     * Creates an instance.
     * @param presentationElement The existing presentation element for which the draw utility should be created.
     */
    public UmlLinkEndDrawUtility(IUmlEdgePresentationElement presentationElement) {
        super(presentationElement);
        // An element that canDraw rejects fails the argument assertion here, after the required
        // super call.
        Assertions.assertArgument(UmlLinkEndDrawUtility.canDraw(presentationElement).booleanValue());
        // add additional LinkEnd compartments

        // add a qualifier value label using [ ] as delimiters near the anchor point
        qualifierValueBox = new QualifierValueBox((UmlLinkEnd) presentationElement.getModelElement(), presentationElement);
        // The qualifier box has to exist before the next label, because that label's location
        // calculator is given this box.
        addLabel(new EdgeLabel(qualifierValueBox, new EdgeLabelAtTargetLocationCalculator()));

        // add an association end notation including navigability and other properties. The compartment will be placed over the
        // location of the qualifier (if it is present) or near the anchor point.
        addLabel(new EdgeLabel(new LinkEndCompartment((UmlLinkEnd) presentationElement.getModelElement(), presentationElement),
                new EdgeLabelNearQualifierLocationCalculator(qualifierValueBox, false)));
    }

    /**
     * Returns whether LinkEnd can be draw for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether LinkEnd can be Drawn by this utility
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // presentation element must be the correct high-level representative.
        if (!(presentationElement instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        // Checks the concrete UmlLinkEnd class. The casts in the constructor and in
        // drawAdditionalParts rely on it.
        if (!(presentationElement.getModelElement() instanceof UmlLinkEnd)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Draws the association end symbols in addition to the edge.
     * @param graphics instance of the <code>AGraphics</code> drawing class.
     * @param pen      the pen to draw with.
     */
    @Override
    protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen pen) {

        UmlLinkEnd linkEnd = (UmlLinkEnd) getModelElement();
        // A link end without an association end gets no end symbols; only the line and its labels
        // are drawn.
        if (linkEnd.getAssociationEnd() != null) {
            // The qualifier box bounds go along with the inflexion points. The box is always set
            // up in the constructor.
            AssociationDrawUtilities.drawAssociationEndSymbols(graphics, linkEnd.getAssociationEnd(), getEdgePresentationElement().getInflexionPointList(),
                    qualifierValueBox.getBounds(), false, pen);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addSupportedDisplayOptions() {
        // Keeps the parent utility's options before adding the qualifier value option.
        super.addSupportedDisplayOptions();
        // add the show qualifier value option
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_LINKEND.HLP";
    }
}
