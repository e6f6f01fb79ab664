/*
 * Key-listener interaction that duplicates the symbol editor's selected presentations when the
 * duplicate shortcut is pressed. keyPressed matches the incoming event against the stored
 * shortcut. On a match it clears any selected toolbar item, finishes the interaction and runs the
 * duplicate action with the editor's resource bundle and menu key. matchesKeyEvent and
 * replaceKeyEvent expose and rebind the shortcut, using the nested marker object to name the
 * operation.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorDuplicatePresentationsAction;

import java.awt.event.KeyEvent;

public class ASymbolEditorDuplicateNodesInteraction extends DefaultBaseInteraction implements IKeyEventListenerInteraction
{
    private final SymbolEditor m_mainApp;  

    /**
     * Current duplicate shortcut; it can be swapped only through replaceKeyEvent.
     */
    private KeyEvent m_keyEventDuplicate = null;

    public ASymbolEditorDuplicateNodesInteraction(SymbolEditor mainApp)
    {
        // Starts from the standard duplicate-presentation shortcut.
        m_keyEventDuplicate = StandardKeyEvent.DUPLICATE_PRESENTATION.getKeyEvent();
        m_mainApp = mainApp;
    }

    //-----------------------------------------------------------------------------
    
    public boolean keyPressed(KeyEvent keyEvent)
    {
        // Non-matching keys return false so they pass on to other interactions.
        if (matchesKeyEvent(m_keyEventDuplicate, keyEvent))
        {
            if (getToolBar() != null) {
                getToolBar().unselectCurrentToolBarItem();
            }
            // The interaction is ended first, so it is not active while the duplicate action
            // changes the document.
            finish();
            // A new action is built for each key press from the editor's resource bundle and the
            // duplicate menu entry, then run with a null event.
            new ASymbolEditorDuplicatePresentationsAction(m_mainApp,
                                           m_mainApp.getResourceBoundle(),
                                           "MAINWND.EDITMENU.DUPLICATE").actionPerformed(null);            
            return true;            
        }
        return false;
    }
    //-----------------------------------------------------------------------------
    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyevent)
    {
        // Yields the single marker operation on a match, or an empty array, so callers can test
        // the length.
        if(matchesKeyEvent(m_keyEventDuplicate, keyevent))
            return (new IInteractionKeyOperation[] {
                ASymbolEditorDuplicateNodesInteraction.DuplicateOperation.DUPLICATE_OP
            });
        else
            return (new IInteractionKeyOperation[0]);
    }

    //-----------------------------------------------------------------------------
   

    public void replaceKeyEvent(IInteractionKeyOperation interactionKeyOperation, KeyEvent oldkeyEvent)
    {
        // Rebinding goes through the inherited helper, with the standard duplicate event as the
        // default binding.
        m_keyEventDuplicate = replaceKeyEvent(interactionKeyOperation, DuplicateOperation.DUPLICATE_OP, m_keyEventDuplicate, oldkeyEvent, StandardKeyEvent.DUPLICATE_PRESENTATION.getKeyEvent());
    }

    /**
     * Marker class; its private constructor leaves DUPLICATE_OP as the only instance for
     * identifying this operation.
     */
    public static final class DuplicateOperation implements IInteractionKeyOperation
    {

        public static final DuplicateOperation DUPLICATE_OP = new DuplicateOperation();

        private DuplicateOperation()
        {
        }
    }
}
