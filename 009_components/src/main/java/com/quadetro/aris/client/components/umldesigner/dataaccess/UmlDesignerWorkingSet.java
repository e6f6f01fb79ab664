package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * UmlDesignerWorkingSet contains the selected component and a list of items selected from the designer
 * </pre>
 */
public class UmlDesignerWorkingSet {

    private final IUmlDesignerComponent m_designerComponent;
    private final ArrayList<IUmlDesignerItem> m_items;

    public UmlDesignerWorkingSet( final IUmlDesignerComponent component, final List<IUmlDesignerItem> items ) {
        ADebug.Assert( component != null, "Parameter darf nicht null sein!" );
        ADebug.Assert( items != null, "Parameter darf nicht null sein!" );

        m_designerComponent = component;
        // Copied, so later changes to the list passed in do not alter this working set; the items
        // themselves are shared.
        m_items = new ArrayList<IUmlDesignerItem>( items );
    }

    /**
     * Returns the m_designerComponent.
     *
     * @return IUmlDesignerComponent
     */
    public IUmlDesignerComponent designerComponent() {
        return m_designerComponent;
    }

    public List<IUmlDesignerItem> items() {
        // Read-only view; adding or removing throws UnsupportedOperationException.
        return Collections.unmodifiableList( m_items );
    }

}
