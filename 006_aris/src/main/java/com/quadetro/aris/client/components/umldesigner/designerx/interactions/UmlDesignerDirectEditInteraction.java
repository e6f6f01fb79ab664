package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDirectEditInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.ADebug;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
 * This class handles direct editing and activation and deactivation of the inline editing of
 * inline subitems in a diagram.
 * 
 * If a subitem is active it will be activated for direct editing.
 * If no subitem is active the whole presentation will be activated for direct editing.
 * That means in an uml class for example the title is direct editable by default.
 * The text of subitems will be direct editable if the subitem was made active.
 * Direct editing mode is lost if the subitem is no longer active or another object
 * was selected.
 * 
 * To clarify it: If an uml class gets inline edited the title gets active.
 * Pressing F2 or mouse click on the title gets it activated for direct editing.
 * 
 * If an uml class gets inline edited and an subitem was selected the subitem text
 * gets direct editable.
 * 
 * The solution explained in the last paragraph has the effect, that there can be no
 * concurrent direct editing of title and subitem.
 */
public final class UmlDesignerDirectEditInteraction extends DefaultDirectEditInteraction
{
    /**
     * Subitem hit by the last click on a presentation with an active subselection. Direct editing
     * of a subitem starts only when this same subitem is clicked again.
     */
    private UmlInlineSubItem m_lastClickedSubItem;

    /**
     * Presentation released on by the previous click. A second release on it, while it is
     * selected, activates subitem selection.
     */
    private Presentation m_lastClickedPresentation;

    /**
     * Creates a new instance.
     */
    public UmlDesignerDirectEditInteraction()
    {
        super();

        m_lastClickedSubItem = null;
        m_lastClickedPresentation = null;
    }

    //------------------------------------
    // from DefaultDirectEditInteraction
    //------------------------------------

    @Override
    public boolean isChangingInteraction()
    {
        return false;
    }

    @Override
    public final boolean keyPressed( KeyEvent e )
    {
        if (getDesignerDocument().getDocumentPropertyHandler().isReadOnly())
            return false;

        // With Shift, Ctrl, Meta or Alt held, the key is not a plain F2 and is left to other
        // interactions.
        boolean isAnyButtonDown = (e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK
            | InputEvent.META_MASK | InputEvent.ALT_MASK)) != 0;

        if (e.getKeyCode() == KeyEvent.VK_F2 && !isAnyButtonDown)
        {
            // F2 is consumed before it is handled, so it goes no further even when no edit starts.
            e.consume();
            return handleF2Pressed( e );
        }

        return false;
    }

    private boolean handleF2Pressed( KeyEvent e )
    {
        // The base handling gets the first chance. Only if it starts nothing is the presentation
        // with the active subselection edited.
        if (super.keyPressed( e ))
            return true;

        if (!canStartDirectEditByKeyboard( e ))
            return false;

        Presentation activePresentation =
            getSelectionController().getPresentationWithSubSelection();
        // No presentation has an active subselection, so F2 starts no inline edit here.
        if (activePresentation == null)
            return false;

        return getDesignerPane().getDirectEditController().startDirectEdit( activePresentation,
            false, null );
    }

    @Override
    public boolean mousePressed( final DesignerMouseEvent e )
    {
        // The remembered subitem is dropped when the click hits no editable presentation or no
        // subitem of the active one. Otherwise a later click could pair with a stale subitem.
        if (e.getPresentationToEdit( HitTestCause.DIRECT_EDIT ) == null
            || getClickedActiveSubItem( e ) == null)
        {
            m_lastClickedSubItem = null;
        }

        if (e.getPresentationToEdit( HitTestCause.SELECT_PRESENTATIONS ) == null)
        {
            m_lastClickedPresentation = null;
        }

        return super.mousePressed( e );
    }

    @Override
    public boolean mouseReleased( final DesignerMouseEvent e )
    {
        // Activation needs two separate releases on the same selected presentation. The first only
        // records it; the second activates the subitem under the cursor.
        Presentation presentationToEdit = e.getPresentationToEdit( HitTestCause.SELECT_PRESENTATIONS );

        if (m_lastClickedPresentation == presentationToEdit
            && canActivateSubItemSelection( presentationToEdit, e ))
        {
            UmlInlineSubItem subItem = UmlDesignerInteractionUtilities.getClickedSubItem(
                presentationToEdit, e );

            if (subItem != null && activateSubItemSelection( presentationToEdit, subItem ))
            {
                // we activated something
                m_lastClickedPresentation = null;
                // The presentation is cleared so a further click does not activate again. The
                // subitem is remembered so the next click on it starts direct editing.
                m_lastClickedSubItem = subItem;

                return true;
            }
        }

        m_lastClickedPresentation = presentationToEdit;
        return super.mouseReleased( e );
    }

    protected final boolean canStartDirectEditByMouse( DesignerMouseEvent e )
    {
        if (getDesignerDocument().getDocumentPropertyHandler().isReadOnly())
            return false;

        // The previous subitem is read before the field is overwritten with this click's subitem.
        // Comparing the two detects a repeated click on the same subitem.
        UmlInlineSubItem activeSubItem = m_lastClickedSubItem;
        m_lastClickedSubItem = getClickedActiveSubItem( e );

        // The field is updated even when the base refuses direct editing.
        if (!super.canStartDirectEditByMouse( e ))
            return false;

        Presentation presentationToEdit = e.getPresentationToEdit( HitTestCause.DIRECT_EDIT );
        if (presentationToEdit != null
            && getSelectionController().isPresentationWithSubSelection( presentationToEdit ))
        {
            boolean canStartDirectEdit =
                m_lastClickedSubItem != null && activeSubItem == m_lastClickedSubItem;
            if (canStartDirectEdit)
            {
                // Stop allowing double clicking the item.
                // Needed if we allow double clicking in order to open an element
                // related to the subitem.
                m_lastClickedSubItem = null;
            }
            return canStartDirectEdit;
        }

        // Outside an active subselection, the whole presentation may be edited only if the
        // previous click did not hit a subitem.
        return activeSubItem == null;
    }

    private boolean activateSubItemSelection( Presentation presentation, UmlInlineSubItem subItem )
    {
        return UmlInlineEditingUtilities.activateInlineEditing(
            UmlDesignerUtilities.getDesignerComponent( getDesignerDocument() ), presentation,
            subItem );
    }

    private boolean canActivateSubItemSelection( Presentation presentation, DesignerMouseEvent e )
    {
        if (presentation == null)
            return false;

        // A presentation already in inline editing is not activated again.
        if (getSelectionController().isPresentationWithSubSelection( presentation ))
            return false;

        if (!getSelectionController().isPresentationSelected( presentation ))
            return false;

        // Only a plain single left click, without drag or popup trigger, activates.
        if (!e.isPopupTrigger() && e.isLeftButtonPressed() && !e.isDoubleClick()
            && !e.getMouseDragged())
        {
            return true;
        }

        return false;
    }

    private UmlInlineSubItem getClickedActiveSubItem( DesignerMouseEvent e )
    {
        Presentation presentation = e.getPresentationToEdit( HitTestCause.DIRECT_EDIT );
        if (presentation != null
            && getSelectionController().isPresentationWithSubSelection( presentation ))
        {
            return UmlDesignerInteractionUtilities.getClickedSubItem( presentation, e );
        }
        else
            return null;
    }

    private UmlDesignerSelectionController getSelectionController()
    {
        // The cast requires the document to use a UmlDesignerSelectionController.
        return (UmlDesignerSelectionController)getDesignerDocument().getSelectionController();
    }

    //------------------------------------
    // for test
    //------------------------------------

    /**
     * @return test interface
     */
    final Test test()
    {
        return new Test( this );
    }

    /**
     * Gives tests access to the private selection controller getter.
     */
    static class Test
    {
        private final UmlDesignerDirectEditInteraction m_interaction;

        private Test( UmlDesignerDirectEditInteraction interaction )
        {
            ADebug.Assert( interaction != null );
            m_interaction = interaction;
        }

        UmlDesignerSelectionController getSelectionController()
        {
            return m_interaction.getSelectionController();
        }
    }
}
