package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDirectEditInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

/**
 * Interaction for starting direct editing in the UML designer. Has additional functionality over the
 * default implementation to keep inline editing items selected on second click.
 */
public final class UmlDesignerDirectEditInteraction extends DefaultDirectEditInteraction
{
    /**
     * Active sub item hit by the last mouse check; comparing against it detects a second click on
     * the same sub item.
     */
    private UmlInlineSubItem m_lastClickedSubItem = null;
    /**
     * Presentation under the previous release; a second release on the same selected presentation
     * switches it to sub item selection.
     */
    private Presentation m_lastClickedPresentation = null;

    /**
     * Create new instance.
     */
    public UmlDesignerDirectEditInteraction(IInteractionController controller)
    {
        super(controller);
    }

    /**
     * This interaction does not change the interaction.
     * 
     * @return always false
     */
    public boolean isChangingInteraction()
    {
        return false;
    }

    /**
     * Handle the F2 key (without modifiers).
     *  
     * @return { boolean }
     * - false if the document is read-only or another key was pressed, otherwise the result of the F2 handling
     *  
     */
    public final boolean keyPressed(KeyEvent keyEvent)
    {
        // if read-only doc, no direct editing
        if (getDesignerDocument().getDocumentPropertyHandler().isReadOnly())
            return false;

        // Any of Shift, Ctrl, Alt or Meta counts as a modifier, so only a plain F2 is handled
        // here.
        boolean modifierDown = (keyEvent.getModifiers() & (KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK | KeyEvent.META_MASK)) != 0;
        int keyCode = keyEvent.getKeyCode();

        if (keyCode == KeyEvent.VK_F2 && !modifierDown)
        {
            // Consume the event, only desired keystroke
            keyEvent.consume();
            return handleF2Pressed(keyEvent);
        }
        
        return false;
    }
    
    /**
     * Handles presses on the F2 key. Tries the default behavior first, then starts direct edit
     * on the presentation with the sub selection.
     * 
     * Is called by keyPressed() which consumes the event.
     * 
     * @param keyEvent
     *  
     * @return {boolean}
     * - true if direct editing was started
     * - false otherwise
     *  
     */
    private boolean handleF2Pressed(KeyEvent keyEvent)
    {
        // First try the default (=superclass) behavior for direct edit
        boolean consumed = super.keyPressed(keyEvent);
        // The default handling gets first chance; the sub selection path runs only if it did not
        // consume the key.
        if (consumed)
            return true;

        if (! canStartDirectEditByKeyboard(keyEvent))
            return false;

        // Falls back to the presentation whose sub items are active, since with sub selection the
        // plain selection may not name it.
        Presentation pres = getSelectionController().getPresentationWithSubSelection();
        if (pres == null){
            return false;
        }
        else {
            return getDesignerPane().getDirectEditController().startDirectEdit(pres, false, null);
        }
    }

    /**
     * MOUSE EVENT handling
     * 
     * Overwritten mousePressed():
     * 
     * Forgets the last clicked sub item if no active sub item was clicked, and forgets the last
     * clicked presentation if no presentation was clicked.
     * 
     * @param mouseEvent The mouse event
     * @return the result of the superclass
     */
    public boolean mousePressed(DesignerMouseEvent mouseEvent)
    {
        // Clearing on every press that misses an active sub item breaks the "same sub item twice"
        // chain checked in canStartDirectEditByMouse.
        if (mouseEvent.getPresentationToEdit(HitTestCause.DIRECT_EDIT) == null 
                || getClickedActiveSubItem(mouseEvent) == null)
            m_lastClickedSubItem = null;

        if (mouseEvent.getPresentationToEdit(HitTestCause.SELECT_PRESENTATIONS) == null)
            m_lastClickedPresentation = null;

        return super.mousePressed(mouseEvent);
    }

    /**
     * MOUSE EVENT handling
     * 
     * 
     * Overwritten mouseReleased():
     * 
     * When the mouse button is released on an already selected presentation that was clicked
     * before, the sub element selection (=inline editing) is activated for the clicked sub item.
     * 
     * @param mouseEvent
     * @return True if activating the sub items worked, otherwise the result of the superclass
     */
    public boolean mouseReleased(DesignerMouseEvent mouseEvent)
    {
        Presentation presentationToEdit = mouseEvent.getPresentationToEdit(HitTestCause.SELECT_PRESENTATIONS);
        
        // A null presentation can match a stored null, but canActivateSubItemSelection rejects
        // null, so an empty click never activates anything.
        if (m_lastClickedPresentation == presentationToEdit && canActivateSubItemSelection(presentationToEdit, mouseEvent))
        {
            UmlInlineSubItem clickedSubItem = UmlDesignerInteractionUtilities.getClickedSubItem(presentationToEdit, mouseEvent);

            if (clickedSubItem != null && activateSubItemSelection(presentationToEdit, clickedSubItem))
            {
                // Forgetting the presentation needs a fresh first click before activation can
                // repeat; remembering the sub item lets the next click on it count as a repeat.
                m_lastClickedPresentation = null;
                m_lastClickedSubItem = clickedSubItem;
                return true;
            }
        }

        // Stored after every other release, including null when nothing was hit.
        m_lastClickedPresentation = presentationToEdit;
        return super.mouseReleased(mouseEvent);
    }

    /**
     * MOUSE EVENT handling
     * 
     * Remembers the clicked active sub item and checks the superclass conditions.
     * 
     * @param mouseEvent
     * @return { boolean }
     * - for a presentation with sub selection: true if the same sub item was clicked again
     * - otherwise: true if no sub item was clicked before
     */
    protected final boolean canStartDirectEditByMouse(DesignerMouseEvent mouseEvent)
    {
        // if read-only doc, no direct editing
        if (getDesignerDocument().getDocumentPropertyHandler().isReadOnly())
            return false;

        // store state of new mouse info
        UmlInlineSubItem lastItem = m_lastClickedSubItem;
        // The previous item is captured first, and the new one is stored before the superclass
        // check, so the click is recorded even when editing is refused.
        m_lastClickedSubItem = getClickedActiveSubItem(mouseEvent);

        if (!super.canStartDirectEditByMouse(mouseEvent)){
            return false;
        }

        Presentation presentationToEdit = mouseEvent.getPresentationToEdit(HitTestCause.DIRECT_EDIT);
        if (presentationToEdit != null && getSelectionController().isPresentationWithSubSelection(presentationToEdit))
        {
            // Inside a sub selection, editing starts only on a second click on the same sub item
            // object; the reset makes a third click start the count over.
            boolean sameSubItem = m_lastClickedSubItem != null && lastItem == m_lastClickedSubItem;
            if (sameSubItem)
                m_lastClickedSubItem = null;

            return sameSubItem;
        }

        // Outside a sub selection, a click that follows a click on an active sub item does not
        // start direct edit.
        return lastItem == null;
    }

    /**
     * Returns the presentation to edit.
     * 
     * @return
     * - the only selected presentation, or
     * - the presentation with sub selection, or
     * - null
     *
     */
    protected Presentation getPresentationToEdit()
    {
        // get all present (selected) presentations
        Presentation[] selectedPresentations = getSelectionController().getSelectedPresentations();
        // In case we got only one presentation, return it
        if (selectedPresentations.length == 1)
            return selectedPresentations[0];
        // Otherwise use the presentation with a sub selection, if any
        Presentation activeItem = getSelectionController().getPresentationWithSubSelection();
        // A single selected presentation wins over any sub selection; this is reached only when
        // zero or several presentations are selected.
        if (activeItem != null)
            return activeItem;
        // we got no presentation which has a sub item or the sub item was not selected, so we are done here
        return null;
    }

    /**
     * Calls UmlInlineEditingUtilities.activateInlineEditing() for the presentation and sub item.
     *
     * @return { boolean }
     * - true: activateInlineEditing() returns true
     * - false: otherwise
     *
     */
    private boolean activateSubItemSelection(Presentation presentation, UmlInlineSubItem subItem){
        if (UmlInlineEditingUtilities.activateInlineEditing(UmlDesignerUtilities.getDesignerComponent(getDesignerDocument()), 
                                                            presentation, subItem)){
            return true;
        }

        return false;
    }

    /**
     * Internal method
     * - determines if the sub item selection should be activated.
     * 
     * Tests for:
     * - presentation selected and without sub-item selection
     * - not a popup trigger
     * - left button pressed
     * - not a double click
     * - not a mouse dragged event
     * 
     * @param presentation
     * @param mouseEvent
     * @return { boolean }
     *  
     */
    private boolean canActivateSubItemSelection(Presentation presentation, DesignerMouseEvent mouseEvent){
        // The null check comes first because the later checks pass the presentation to the
        // selection controller.
        if (presentation == null){
            return false;
        }

        if (getSelectionController().isPresentationWithSubSelection(presentation)){
            return false;
        }

        if (!getSelectionController().isPresentationSelected(presentation)){
            return false;
        }

        // Only a plain single left click without dragging activates sub item selection.
        if (mouseEvent.isPopupTrigger() || !mouseEvent.isLeftButtonPressed() 
                || mouseEvent.isDoubleClick() || mouseEvent.getMouseDragged()){
            return false;
        }

        return true;
    }

    private UmlInlineSubItem getClickedActiveSubItem(DesignerMouseEvent mouseEvent){
        Presentation presentationToEdit = mouseEvent.getPresentationToEdit(HitTestCause.DIRECT_EDIT);
        // Returns an item only for presentations already in sub selection mode; a hit on sub items
        // of any other presentation gives null.
        if (presentationToEdit != null && getSelectionController().isPresentationWithSubSelection(presentationToEdit)){
            return UmlDesignerInteractionUtilities.getClickedSubItem(presentationToEdit, mouseEvent);
        }

        return null;
    }

    private UmlDesignerSelectionController getSelectionController(){
        // The cast requires the document's selection controller to be the UML one; any other
        // controller throws ClassCastException.
        return (UmlDesignerSelectionController) getDesignerDocument().getSelectionController();
    }

    /*
     * Test class to access package-private members from unit tests.
     */
    static class Test
    {
        private final UmlDesignerDirectEditInteraction m_interaction;

        /*
         * Create a new test instance for the specified interaction.
         */
        private Test(UmlDesignerDirectEditInteraction interaction)
        {
            // The wrapped interaction must not be null, since every accessor calls through it.
            ADebug.Assert(interaction != null);
            m_interaction = interaction;
        }

        /*
         * Return the selection controller.
         */
        UmlDesignerSelectionController getSelectionController()
        {
            return m_interaction.getSelectionController();
        }
    }

    /*
     * Provide access to this interactions package-private members.
     */
    final Test test()
    {
        // Returns a new wrapper on every call; it holds no state of its own.
        return new Test(this);
    }
}
