/*
 * Toggles one list enumeration type, ordered or unordered, on the paragraphs of selected styled
 * text, through overrides of ATextAttrDefAction. Per document, getCommonProperty reports TRUE only
 * when the text's common enumeration is this action's type. getNewValue flips the selection-wide
 * state, and setProperty either applies the type or clears the enumeration.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement.AEnumerationType;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.utils.misc.AUtilsHelper;

public class AAttrOccEnumerationAction extends ATextAttrDefAction
{
    private final AEnumerationType m_newEnum;

    public AAttrOccEnumerationAction(AWebDesignerTabItem itemContext, AEnumerationType newEnum)
    {
        super(itemContext);
        m_newEnum = newEnum;
    }

    @Override
    protected Object getCommonProperty(AStyledDocument styledText)
    {
        // Any other common enumeration gives null, not FALSE.
        return AStyledDocumentHelper.getCommonEnumeration(styledText) == m_newEnum ? Boolean.TRUE : null;
    }

    @Override
    protected boolean containsProperty(AStyledDocument styledText)
    {
        return AStyledDocumentHelper.containsElement(styledText, AParagraphElement.class);
    }

    @Override
    protected Object getNewValue(Object oldValue)
    {
        // oldValue is ignored; the no-argument getCommonProperty decides, so TRUE turns the list
        // off and null turns it on.
        return !AUtilsHelper.safeEquals(getCommonProperty(), Boolean.TRUE);
    }

    @Override
    protected AStyledDocument setProperty(AStyledDocument styledText, Object value)
    {
        // false passes null, which removes the enumeration instead of switching to the other type.
        return AStyledDocumentHelper.setCommonEnumeration(styledText, ((Boolean) value) ? m_newEnum : null);
    }

    @Override
    public AFormatingOperation getFormattingOperation()
    {
        switch (m_newEnum)
        {
            case ORDERED:
                return AFormatingOperation.LIST_NUMBERED;
            case UNORDERED:
                return AFormatingOperation.LIST_UNNUMBERED;
        }

        // A type other than ORDERED or UNORDERED has no matching operation, so it soft-asserts and
        // returns null.
        ADebug.SoftAssert(false);
        return null;
    }
}
