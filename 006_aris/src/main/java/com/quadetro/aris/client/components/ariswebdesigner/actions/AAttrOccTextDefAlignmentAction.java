/*
 * Toggles one paragraph alignment on the text definitions of selected attribute occurrences. A
 * switch-off writes AAlignmentType.UNDEFINED rather than another alignment. The no-argument
 * getCommonProperty adds a fallback when the base result is null: it walks the selected changeable
 * text definitions. A text with undefined alignment counts as TRUE when this action's alignment
 * equals the default derived from the selected occurrences' alignment codes.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.List;

public class AAttrOccTextDefAlignmentAction extends ATextAttrDefAction
{
    private final AAlignmentType m_newAlignment;

    public AAttrOccTextDefAlignmentAction(AWebDesignerTabItem itemContext, AAlignmentType newAlignment)
    {
        super(itemContext);
        m_newAlignment = newAlignment;
    }

    @Override
    protected Object getCommonProperty(AStyledDocument styledText)
    {
        // null is returned both for another alignment and for any case where getCommonAlignment
        // does not match.
        return AStyledDocumentHelper.getCommonAlignment(styledText) == m_newAlignment ? Boolean.TRUE : null;
    }

    @Override
    protected boolean containsProperty(AStyledDocument styledText)
    {
        return AStyledDocumentHelper.containsElement(styledText, AParagraphElement.class);
    }

    @Override
    protected Object getNewValue(Object oldValue)
    {
        // oldValue is ignored; the selection-wide state is inverted, so only TRUE leads to a
        // switch-off.
        return !AUtilsHelper.safeEquals(getCommonProperty(), Boolean.TRUE);
    }

    @Override
    protected AStyledDocument setProperty(AStyledDocument styledText, Object value)
    {
        // false resets to UNDEFINED, leaving the alignment open to the occurrence default.
        return AStyledDocumentHelper.setCommonAlignment(styledText, ((Boolean) value) ? m_newAlignment
                : AAlignmentType.UNDEFINED);
    }

    @Override
    protected Object getCommonProperty()
    {
        // A non-null base result is used as is, and the per-text scan runs only when it is null.
        Object commonAttrs = super.getCommonProperty();
        if (commonAttrs != null)
        {
            return commonAttrs;
        }

        List<AFormattingAction.AAttrOccAndAttrTextDef> attrOccAndAttrTextDefs = getSelectedChangeableAttrTextDefs(false);
        if (attrOccAndAttrTextDefs.isEmpty())
        {
            return null;
        }

        Object commonAttributes = null;
        boolean alignmentChanged = false;
        AAlignmentType defaultAlignment = getDefaultAlignment();
        for (AFormattingAction.AAttrOccAndAttrTextDef attribute : attrOccAndAttrTextDefs)
        {
            AStyledDocument styledText = attribute.m_attrTextDef.getStyledText();
            // Example: all selected occurrences have code 1, so the default is CENTER. For the
            // Center action, a text with undefined alignment counts as TRUE. For the Left action,
            // the same text goes to getCommonProperty(styledText) and yields null.
            if (!alignmentChanged && AStyledDocumentHelper.isUndefinedAlignment(styledText)
                    && m_newAlignment == defaultAlignment)
            {
                if (commonAttributes == null)
                {
                    commonAttributes = Boolean.TRUE;
                }
                else
                {
                    commonAttributes = union(Boolean.TRUE, commonAttributes);
                }
                continue;
            }
            if (m_newAlignment != defaultAlignment)
            {
                alignmentChanged = true;
            }
            Object oAttr = getCommonProperty(styledText);
            // One text that does not match makes the whole selection null.
            if (oAttr == null)
            {
                return null;
            }
            else if (commonAttributes == null)
            {
                commonAttributes = oAttr;
            }
            else
            {
                commonAttributes = union(commonAttributes, oAttr);
                // A null union means the texts disagree, which ends the scan with null.
                if (commonAttributes == null)
                {
                    return null;
                }
            }
        }
        return commonAttributes;
    }

    /**
     * The default comes from the selected occurrences' common alignment code; with no selected
     * occurrence or differing codes it is null.
     */
    private AAlignmentType getDefaultAlignment()
    {
        AAlignmentType alignmentType = null;
        for (AAttrOcc occ : getSelectedAttrOccs())
        {
            if (alignmentType == null)
            {
                alignmentType = getAlignment(occ.getAlignment());
            }
            else
            {
                alignmentType = (AAlignmentType) union(alignmentType, getAlignment(occ.getAlignment()));
                if (alignmentType == null)
                {
                    return null;
                }
            }
        }
        return alignmentType;
    }

    private AAlignmentType getAlignment(short alignment)
    {
        // Codes 0, 1 and 2 map to left, center and right; any other short maps to UNDEFINED.
        switch (alignment)
        {
            case 0:
                return AAlignmentType.LEFT;

            case 1:
                return AAlignmentType.CENTER;

            case 2:
                return AAlignmentType.RIGHT;

            default:
                return AAlignmentType.UNDEFINED;
        }
    }

    @Override
    public AFormatingOperation getFormattingOperation()
    {
        switch (m_newAlignment)
        {
            case LEFT:
                return AFormatingOperation.ALIGN_LEFT;
            case CENTER:
                return AFormatingOperation.ALIGN_CENTER;
            case RIGHT:
                return AFormatingOperation.ALIGN_RIGHT;
        }

        // An alignment without a matching operation, such as UNDEFINED, soft-asserts and returns
        // null.
        ADebug.SoftAssert(false);
        return null;
    }
}
