/*
 * Wraps one editable model element shown inside a node presentation and pairs it with the inline
 * editor that owns that presentation. Bounds are not stored; each call recomputes them from the
 * node presentation element and the designer pane's graphics, so they follow layout changes. The
 * selection flag can only be changed from inside this package, and both markers are drawn in XOR
 * mode against the background color. Equality and hash code depend only on the model element,
 * which lets a container match freshly created items with older instances.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Repraesentiert ein Subitem einer Presentation, das inline-editierbar ist. Ueber das Model Element kann auch
 * der dazu verwendete Editor bzw. das Presentation Item verwendet werden.
 *
 */
public final class UmlInlineSubItem
{
    private final IUmlModelElement m_modelElement;
    private final IUmlInlineEditor m_inlineEditor;
    private boolean m_bSelected;

    public UmlInlineSubItem( IUmlInlineEditor editor, IUmlModelElement modelElement )
    {
        ADebug.Assert( editor != null, "Parameter darf nicht null sein!" );
        ADebug.Assert( modelElement != null, "Parameter darf nicht null sein!" );
        // getNodePresentationElement later casts the presentation element without a check, so this
        // assertion states that precondition up front.
        ADebug.Assert( UmlDesignerUtilities.getPresentationElement(editor.getPresentation()) instanceof
                IUmlNodePresentationElement, "Unterst\u00fctzen zur Zeit nur KnotenElemente!" );

        m_inlineEditor = editor;
        m_modelElement = modelElement;
        m_bSelected = false;
    }

    public final IUmlInlineEditor getInlineEditor()
    {
        return m_inlineEditor;
    }

    public final IUmlModelElement getModelElement()
    {
        return m_modelElement;
    }

    public final Rectangle getBounds()
    {
        Rectangle rcBounds = UmlUtilities.getBoundsForModelElement( getNodePresentationElement(),
                getModelElement(), getPresentation().getDesignerPane().getAGraphics() );
        // An empty rectangle is only logged and still returned, and
        // UmlInlineEditingUtilities.getItemAt can never hit such an item.
        if ( rcBounds.isEmpty() )
            ADebug.println( "UmlInlineSubItem.getBounds() - empty Bounds!!!" );

        return rcBounds;
    }

    public final UmlInlineDirectEditableItem getDirectEditableItem()
    {
        // Each call builds a new object from the current presentation and model element, and
        // nothing is cached here.
        return new UmlInlineDirectEditableItem( getPresentation(), getModelElement() );
    }

    public final boolean isSelected()
    {
        return m_bSelected;
    }

    /**
     * Only the stored flag changes; repainting is left to the caller.
     */
    final void setSelected( boolean bSelected )
    {
        if ( m_bSelected != bSelected )
        {
            m_bSelected = bSelected;
        }
    }

    final void drawSelectionMarker( AGraphics ag )
    {
        if ( !isSelected() )
            return;

        // XOR against the background color inverts the item's area, so filling the same bounds a
        // second time restores the original pixels.
        ag.setXORMode( getPresentation().getDesignerPane().getBackgroundLayerHandler().getBackgroundColor() );
        ag.fill( getBounds() );
        ag.setPaintMode();
    }

    final void drawFocusMarker( AGraphics ag )
    {
        ag.setXORMode( getPresentation().getDesignerPane().getBackgroundLayerHandler().getBackgroundColor() );
        // The second pen argument is one device pixel converted to logical units, so the outline
        // keeps the same on-screen size at any zoom.
        ag.setPen( new AGraphicsPen( 2, (int) getPresentation().getDesignerPane()
                .convertPixelsToLogUnitsX( 1.0 ), Color.black ) );
        ag.draw( getBounds() );
        ag.setPaintMode();
    }

    private IUmlNodePresentationElement getNodePresentationElement()
    {
        return (IUmlNodePresentationElement) UmlDesignerUtilities.getPresentationElement( getPresentation() );
    }

    private Presentation getPresentation()
    {
        return getInlineEditor().getPresentation();
    }

    /**
     * Both hashCode and equals use only the model element, so two items with the same element but
     * different editors count as equal.
     */
    @Override
    public final int hashCode()
    {
        return m_modelElement.hashCode();
    }

    @Override
    public final boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !(obj instanceof UmlInlineSubItem) )
        {
            return false;
        }
        UmlInlineSubItem other = (UmlInlineSubItem) obj;
        return m_modelElement.equals( other.m_modelElement );
    }

}
