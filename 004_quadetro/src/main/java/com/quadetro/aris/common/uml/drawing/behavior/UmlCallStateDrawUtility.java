package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.CallStateNameCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.DeferredEventCompartment;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/** 
 * Draw util for call states.
 */
public class UmlCallStateDrawUtility extends CompartmentsDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * The compartment is kept in a field so the icon label returns the same instance that was
     * added to the compartment list.
     */
    protected NameCompartment m_NameCompartment;

    /**
     * Creates a new draw util for the given presentation element. The element must be a presentation element
     * representing a call state and may not be null.
     * 
     * @param presentationElement The presentation element to represent.
     */
    public UmlCallStateDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement, FilledOutListFormatter.getInstance());
        Assertions.assertArgument(canDraw(presentationElement), "");

        // This cast is valid only because of the canDraw assertion above.
        IUmlCallState callState = (IUmlCallState) getModelElement();
        m_NameCompartment = new CallStateNameCompartment(callState, presentationElement);
        addCompartment(m_NameCompartment);
        addCompartment(new DeferredEventCompartment(callState, presentationElement));
        addCompartment(new TaggedValueCompartment(callState, presentationElement));
    }

    /**
     * Determines whether a draw util for the given element can be created.
     * 
     * @param presentationElement The element to check.
     * @return True if a draw util for the given element can be created and false otherwise.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlCallState)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /** {@inheritDoc} */
    public NameCompartment getIconLabelNameCompartment() {
        return m_NameCompartment;
    }

    /** {@inheritDoc} */
    protected void drawFrame(AGraphics g, Color shape) {
        Rectangle bounds = getBounds();
        g.setColor(getPresentationElement().getForegroundColor());
        g.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), shape));
        // The frame, background, shadow and getShape all use the same arc calculation, so they
        // coincide. Change them together.
        g.drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, calcArcWidth(bounds.getSize()), calcArcHeight(bounds
                .getSize()));
    }

    /** {@inheritDoc} */
    protected void drawBackground(AGraphics g) {
        Rectangle bounds = getBounds();
        g.setBrush(getPresentationElement().getBackgroundBrush());
        g.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, calcArcWidth(bounds.getSize()), calcArcHeight(bounds
                .getSize()));
    }

    /** {@inheritDoc} */
    protected void drawCompartmentSeparators(AGraphics g, Color shape) {
    // nothing to do
    }

    /** {@inheritDoc} */
    protected void drawShadow(AGraphics g) {
        Rectangle bounds = getBounds();
        g.drawShade(new RoundRectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height, calcArcWidth(bounds.getSize()),
                calcArcHeight(bounds.getSize())));
    }

    /** {@inheritDoc} */    
    public Shape getShape() {
        Rectangle bounds = getBounds();
        return new RoundRectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height, calcArcWidth(bounds.getSize()),
                calcArcHeight(bounds.getSize()));
    }

    /**
     * Calculates the arc width from the size of the state.
     * 
     * @param size The size of the state.
     * @return The arc width.
     */
    private int calcArcWidth(Dimension size) {
        // The arc width is the smaller of the height and half the width plus one. For example,
        // 100x40 gives 40. With an arc height equal to the full height, the ends are fully
        // rounded.
        return Math.min(size.height, size.width / 2 + 1);
    }

    /**
     * Calculates the arc height from the size of the state.
     * 
     * @param size The size of the state.
     * @return The arc height.
     */
    private int calcArcHeight(Dimension size) {
        return size.height;
    }

    /** {@inheritDoc} */
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_CALLSTATE.HLP";
    }

    /** {@inheritDoc} */
    public boolean canEdit() {
        // Editing requires the entry action to be a call action with an operation whose element
        // base allows writing.
        return getOperation() != null && getOperation().getElementBase().hasWriteAccess();
    }

    /** {@inheritDoc} */
    public AStyledDocument getTextForDirectEdit() {
        IUmlOperation operation = getOperation();
        // With no operation, the editor starts from an empty document.
        if (operation == null) {
            return AStyledDocumentHelper.getEmptyDocument();
        }
        return new AStyledDocument(operation.getName());
    }

    /** {@inheritDoc} */
    public boolean setTextFromDirectEdit(AStyledDocument document) {
        IUmlOperation operation = getOperation();
        // This returns true even when there is no operation and nothing changed.
        if (operation != null) {
            operation.setName(document.getPlainText());
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public boolean allowCharacterFormatting() {
        // Only the plain text is written back to the operation name, so character formatting would
        // be lost.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME);
    }

    /**
     * Gets the operation executed by this call state.
     * 
     * @return The operation executed by this call state.
     */
    private IUmlOperation getOperation() {
        IUmlAction entryAction = ((IUmlCallState) getModelElement()).getEntry();
        // Only a call action carries an operation. Any other entry action, or none, yields null.
        if (entryAction != null && entryAction instanceof IUmlCallAction) {
            return ((IUmlCallAction) entryAction).getOperation();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {
        Dimension retVal = super.calculatePreferedSizeInternal(g);
        // The width is widened by a quarter to leave room for the rounded ends. For example,
        // content 80 wide becomes 101.
        retVal.width = retVal.width * 10 / 8 + 1;
        return retVal;
    }
    
    /** {@inheritDoc} */
    protected Rectangle getInnerBounds(AGraphics graphics) {
        // The left inset is a tenth of the width, and the inner width is the width minus a fifth,
        // plus one. For example, 101 wide gives an inset of 10 and an inner width of 82, about the
        // original content width.
        return new Rectangle(getBounds().x + getBounds().width/10, getBounds().y, getBounds().width - getBounds().width/5 + 1, getBounds().height);
    }
}
