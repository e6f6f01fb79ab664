/*
 * Paste interaction for the symbol editor that keeps its own copy of the paste objects. setData
 * stores the objects and arms the paste key only for a non-empty array. Every setPasteObjects call
 * also saves a cloned array, and getPasteObjects returns that saved array whenever the superclass
 * holds none. keyPressed then activates the paste with whichever array is available.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;

import java.awt.event.KeyEvent;

public class ASymbolEditorPasteInteraction extends DefaultPasteInteraction
{

    /**
     * True only after setData received a non-null, non-empty array; keyPressed ignores the paste
     * key until then.
     */
    private boolean dataSet;
    /**
     * Cloned copy of the array last passed to setPasteObjects, used when the superclass returns
     * null.
     */
    private IPasteObject[] m_pasteObjectsSave;
    {
      dataSet = false;
    }

    public void setData(PresentationPasteObject[] pasteObjects)
    {
       setPasteObjects(pasteObjects);
       // An empty array counts as no data, so a later paste key press is not handled.
       dataSet = (pasteObjects != null && pasteObjects.length > 0);
    }    
    
    public ASymbolEditorPasteInteraction()
    {
    }

    protected void setPasteObjects(IPasteObject[] pasteObjects)
    {
        super.setPasteObjects(pasteObjects);
        // The array is cloned, so later changes to the caller's array slots do not reach the saved
        // copy.
        m_pasteObjectsSave = pasteObjects != null ? pasteObjects.clone() : null;
    }    
    
    public IPasteObject[] getPasteObjects()
    {  
        // Prefers the superclass's current objects and falls back to the saved clone.
        if(super.getPasteObjects() == null)
        {
           return m_pasteObjectsSave;
        }
        else
        {
           return super.getPasteObjects();
        }   
    }

    //-----------------------------------------------------------------------------

    public boolean keyPressed(KeyEvent keyEvent)
    {
        // Both the paste shortcut and previously supplied data are required; otherwise the event
        // is left unhandled.
        if (matchesKeyEvent(m_pasteKeyEvent, keyEvent) && dataSet)
        {
            if (getPasteObjects() == null && m_pasteObjectsSave != null)
            {
                setPasteObjects(m_pasteObjectsSave);
            }  
            
            // Starts the paste with the current objects and reports the key as consumed.
            activate(getPasteObjects());
            return true;
        }
        
        return false;
    }
}
