package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.ADebug;

import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * ClipboardContent is used to send designer item(s) with additional copy paste info through the clipboard.
 *      for internal use only!
 * </pre>
 */
public class ClipboardContent {
    
    /**
     * The list is stored as passed, not copied, so later changes by the caller show through
     * getItems.
     */
    private final List m_items;
    private final PasteEffect m_pasteEffect;
    
    public ClipboardContent( List items, PasteEffect pasteEffect ) {
        ADebug.Assert( items != null, "Parameter darf nicht null sein!" );
        ADebug.Assert( pasteEffect != null, "Parameter darf nicht null sein!" );
        
        m_items = items;
        m_pasteEffect = pasteEffect;
    }
    
    public ClipboardContent() {
        // Empty content defaults to MOVE and uses the shared immutable empty list.
        this( Collections.EMPTY_LIST, PasteEffect.MOVE );
    }
    
    public List getItems() {
        return m_items;
    }
    
    public PasteEffect getPasteEffect() {
        return m_pasteEffect;
    }
}
