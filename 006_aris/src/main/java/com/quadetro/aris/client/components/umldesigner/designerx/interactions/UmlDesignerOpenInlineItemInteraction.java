/*
 * Opens the properties dialog for the model element of the single selected inline sub-item. It
 * triggers on Enter, or on a left-button double click released without dragging that is not a
 * popup trigger. The active sub-item handler comes from the selection controller. Exactly one
 * sub-item must be selected; its model element is wrapped in a UmlDesignerUmlElementItem and shown
 * by the designer component's element editor. A flag blocks nested opening while an open is in
 * progress.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlElementEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.event.KeyEvent;
import java.util.List;

public class UmlDesignerOpenInlineItemInteraction extends DefaultBaseInteraction
{
    /**
     * This is true only while openModelElement runs. It is reset in a finally block, so an
     * exception or an early return cannot leave opening blocked.
     */
    private boolean m_isOpening;

    public UmlDesignerOpenInlineItemInteraction()
    {
        super();
        m_isOpening = false;
    }

    //------------------------------------
    // from DefaultBaseInteraction
    //------------------------------------

    @Override
    public boolean isChangingInteraction()
    {
        return false;
    }

    @Override
    public boolean keyPressed( KeyEvent e )
    {
        // Only the key code is tested, so Enter opens the element whatever modifier keys are held.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            return openModelElement();
        }

        return false;
    }

    @Override
    public boolean mouseReleased( final DesignerMouseEvent e )
    {
        if (!e.getMouseDragged() && e.isDoubleClick() && e.isLeftButtonPressed()
            && !e.isPopupTrigger())
        {
            return openModelElement();
        }

        return false;
    }

    private boolean openModelElement()
    {
        // A nested call made while the flag is set returns false, so one open cannot start
        // another.
        if (m_isOpening)
        {
            // Prevent opening while an opening is already in progress.
            return false;
        }

        try
        {
            m_isOpening = true;

            IUmlModelElement modelElement = getModelElementToOpen();
            if (modelElement == null)
                return false;

            return openModelElement( modelElement );
        }
        finally
        {
            m_isOpening = false;
        }
    }

    private boolean openModelElement( IUmlModelElement modelElement )
    {
        IUmlElementEditor elementEditor = getElementEditor();

        // With no designer component or no element editor, nothing is shown and false is returned.
        if (elementEditor != null)
        {
            UmlDesignerUmlElementItem elementItem =
                new UmlDesignerUmlElementItem( modelElement );

            elementEditor.showPropertiesDialog( elementItem );

            return true;
        }

        return false;
    }

    private IUmlElementEditor getElementEditor()
    {
        UmlDesignerComponent component = UmlDesignerUtilities.getDesignerComponent( getDesignerDocument() );
        if (component == null)
        {
            return null;
        }
        else
        {
            return component.getElementEditor();
        }
    }

    private IUmlModelElement getModelElementToOpen()
    {
        IUmlSubItemHandler subItemHandler = getActiveSubItemHandler();
        if (subItemHandler == null)
        {
            return null;
        }

        List selectedItems = subItemHandler.getSubItemContainer()
            .getSelectionHandler().getSelectedItems();

        // Zero selected sub-items, or several, give no single element to open, so nothing happens.
        if (selectedItems.size() != 1)
        {
            return null;
        }

        // The cast assumes the container's selection holds UmlInlineSubItem objects; any other
        // type throws ClassCastException.
        UmlInlineSubItem umlSectionItem = (UmlInlineSubItem)selectedItems.get( 0 );
        return umlSectionItem.getModelElement();
    }

    private IUmlSubItemHandler getActiveSubItemHandler()
    {
        return ((UmlDesignerSelectionController)getDesignerDocument().getSelectionController())
            .getActiveSubItemHandler();
    }

}
