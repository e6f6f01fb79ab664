/*
 * Edits the alignment, enumeration and left indent of selected text together, as one
 * AParagraphAttributes value. getCommonProperty turns a document's common settings into the
 * chooser's integer codes, and union merges the values of several texts through mergeSets.
 * getNewValue opens an AParagraphChooser seeded with that merged value. setProperty writes back
 * only the fields that are defined, setting the enumeration before the indent and converting the
 * indent back with arisToJavaIndent.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.fontchooser.AParagraphChooser;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement.AEnumerationType;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.util.AParagraphAttributes;

import java.awt.event.ActionEvent;

public class AAttrOccParagraphAction extends ATextAttrDefAction
{
    public AAttrOccParagraphAction(AWebDesignerTabItem itemContext)
    {
        super(itemContext);
    }

    @Override
    public ActionState getState()
    {
        // The action is enabled only when the base state for FORMAT_PARAGRAPH is ACTIVE; every
        // other base state disables it.
        return (super.getState(AFormatingOperation.FORMAT_PARAGRAPH, null) == AGuiActionState.ACTIVE) ? ActionState.ENABLED
                : ActionState.DISABLED;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The state is checked again here, so triggering a disabled action does nothing.
        if (getState() == ActionState.ENABLED)
        {
            // With an active text pane, the pane opens its own paragraph dialog. Without one, the
            // change goes through execute, passing ALIGN_CENTER and the current common attributes.
            AHtmlTextPane activePane = getTextPane();
            if (activePane != null)
                activePane.startParagraphDialog();
            else
                execute(AFormatingOperation.ALIGN_CENTER, getCommonProperty());
        }
    }

    @Override
    protected Object getCommonProperty(AStyledDocument styledText)
    {
        AAlignmentType commonAlignment = AStyledDocumentHelper.getCommonAlignment(styledText);
        Integer arisIndent = AStyledDocumentHelper.getCommonLeftIndent(styledText);
        // The document's indent is converted with javaToArisIndent, the reverse of the conversion
        // in setProperty; a null indent stays null.
        Integer leftIndent = arisIndent == null ? null : AParagraphAttributes.javaToArisIndent(arisIndent);
        AEnumerationType commonEnum = AStyledDocumentHelper.getCommonEnumeration(styledText);

        // Any alignment other than LEFT, CENTER or RIGHT, including null, is reported as
        // UNDEFINED_ALIGNMENT.
        Integer halignment = AParagraphAttributes.UNDEFINED_ALIGNMENT;

        if (commonAlignment == AAlignmentType.LEFT)
        {
            halignment = AParagraphAttributes.ALIGN_LEFT;
        }
        if (commonAlignment == AAlignmentType.CENTER)
        {
            halignment = AParagraphAttributes.ALIGN_CENTER;
        }
        if (commonAlignment == AAlignmentType.RIGHT)
        {
            halignment = AParagraphAttributes.ALIGN_RIGHT;
        }
        // Without an ordered or unordered common enumeration, the code is ENUM_NONE, not
        // UNDEFINED_ENUM, so the chooser shows "none" rather than "mixed".
        Integer enumType = AParagraphAttributes.ENUM_NONE;
        if (commonEnum == AEnumerationType.ORDERED)
        {
            enumType = AParagraphAttributes.ENUM_ORDERED;
        }
        if (commonEnum == AEnumerationType.UNORDERED)
        {
            enumType = AParagraphAttributes.ENUM_UNORDERED;
        }

        return new AParagraphAttributes(leftIndent, enumType, halignment);
    }

    @Override
    protected boolean containsProperty(AStyledDocument styledText)
    {
        // Always false, whatever the document holds.
        return false;
    }

    @Override
    protected AStyledDocument setProperty(AStyledDocument styledText, Object oAttr)
    {
        AParagraphAttributes poAttr = (AParagraphAttributes) oAttr;
        // A null value leaves the document unchanged.
        if (poAttr == null)
        {
            return styledText;
        }

        // Alignment is written only for a defined code; a defined code other than left, center or
        // right is written as AAlignmentType.UNDEFINED.
        if (poAttr.m_alignmentH != null && !poAttr.m_alignmentH.equals(AParagraphAttributes.UNDEFINED_ALIGNMENT))
        {
            AAlignmentType align = AAlignmentType.UNDEFINED;
            if (poAttr.m_alignmentH.equals(AParagraphAttributes.ALIGN_CENTER))
            {
                align = AAlignmentType.CENTER;
            }

            if (poAttr.m_alignmentH.equals(AParagraphAttributes.ALIGN_RIGHT))
            {
                align = AAlignmentType.RIGHT;
            }

            if (poAttr.m_alignmentH.equals(AParagraphAttributes.ALIGN_LEFT))
            {
                align = AAlignmentType.LEFT;
            }
            styledText = AStyledDocumentHelper.setCommonAlignment(styledText, align);
        }

        // UNDEFINED_ENUM skips this block, leaving the current enumeration as it is; ENUM_NONE
        // removes it, and leaves a text without one as it is.
        if (poAttr.m_enumType != null && !poAttr.m_enumType.equals(AParagraphAttributes.UNDEFINED_ENUM)
                && !(poAttr.m_enumType.equals(AParagraphAttributes.ENUM_NONE) && AStyledDocumentHelper.getCommonEnumeration(styledText) == null))
        {
            // Despite its name, this variable holds the enumeration. Codes other than ordered or
            // unordered leave it null, and null clears the list.
            AEnumerationType align = null;
            if (poAttr.m_enumType.equals(AParagraphAttributes.ENUM_ORDERED))
            {
                align = AEnumerationType.ORDERED;
            }
            if (poAttr.m_enumType.equals(AParagraphAttributes.ENUM_UNORDERED))
            {
                align = AEnumerationType.UNORDERED;
            }
            styledText = AStyledDocumentHelper.setCommonEnumeration(styledText, align);
        }

        // After the enum is set, we work on the indention
        if (poAttr.m_leftIndent != null && !poAttr.m_leftIndent.equals(AParagraphAttributes.UNDEFINED_LEFT_INDENT))
            styledText = AStyledDocumentHelper.setCommonIndent(styledText, AParagraphAttributes.arisToJavaIndent(poAttr.m_leftIndent));

        return styledText;
    }

    @Override
    protected Object getNewValue(Object originalAttrs)
    {
        // The dialog starts from the merged common attributes, and whatever getParagraphAttributes
        // returns becomes the new value passed to setProperty.
        AParagraphChooser poOptionPane = new AParagraphChooser(getDesignerPane(), getADesignerComponent().getInterfaceLocale(),
                (AParagraphAttributes) originalAttrs);
        // Alignment controls are enabled only if the user has the function right and the model
        // options allow paragraph text alignment.
        poOptionPane.setAlignmentEnabled(hasFunctionRight() && AModelOption.getOptions().isParagraphTextAlignmentAllowed());
        return poOptionPane.getParagraphAttributes();
    }

    @Override
    protected Object union(Object oCommonAttributes, Object oAttrs)
    {
        AParagraphAttributes poCommonAttributes = (AParagraphAttributes) oCommonAttributes;
        poCommonAttributes = AParagraphAttributes.mergeSets(poCommonAttributes, (AParagraphAttributes) oAttrs);
        return poCommonAttributes;
    }

    @Override
    public AFormatingOperation getFormattingOperation()
    {
        return AFormatingOperation.FORMAT_PARAGRAPH;
    }
}
