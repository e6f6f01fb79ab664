/*
 * Holds the sub items of one inline editor together with their selection handler. The list is
 * built lazily on the first getSubItems call; refresh does nothing before that. On refresh the
 * editor's current items replace the list, but old instances are reused where the model element
 * matches, so selection flags on those objects survive, and the selection handler is then
 * validated.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Standardimplementierung des IUmlSubItemContainers, der auf Basis des uebergebenen Editors die Subitems ein-
 * sammelt.
 *
 */
public final class UmlInlineSubItemContainer implements IUmlSubItemContainer
{
    private final IUmlInlineEditor m_editor;
    private ArrayList m_items;
    private final UmlInlineSubItemSelectionHandler m_selectionHandler;

    public UmlInlineSubItemContainer( IUmlInlineEditor editor )
    {
        ADebug.Assert( editor != null, "Parameter darf nicht null sein!" );
        m_editor = editor;
        m_items = null;
        m_selectionHandler = new UmlInlineSubItemSelectionHandler( m_editor.getPresentation(), this );
    }

    public final IUmlInlineEditor getInlineEditor()
    {
        return m_editor;
    }

    public final List getSubItems()
    {
        // m_items must be non-null before refresh is called, because refresh returns early while
        // it is null.
        if ( m_items == null )
        {
            m_items = new ArrayList();
            refresh();
        }
        // The view wraps the list that is current now; refresh assigns a new list, so views
        // obtained earlier keep showing the old items.
        return Collections.unmodifiableList( m_items );
    }

    public final UmlInlineSubItem getItemAt( Point ptPos )
    {
        return UmlInlineEditingUtilities.getItemAt( ptPos, getSubItems() );
    }

    public final void drawSelectionMarker( AGraphics ag )
    {
        for ( Iterator iter = getSubItems().iterator(); iter.hasNext(); )
        {
            ((UmlInlineSubItem) iter.next()).drawSelectionMarker( ag );
        }
        // The focus marker is drawn after all selection markers, whether or not the focus item is
        // selected.
        UmlInlineSubItem focusItem = getSelectionHandler().getFocusItem();
        if ( focusItem != null )
        {
            focusItem.drawFocusMarker( ag );
        }
    }

    public final UmlInlineSubItemSelectionHandler getSelectionHandler()
    {
        return m_selectionHandler;
    }

    /**
     * Aktualisiert die Subitems anhand des Editors; bereits vorhandene, gleiche Items bleiben als Instanzen
     * erhalten.
     */
    public final void refresh()
    {
        if ( m_items == null )
            return;

        List oldItems = m_items;
        // get new items
        m_items = new ArrayList( getInlineEditor().getSubItems() );

        // keep the old instances for matching items
        for ( int i = 0; i < m_items.size(); i++ )
        {
            UmlInlineSubItem newItem = (UmlInlineSubItem) m_items.get( i );
            // indexOf matches by model element. For example, old [A, B] and new [B', C] give [B,
            // C], with the old B instance kept and C new.
            int oldIndex = oldItems.indexOf( newItem );
            if ( oldIndex != -1 )
            {
                m_items.set( i, oldItems.get( oldIndex ) );
            }

        }

        // validate the selection after the items have changed
        m_selectionHandler.validateState();
    }

}
