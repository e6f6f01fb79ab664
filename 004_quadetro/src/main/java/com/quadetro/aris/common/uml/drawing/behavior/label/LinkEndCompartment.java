/*
 * Lays out a link end's stereotype labels, followed by its name label, in a centered list, and
 * provides direct renaming of the link-end name. refreshLabelList builds the list once and
 * rebuilds it only when the list is empty or layout must be recalculated. Which options apply
 * depends on the presentation element: one that shows the link end itself uses the plain name and
 * stereotype options, while an edge uses the source or target variants, according to the side this
 * end sits on. The direct-edit methods read and write the model element's name and take font and
 * alignment from the name label, which canEdit reports on.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.StereotypeLabel;
import com.quadetro.aris.common.uml.drawing.formatter.CenteredListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Iterator;

public class LinkEndCompartment extends CompositeLabel
    implements RenameDataProvider
{

    public LinkEndCompartment(IUmlLinkEnd iulinkend, IUmlPresentationElement ipe)
    {
        super(iulinkend, ipe, CenteredListFormatter.getInstance());
        m_linkEndNameLabel = null;
    }

    protected final void refreshLabelList()
    {
        // Once labels exist they are kept; if both options leave the list empty, this check fails
        // and the list is rebuilt on every call.
        if(getLabels().size() > 0 && !mustLayoutBeRecalculated())
        {
            return;
        } else
        {
            removeAllLabels();
            // Reset with the labels so canEdit and the direct-edit methods never use a label that
            // was removed.
            m_linkEndNameLabel = null;
            boolean boolShowName = false;
            boolean boolShowStereos = false;
            // The presentation element shows the link end itself, so the generic options apply.
            if(getPresentationElement().getModelElement() instanceof IUmlLinkEnd)
            {
                if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME))
                    boolShowName = true;
                if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES))
                    boolShowStereos = true;
            } else
            {
                // Decide whether this link end belongs to the source or the target side of the edge
                IUmlInstance iuml_instance = (IUmlInstance)((IUmlNodePresentationElement)((IUmlEdgePresentationElement)getPresentationElement()).getSourcePresentationElement()).getModelElement();
                // The else branch assumes an edge whose source is a node showing an instance. This
                // end counts as the source side when it equals one of that instance's connected
                // link ends; otherwise it counts as the target side.
                boolean boolIsConnectedWithSource = false;
                for(Iterator iterator = iuml_instance.getConnectedLinkEnds().iterator(); iterator.hasNext();)
                {
                    IUmlLinkEnd link_end = (IUmlLinkEnd)iterator.next();
                    if(link_end.equals(getModelElement()))
                        boolIsConnectedWithSource = true;
                }

                if(boolIsConnectedWithSource)
                {
                    if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE))
                        boolShowName = true;
                    if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE))
                        boolShowStereos = true;
                } else
                {
                    if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET))
                        boolShowName = true;
                    if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET))
                        boolShowStereos = true;
                }
            }
            if(boolShowStereos)
            {
                IUmlStereotype iustereo;
                // Adds one stereotype label per stereotype, all placed before the name label.
                for(Iterator iterator1 = getModelElement().getStereotypes().iterator(); iterator1.hasNext(); addLabel(new StereotypeLabel(iustereo, getPresentationElement())))
                    iustereo = (IUmlStereotype)iterator1.next();

            }
            if(boolShowName)
            {
                // Kept in a field so the direct-edit methods can use its font, alignment and edit
                // permission.
                m_linkEndNameLabel = new LinkEndNameLabel((IUmlLinkEnd)getModelElement(), getPresentationElement());
                addLabel(m_linkEndNameLabel);
            }
            return;
        }
    }

    /**
     * Editing is possible only while a name label is shown and that label permits direct editing.
     */
    public boolean canEdit()
    {
        if(m_linkEndNameLabel != null)
            return m_linkEndNameLabel.canDirectEdit();
        else
            return false;
    }

    public AStyledDocument getTextForDirectEdit()
    {
        // The edit text comes from the model element's name, not from the label's rendered text.
        return new AStyledDocument(getModelElement().getName());
    }

    public AGraphicsFont getFontForDirectEdit()
    {
        // Dereferences the name label without a check, so it relies on the label existing, which
        // canEdit reports.
        return m_linkEndNameLabel.getFontForDirectEdit();
    }

    public int getMaxTextLength()
    {
        // Direct edits of the link-end name are limited to 250 characters.
        return 250;
    }

    public int getAlignmentForDirectEdit()
    {
        return m_linkEndNameLabel.getAlignmentForDirectEdit();
    }

    public boolean setTextFromDirectEdit(AStyledDocument astyleddocument)
    {
        // Stores only the plain text, so any styling in the document is dropped; always reports
        // success.
        getModelElement().setName(astyleddocument.getPlainText());
        return true;
    }

    /**
     * Character and paragraph formatting and paragraph alignment cannot be changed, while
     * character formatting is still displayed.
     */
    public boolean allowCharacterFormatting()
    {
        return false;
    }

    public boolean allowParagraphFormatting()
    {
        return false;
    }

    public boolean displayCharacterFormatting()
    {
        return true;
    }

    public boolean allowParagraphAlignment()
    {
        return false;
    }

    private LinkEndNameLabel m_linkEndNameLabel;
}
