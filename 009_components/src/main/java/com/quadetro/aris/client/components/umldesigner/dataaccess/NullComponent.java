/*
 * Designer component with a fixed container and no selection: the selection is always an empty
 * list, never null.
 */
package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.common.ADebug;

import java.util.Collections;
import java.util.List;

public class NullComponent implements IUmlDesignerComponent {
    
    private final IUmlDesignerContainer m_container;
    
    public NullComponent( IUmlDesignerContainer container ) {
        ADebug.Assert( container != null, "Parameter dont must null!" );
        m_container = container;
    }
    
    public IUmlDesignerContainer getContainer() {
        return m_container;
    }
    
    public List getSelectedItems() {
        // The shared immutable empty list; callers that try to add to it get an
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }
}
