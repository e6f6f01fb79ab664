/*
 * Renders a UML constraint node as a dog-eared shape with one body label, and supplies the data
 * for editing that body in place. The constructor checks canDraw, then creates a
 * ConstraintBodyLabel, registers it as a compartment and keeps it in a field. The direct-edit
 * getters delegate to that field, and bounds are computed only after the layout is recalculated.
 * Saving an edit replaces the constraint body with a new expression built from the plain text,
 * keeping the previous body's language. Formatting is refused, and the help id and removed display
 * options match the comment draw utility.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.label.ConstraintBodyLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;

/**
 * <p>Draw utility for Constraints.</p>
 * 
 */
public class UmlConstraintDrawUtility extends DogEarDrawUtility implements RenameDataProvider
{
    /** Constraint body compartment to show content. */
    private ConstraintBodyLabel m_constraintLabel;

    /**
     * <p>Constructs a draw utility for Constraints.</p>
     * 
     * @param presentationElement The Constraint presentation element.
     */
    public UmlConstraintDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        
        // The check follows super(...) because Java requires the superclass call first; it ensures
        // the model element is a UmlConstraint, so the IUmlConstraint cast below holds.
        Assertions.assertTrue(UmlConstraintDrawUtility.canDraw(presentationElement).booleanValue());

        // The label is stored in a field because the direct-edit methods delegate to this
        // instance.
        m_constraintLabel = new ConstraintBodyLabel((IUmlConstraint)presentationElement
            .getModelElement(), presentationElement);
        addCompartment(m_constraintLabel);
    }

    /**
     * {@inheritDoc}
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        // A non-node element, or one whose model element is not a UmlConstraint, returns FALSE.
        if ( !(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }

        if ( !(presentationElement.getModelElement() instanceof UmlConstraint))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canEdit()
    {
        // In-place editing is offered only when the element base reports write access.
        return this.getModelElement().getElementBase().hasWriteAccess();
    }

    /**
     * {@inheritDoc}
     */
    public int getAlignmentForDirectEdit()
    {
        return m_constraintLabel.getAlignmentForDirectEdit();
    }

    /**
     * {@inheritDoc}
     */
    public Rectangle getBoundsForDirectEdit(AGraphics g)
    {
        // The layout is recalculated first, so the label reports bounds for its current size.
        this.recalculateLayoutIfNeeded(g);
        return m_constraintLabel.getBoundsForDirectEdit(g);
    }

    /**
     * {@inheritDoc}
     */
    public AGraphicsFont getFontForDirectEdit()
    {
        return m_constraintLabel.getFontForDirectEdit();
    }

    /**
     * {@inheritDoc}
     */
    public AStyledDocument getTextForDirectEdit()
    {
        // The label's edit text is wrapped in a new AStyledDocument.
        return new AStyledDocument(m_constraintLabel.getTextForDirectEdit());
    }

    /**
     * {@inheritDoc}
     */
    public boolean setTextFromDirectEdit(AStyledDocument doc)
    {
        // The cast relies on canDraw, which was asserted in the constructor.
        UmlConstraint constraint = (UmlConstraint)this.getModelElement();
        // Only the plain text is kept, and the language is copied from the existing body, so
        // getBody() must be non-null here. For example, a body in some language L with new text "x
        // > 0" becomes an expression "x > 0" in L.
        constraint.setBody(UmlExpression.create(doc.getPlainText(), constraint.getBody().getLanguage()));
        // False is returned whatever text was stored.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean allowCharacterFormatting()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean allowParagraphFormatting()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public int getMaxTextLength()
    {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_CONSTRAINT.HLP";
    }

    /**
     * Add display options supported by the constraint draw utility.
     */
    protected void addSupportedDisplayOptions()
    {
        // Super runs first so the four removals apply to the inherited set: qualified names and
        // the three stereotype options.
        super.addSupportedDisplayOptions();

        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON);
    }
}
