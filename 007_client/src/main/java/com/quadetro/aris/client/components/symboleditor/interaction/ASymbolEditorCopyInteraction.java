/*
 * Key-listener interaction that copies the symbol editor's selected presentations when the
 * configured copy shortcut is pressed. keyPressed compares the incoming event with the stored
 * shortcut. On a match it clears the toolbar selection, ends the interaction and runs the copy
 * action. matchesKeyEvent and replaceKeyEvent let the shortcut be queried and rebound; the nested
 * marker object identifies this interaction's single operation.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorCopyPresentationsAction;

import java.awt.event.KeyEvent;

public class ASymbolEditorCopyInteraction extends DefaultBaseInteraction implements
        IKeyEventListenerInteraction
{
    /**
     * Editor passed to the copy action each time the shortcut fires.
     */
    private final SymbolEditor m_mainApp;  

    /**
     * Current copy shortcut; it starts as the standard copy event and is changed only through
     * replaceKeyEvent.
     */
    private KeyEvent m_keyEventCopy = null;

    public ASymbolEditorCopyInteraction(SymbolEditor mainApp)
    {
        // Starts from the standard copy-presentation shortcut.
        m_keyEventCopy = StandardKeyEvent.COPY_PRESENTATION.getKeyEvent();
        m_mainApp = mainApp;
    }

    //-----------------------------------------------------------------------------
    
    public boolean keyPressed(KeyEvent keyEvent)
    {
        // Returning true consumes the event; any other key returns false so other interactions can
        // handle it.
        if (matchesKeyEvent(m_keyEventCopy, keyEvent))
        {
            // A toolbar may not be attached, so it is checked for null before its current item is
            // unselected.
            if (getToolBar() != null) {
                getToolBar().unselectCurrentToolBarItem();
            }
            // The interaction is finished before the copy runs, so it is no longer active while
            // the action executes.
            finish();
            doCopy();
            return true;            
        }
        return false;
    }
    
    //-----------------------------------------------------------------------------
   
    private void doCopy()
    {       
        // The action is invoked directly with a null event, as if chosen from a menu.
        new ASymbolEditorCopyPresentationsAction(m_mainApp).actionPerformed(null);            
    }
    //-----------------------------------------------------------------------------
    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyevent)
    {
        // Returns a one-element array naming this interaction's operation when the event matches
        // the shortcut, and an empty array otherwise.
        if(matchesKeyEvent(m_keyEventCopy, keyevent))
            return (new IInteractionKeyOperation[] {
                DuplicateOperation.DUPLICATE_OP
            });
        else
            return (new IInteractionKeyOperation[0]);
    }

    //-----------------------------------------------------------------------------
   

    public void replaceKeyEvent(IInteractionKeyOperation interactionKeyOperation, KeyEvent oldkeyEvent)
    {
        // Delegates to the inherited helper, passing this interaction's operation marker, the
        // current and old events and the standard copy event as the default.
        m_keyEventCopy = replaceKeyEvent(interactionKeyOperation, DuplicateOperation.DUPLICATE_OP, m_keyEventCopy, oldkeyEvent, StandardKeyEvent.COPY_PRESENTATION.getKeyEvent());
    }

    /**
     * Marker type with one shared instance that tags the operation this interaction offers; the
     * private constructor keeps DUPLICATE_OP the only instance.
     */
    public static final class DuplicateOperation implements IInteractionKeyOperation
    {

        public static final DuplicateOperation DUPLICATE_OP = new DuplicateOperation();

        private DuplicateOperation()
        {
        }
    }
}
