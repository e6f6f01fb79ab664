/*
 * Draws a UML link between two instances as an edge, with labels around it and association end
 * symbols at its ends. The constructor asserts canDraw and then calls createLabels. createLabels
 * first resolves which link end belongs to the edge's source instance and which to its target,
 * then builds a qualifier box and an end compartment for each end. It also adds a middle label
 * whose content depends on whether the diagram is a collaboration diagram. The link-end and
 * qualifier-box fields are shared with drawAdditionalParts, which places the end symbols next to
 * the qualifier boxes, so createLabels must have run before any drawing.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.InstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.LinkEndCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.QualifierValueBox;
import com.quadetro.aris.common.uml.drawing.behavior.label.StimulusCompartment;
import com.quadetro.aris.common.uml.drawing.core.AssociationDrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtSourceLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtTargetLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearQualifierLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * Draw utility for drawing binary links.
 * 
 */
public class UmlBinaryLinkDrawUtility extends EdgeDrawUtility {

    /**
     * This is the link end matched to the edge's source instance; it is set in
     * setSourceAndTargetLinkEnds and read when drawing end symbols.
     */
    private IUmlLinkEnd sourceLinkEnd;
    private IUmlLinkEnd targetLinkEnd;
    /**
     * This box is both a label at the source end and the reference that the source end compartment
     * and end symbols are placed against.
     */
    private QualifierValueBox sourceQualifierBox;
    private QualifierValueBox targetQualifierBox;

    /**
     * Creates a new draw utility for the given presentation element.
     * 
     * @param presentationElement The edge presentation element.
     */
    public UmlBinaryLinkDrawUtility(IUmlEdgePresentationElement presentationElement) {
        super(presentationElement);
        Assertions.assertTrue(canDraw(presentationElement), "");
        // Labels are built once, after the superclass is set up and canDraw has been asserted.
        createLabels();
    }

    /**
     * Creates all labels.
     */
    private void createLabels() {
        // Existing labels are cleared first, so a repeated call does not leave duplicate labels.
        removeAllLabels();
        // The link ends must be resolved first, because the qualifier boxes and end compartments
        // below are built from them.
        setSourceAndTargetLinkEnds();
        IUmlEdgePresentationElement edgePresentationElement = (IUmlEdgePresentationElement) getPresentationElement();
        IUmlLink link = (IUmlLink) edgePresentationElement.getModelElement();
        sourceQualifierBox = new QualifierValueBox(sourceLinkEnd, edgePresentationElement);
        targetQualifierBox = new QualifierValueBox(targetLinkEnd, edgePresentationElement);

        // On a collaboration diagram the middle label shows the stimulus. Elsewhere it shows the
        // instance name, except for link objects, which get no middle label.
        if (edgePresentationElement.getDiagram() instanceof IUmlCollaborationDiagram) {
            addLabel(new EdgeLabel(new StimulusCompartment(edgePresentationElement), new EdgeLabelNearMiddleLocationCalculator()));
        }
        else {
            if (!(link instanceof IUmlLinkObject)) {
                addLabel(new EdgeLabel(new InstanceNameCompartment(link, edgePresentationElement), new EdgeLabelNearMiddleLocationCalculator()));
            }
        }
        // The qualifier boxes sit directly at the source and target ends of the edge.
        addLabel(new EdgeLabel(sourceQualifierBox, new EdgeLabelAtSourceLocationCalculator()));
        addLabel(new EdgeLabel(targetQualifierBox, new EdgeLabelAtTargetLocationCalculator()));
        // Each end compartment is positioned relative to its own qualifier box, and the boolean is
        // true for the source side and false for the target side.
        addLabel(new EdgeLabel(new LinkEndCompartment(sourceLinkEnd, edgePresentationElement), new EdgeLabelNearQualifierLocationCalculator(
                sourceQualifierBox, true)));
        addLabel(new EdgeLabel(new LinkEndCompartment(targetLinkEnd, edgePresentationElement), new EdgeLabelNearQualifierLocationCalculator(
                targetQualifierBox, false)));
    }

    /**
     * Sets sourceLinkEnd and targetLinkEnd.
     */
    private void setSourceAndTargetLinkEnds() {
        // UmlLinkUtilities picks the pair of link ends that match the edge's source and target
        // instances; the first end is stored as the source end and the second as the target end.
        UmlLink link = (UmlLink) getModelElement();
        IUmlEdgePresentationElement presentationElement = getEdgePresentationElement();
        // The source and target model elements are cast to IUmlInstance here without a check of
        // their own.
        UmlLinkUtilities.LinkEndPair linkEnds = UmlLinkUtilities.getLinkEndsOfInstances(link, (IUmlInstance) presentationElement.getSourceModelElement(),
                (IUmlInstance) presentationElement.getTargetModelElement());
        sourceLinkEnd = linkEnds.getLinkEnd1();
        targetLinkEnd = linkEnds.getLinkEnd2();
    }

    /**
     * Checks whether the given element can be drawn.
     * 
     * @param presentationElement The element to check for.
     * @return Returns true if the given element can be drawn and false otherwise.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // Each condition below rejects the element outright, so only an edge whose link connects
        // its end elements, and which is not a link object line, is accepted.
        if (!(presentationElement instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlLink)) {
            return Boolean.FALSE;
        }
        IUmlEdgePresentationElement edgePresentationElement = (IUmlEdgePresentationElement) presentationElement;

        IUmlModelElement link = edgePresentationElement.getModelElement();
        IUmlModelElement sourceInstance = edgePresentationElement.getSourceModelElement();
        IUmlModelElement targetInstance = edgePresentationElement.getTargetModelElement();
        // The element is accepted if the link joins the two elements either directly or as a link
        // object between them.
        if (!UmlLinkUtilities.isLinkBetween(link, sourceInstance, targetInstance)
                && !UmlLinkUtilities.isLinkObjectBetween(link, sourceInstance, targetInstance)) {
            return Boolean.FALSE;
        }
        // An edge whose ends both show the link object itself is excluded.
        if (isLinkObjectLine(edgePresentationElement)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Determines if the given edge is a link object line.
     * 
     * @param edgePresentationElement The edge to check.
     * @return True if the edge is a link object line and false otherwise.
     */
    private static boolean isLinkObjectLine(IUmlEdgePresentationElement edgePresentationElement) {
        // The result is true only when the link is a link object and both the source and target
        // presentation elements show that same object, compared by identity.
        if (!(edgePresentationElement.getModelElement() instanceof IUmlLinkObject)) {
            return false;
        }
        if (edgePresentationElement.getSourcePresentationElement().getModelElement() != edgePresentationElement.getModelElement()) {
            return false;
        }
        if (edgePresentationElement.getTargetPresentationElement().getModelElement() != edgePresentationElement.getModelElement()) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen) {
        // Non-binary links get no end symbols; their labels are still drawn.
        if (!((UmlLink) getModelElement()).isBinary()) {
            return;
        }
        // End symbols are drawn only for a link end that has an association end. The qualifier box
        // bounds are passed so the symbol sits beside the box, and the boolean is true for the
        // source end.
        if (sourceLinkEnd.getAssociationEnd() != null) {
            AssociationDrawUtilities.drawAssociationEndSymbols(g, sourceLinkEnd.getAssociationEnd(), getEdgePresentationElement()
                    .getInflexionPointList(), sourceQualifierBox.getBounds(), true, pen);
        }
        if (targetLinkEnd.getAssociationEnd() != null) {
            AssociationDrawUtilities.drawAssociationEndSymbols(g, targetLinkEnd.getAssociationEnd(), getEdgePresentationElement()
                    .getInflexionPointList(), targetQualifierBox.getBounds(), false, pen);
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void addSupportedDisplayOptions() {
        // Link objects drop the stereotype, qualified-name and connection-name options. Plain
        // links instead gain the properties, classifier-name and instance-name options.
        super.addSupportedDisplayOptions();
        if (getModelElement() instanceof IUmlLinkObject) {
            removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
            removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
            removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);
        }
        else {
            addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
            addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
            addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        }
        // Both kinds of link get the name, stereotype and qualifier-value options for each end,
        // matching the end labels built in createLabels.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET);
        // Stimulus arguments are offered only where createLabels adds a stimulus label, that is,
        // on collaboration diagrams.
        if (getPresentationElement().getDiagram() instanceof IUmlCollaborationDiagram) {
            addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS);
        }
    }

    /** {@inheritDoc} */
    public String getHelpId() {
        // The help id follows the same diagram-kind split as the middle label.
        if (getPresentationElement().getDiagram() instanceof IUmlCollaborationDiagram) {
            return "HID_UMLDES_TAB_UMLDISPLAYOPT_BINLINKCOL.HLP";
        }
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_OBJ.HLP";
    }
}
