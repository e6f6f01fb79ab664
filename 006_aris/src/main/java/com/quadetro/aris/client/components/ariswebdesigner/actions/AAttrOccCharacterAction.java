/*
 * Handles character formatting for attribute text through ACharacterAttributes. setProperty writes
 * each defined attribute into an AStyledDocument. getCommonProperty reads the document's shared
 * family, style, size, color and effect back into one ACharacterAttributes. union merges two such
 * sets, and getNewValue opens a font chooser seeded with the old value. actionPerformed either
 * opens the character dialog of the active text pane or runs execute with the common property.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.util.ACharacterAttributes;

import java.awt.Color;
import java.awt.event.ActionEvent;

/**
 * The AAttrOccCharacterAction class provides the setting of character attributes to the selected text.
 */
public class AAttrOccCharacterAction extends ATextAttrDefAction
{
    /**
     * Sets the properties for the character format
     */
    protected AStyledDocument setProperty( AStyledDocument styledDoc, Object property )
    {
        ACharacterAttributes formating = (ACharacterAttributes) property;

        // A null property leaves the document unchanged.
        if( formating == null )
        {
            return styledDoc;
        }

        // Each part is applied only when defined: a single space marks an unset family, and
        // UNDEFINED_* constants mark the other parts.
        if( formating.m_family != null && !formating.m_family.equals( " " ) )
        {
            styledDoc = AStyledDocumentHelper.setFamily( styledDoc, formating.m_family );
        }

        if( formating.m_size != null && !formating.m_size.equals( ACharacterAttributes.UNDEFINED_FONTSIZE ) )
        {
            styledDoc = AStyledDocumentHelper.setSize( styledDoc, formating.m_size );
        }

        if( formating.m_effect != null && !formating.m_effect.equals( ACharacterAttributes.UNDEFINED_FONTEFFECT ) )
        {
            // Underline and strikethrough are both always written, and at most one is true:
            // EFFECT_UNDERLINED gives underline true and strikethrough false, and EFFECT_NONE
            // clears both.
            styledDoc = AStyledDocumentHelper.setStrikeThrough(
                    AStyledDocumentHelper.setUnderline( styledDoc, formating.m_effect.equals( ACharacterAttributes.EFFECT_UNDERLINED ) ),
                    formating.m_effect.equals( ACharacterAttributes.EFFECT_STRIKETHROUGH ) );
        }

        // Color is compared by reference with the UNDEFINED_FONTSCOLOR constant, not with equals.
        if( formating.m_color != ACharacterAttributes.UNDEFINED_FONTSCOLOR )
        {
            styledDoc = AStyledDocumentHelper.setColor( styledDoc, formating.m_color );
        }

        if( formating.m_style != null && !formating.m_style.equals( ACharacterAttributes.UNDEFINED_FONTSTYLE ) )
        {
            // STYLE_BOLDITALIC sets both bold and italic, STYLE_BOLD only bold, STYLE_ITALIC only
            // italic, and STYLE_REGULAR clears both.
            styledDoc = AStyledDocumentHelper.setItalics(
                    AStyledDocumentHelper.setBoldness( styledDoc, formating.m_style.equals( ACharacterAttributes.STYLE_BOLD ) ||
                            formating.m_style.equals( ACharacterAttributes.STYLE_BOLDITALIC ) ),
                    formating.m_style.equals( ACharacterAttributes.STYLE_ITALIC ) ||
                            formating.m_style.equals( ACharacterAttributes.STYLE_BOLDITALIC ) );
        }
        return styledDoc;
    }

    protected boolean containsProperty( AStyledDocument styledDoc )
    {
        // Always false, whatever the document holds.
        return false;
    }

    protected Object getCommonProperty( AStyledDocument styledDoc )
    {
        String family = AStyledDocumentHelper.getCommonFamily( styledDoc );

        Boolean underlined = AStyledDocumentHelper.getUnderline( styledDoc );
        Boolean strikethrough = AStyledDocumentHelper.getStrikeThrough( styledDoc );

        // Strikethrough takes precedence over underline. A null value from the helper counts as
        // not set, so strikethrough null with underline true gives EFFECT_UNDERLINED, and both
        // null give EFFECT_NONE.
        Integer effect = null;
        if( strikethrough != null && strikethrough )
        {
            effect = ACharacterAttributes.EFFECT_STRIKETHROUGH;
        }
        else
        {
            if( underlined != null && underlined )
            {
                effect = ACharacterAttributes.EFFECT_UNDERLINED;
            }
            else
            {
                effect = ACharacterAttributes.EFFECT_NONE;
            }
        }

        Boolean bold = AStyledDocumentHelper.getBoldness( styledDoc );
        Boolean italic = AStyledDocumentHelper.getItalics( styledDoc );

        // Style follows the same rule: null bold or italic counts as false, so bold true with
        // italic null gives STYLE_BOLD.
        Integer style = null;
        if( bold != null && bold )
        {
            if( italic != null && italic )
            {
                style = ACharacterAttributes.STYLE_BOLDITALIC;
            }
            else
            {
                style = ACharacterAttributes.STYLE_BOLD;
            }
        }
        else
        {
            if( italic != null && italic )
            {
                style = ACharacterAttributes.STYLE_ITALIC;
            }
            else
            {
                style = ACharacterAttributes.STYLE_REGULAR;
            }
        }

        Integer size = AStyledDocumentHelper.getCommonSize( styledDoc );

        // The script is not taken from the styled document, so it is set to undefined.
        Integer script = ACharacterAttributes.UNDEFINED_FONTSCRIPT;

        Color color = AStyledDocumentHelper.getCommonColor( styledDoc );

        return new ACharacterAttributes( family, style, size, script, color, effect );
    }

    protected Object union( Object o1, Object o2 )
    {
        // Both arguments must be ACharacterAttributes; merging is left to mergeSets.
        return ACharacterAttributes.mergeSets( (ACharacterAttributes) o1, (ACharacterAttributes) o2 );
    }

    public ActionState getState()
    {
        // Maps the base class's ACTIVE state for FORMAT_CHARACTER to ENABLED and any other state
        // to DISABLED.
        if( super.getState( AFormatingOperation.FORMAT_CHARACTER, null ) == AGuiActionState.ACTIVE )
        {
            return ActionState.ENABLED;
        }
        else
        {
            return ActionState.DISABLED;
        }
    }

    protected Object getNewValue( Object oldValue )
    {
        // The chooser is seeded with the previous attributes cast to ACharacterAttributes and uses
        // the component's interface locale; its result is returned as the new value.
        AFontChooser dialog = new AFontChooser(
                getDesignerPane(),
                this.getADesignerComponent().getInterfaceLocale(),
                true,
                false,
                (ACharacterAttributes) oldValue );
        return dialog.getCharacterattributes();
    }

    public void actionPerformed( ActionEvent event )
    {
        // Does nothing unless enabled. When a text pane is active, its own character dialog
        // handles the change. Otherwise execute runs with the BOLD operation and the common
        // property of the current selection.
        if( getState() == ActionState.ENABLED )
        {
            AHtmlTextPane tp = getTextPane();
            if( tp != null )
            {
                tp.startCharacterDialog();
            }
            else
            {
                execute( AFormatingOperation.BOLD, getCommonProperty() );
            }
        }
    }

    public AAttrOccCharacterAction( AWebDesignerTabItem tabItem )
    {
        super( tabItem );
    }


    public AFormatingOperation getFormattingOperation()
    {
        return AFormatingOperation.FORMAT_CHARACTER;
    }
}
