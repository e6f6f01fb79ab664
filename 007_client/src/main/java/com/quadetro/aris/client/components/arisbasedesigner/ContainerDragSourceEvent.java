/*
 * Builds the drag source event sent to listeners, turning the drag options or an explicit action
 * into an AWT drop action value and copying the modifier keys.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragSourceEvent;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Cursor;
import java.awt.dnd.DnDConstants;

/**
 * common comp Implementierung von IDragSourceEvent
 */
public class ContainerDragSourceEvent extends AbstractDragSourceEvent {
    private int m_dropAction = DnDConstants.ACTION_NONE;  
    private final Object m_additionalInformation;
    public ContainerDragSourceEvent(ContainerDragAndDropController el, ADragDropOptions options, Integer dropAction, Object additionalInformation )
    {
        super(el);
        m_additionalInformation = additionalInformation;
        m_dropAction = DnDConstants.ACTION_NONE;
        // Example: copy and move both set give ACTION_COPY | ACTION_MOVE, which is
        // ACTION_COPY_OR_MOVE; neither set leaves ACTION_NONE. With null options the modifier
        // fields keep the base class defaults.
        if(options != null)
        {
            if( options.isCopy() )
                m_dropAction = DnDConstants.ACTION_COPY;  
            if( options.isMove() )
                m_dropAction = m_dropAction | DnDConstants.ACTION_MOVE;  
            
            m_altDown  = options.isAltDown();
            m_ctrlDown = options.isControlDown();
        }
        // An explicit action replaces whatever was derived from the options.
        if(dropAction != null)
        {
            m_dropAction = dropAction.intValue();
        }
        
    }
    /**
     * Method setCursor.
     */
    public void setCursor(Cursor cursor) {
        // eine set cursor methode wird nicht unterstuetzt
    }
    
    public int getDropAction(){
    	return m_dropAction;
    }

    public Object getAdditionalInformation()
    {
        return m_additionalInformation;
    }
}
