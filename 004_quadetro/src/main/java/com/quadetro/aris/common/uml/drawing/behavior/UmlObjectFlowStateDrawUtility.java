package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.DeferredEventCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.InternalTransitionCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.ObjectFlowStateNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.CenteredListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Shape;

/**
 * <CODE>UmlObjectFlowStateDrawUtility</CODE> draws the behavior of a object flow state.
 */
public class UmlObjectFlowStateDrawUtility extends CompartmentsDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * The compartment containing the name.
     */
    protected NameCompartment m_NameCompartment;

    /**
     * Creates a new <CODE>UmlObjectFlowStateDrawUtility</CODE> instance.
     *
     * @param presentationelement The presentation element displayed by this draw utility
     * (cast to <CODE>IUmlNodePresentationElement</CODE>).
     */
    public UmlObjectFlowStateDrawUtility(IUmlNodePresentationElement presentationelement) {
        // CenteredListFormatter lays out every compartment added below.
        super(presentationelement, CenteredListFormatter.getInstance());

        // This check comes before the cast to IUmlObjectFlowState two lines below.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue(), ""); // $NON-NLS-1$

        IUmlObjectFlowState objectflowstate = (IUmlObjectFlowState) getModelElement();

        // The name compartment is kept in a field so that getIconLabelNameCompartment returns the
        // same instance that is laid out here.
        m_NameCompartment = new ObjectFlowStateNameCompartment(objectflowstate, presentationelement);
        // Compartments are added in this order: name, internal transitions, deferred events,
        // tagged values.
        addCompartment(m_NameCompartment);
        addCompartment(new InternalTransitionCompartment(objectflowstate, getPresentationElement()));
        addCompartment(new DeferredEventCompartment(objectflowstate, presentationelement));
        addCompartment(new TaggedValueCompartment(objectflowstate, presentationelement));
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_OBJFLOWSTATE.HLP";  // $NON-NLS-1$
    }

    /**
     * Returns <CODE>true</CODE> if this draw utility is capable of drawing
     * the given presentation element.
     *
     * @param presentationelement The presentation element to test.
     * @return Whether the presentation element can be drawn.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationelement) {
        if (!(presentationelement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }

        if (!(presentationelement.getModelElement() instanceof IUmlObjectFlowState)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * Draws the background.
     *
     * @param graphics The graphics context.
     */
    @Override
    protected void drawBackground(AGraphics graphics) {
        // The element's background brush fills the whole bounds rectangle, the same rectangle used
        // by the frame, the shadow and getShape.
        graphics.setBrush(getPresentationElement().getBackgroundBrush());
        graphics.fill(getBounds());
    }

    /**
     * Draws the compartment separators.
     *
     * @param graphics The graphics context.
     * @param linecolor The color of the compartment separators.
     */
    @Override
    protected void drawCompartmentSeparators(AGraphics graphics, Color linecolor) {
        // Do not draw compartment separator lines.
        return;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon#getIconLabelNameCompartment()
     */
    @Override
    public NameCompartment getIconLabelNameCompartment() {
        // This returns the compartment created in the constructor, which is never null once
        // construction has completed.
        return m_NameCompartment;
    }

    /**
     * Draws the frame.
     *
     * @param graphics The graphics context.
     * @param color The color of the frame lines.
     */
    @Override
    protected void drawFrame(AGraphics graphics, Color color) {
        // A fresh pen is built on each call from the element's current line thickness and the
        // given color.
        graphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), color));
        graphics.draw(this.getBounds());
    }

    /**
     * Draws the shadow.
     *
     * @param graphics The graphics context.
     */
    @Override
    protected void drawShadow(AGraphics graphics) {
        // The shadow covers the full bounds rectangle, matching the filled background.
        graphics.drawShade(getBounds());
    }

    /**
     * Return the current shape drawn by the draw utility.
     *
     * @return Current shape
     */
    @Override
    public Shape getShape() {
        // The shape is the bounds rectangle itself, so it agrees with the outline that drawFrame
        // paints.
        return this.getBounds();
    }

    @Override
    protected void addSupportedDisplayOptions() {
        // The base options come first. Entry/exit actions, internal transitions, deferrable
        // events, state machines, tagged values, qualified names and the state name are then added
        // for object flow states.
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME);
    }

}
