/*
 * Renders a UML comment node as a dog-eared shape holding one body label, and supplies the data
 * for editing that text in place. The constructor checks canDraw, then builds a CommentBodyLabel
 * and registers it as a compartment. It also keeps the label in a field so the direct-edit getters
 * can delegate alignment, font, bounds and text to it. Bounds are read only after the layout is
 * recalculated for the given graphics. Edited text is written back to the comment body as plain
 * text, and character and paragraph formatting are both refused.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.label.CommentBodyLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlComment;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;

/**
 * <p>Draw utility for Comments.</p>
 * 
 */
public class UmlCommentDrawUtility extends DogEarDrawUtility implements RenameDataProvider
{
    /** Comment body compartment to show content. */
    private CommentBodyLabel m_commentLabel;

    /**
     * <p>Constructs a draw utility for Comments.</p>
     * 
     * @param presentationElement The Comment presentation element.
     */
    public UmlCommentDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        
        // The check follows super(...) because Java requires the superclass call first; it
        // guarantees a node element whose model element is a UmlComment, which is what makes the
        // cast below valid.
        Assertions.assertTrue(UmlCommentDrawUtility.canDraw(presentationElement).booleanValue());

        // The label is built for both the comment and its presentation element and kept in
        // m_commentLabel, because every direct-edit method below delegates to this same instance.
        m_commentLabel = new CommentBodyLabel((UmlComment)presentationElement.getModelElement(), presentationElement);
        addCompartment(m_commentLabel);
    }

    /**
     * {@inheritDoc}
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        // Both tests must pass. A non-node element, or a node whose model element is not a
        // UmlComment, yields FALSE before the second test is relevant.
        if ( !(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }

        if ( !(presentationElement.getModelElement() instanceof UmlComment))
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
        // Editing is permitted only while the model element's base reports write access, so a
        // read-only model element cannot be edited in place.
        return this.getModelElement().getElementBase().hasWriteAccess();
    }

    /**
     * {@inheritDoc}
     */
    public int getAlignmentForDirectEdit()
    {
        return m_commentLabel.getAlignmentForDirectEdit();
    }

    /**
     * {@inheritDoc}
     */
    public Rectangle getBoundsForDirectEdit(AGraphics g)
    {
        // The layout is brought up to date first, so the rectangle returned by the label matches
        // its current size for this graphics context rather than a stale layout.
        this.recalculateLayoutIfNeeded(g);
        return m_commentLabel.getBoundsForDirectEdit(g);
    }

    /**
     * {@inheritDoc}
     */
    public AGraphicsFont getFontForDirectEdit()
    {
        return m_commentLabel.getFontForDirectEdit();
    }

    /**
     * {@inheritDoc}
     */
    public AStyledDocument getTextForDirectEdit()
    {
        // The label's edit text is wrapped in a fresh AStyledDocument for the editor.
        return new AStyledDocument(m_commentLabel.getTextForDirectEdit());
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
    public boolean setTextFromDirectEdit(AStyledDocument doc)
    {
        ((UmlComment)this.getModelElement()).setBody(doc.getPlainText());
        // The line above stores only the document's plain text in the comment body, so any styling
        // is dropped; false is returned whatever the edit was.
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
    public String getHelpId()
    {
        // This is the same help id the constraint draw utility returns.
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_CONSTRAINT.HLP";
    }

    /**
     * Add display options supported by the comment draw utility.
     */
    protected void addSupportedDisplayOptions()
    {
        // Super runs first so the removals act on the inherited option set; then the
        // qualified-name option and the three stereotype options are taken away for comments.
        super.addSupportedDisplayOptions();

        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON);
    }
}
