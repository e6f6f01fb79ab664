package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

/**
 * <pre>
 * UmlDesignerUmlElementItem containing a reference to an UmlElement
 * </pre>
 */
public class UmlDesignerUmlElementItem implements IUmlDesignerUmlElementItem {
    
    /**
     * Never reassigned; getRuntimeEnvironment dereferences it, so a null passed in fails on that
     * call.
     */
    private final IUmlElement m_umlElement;
    
    /**
     * Create a new UmlDesignerUmlElementItem.
     *
     * @param umlElement a <code>IUmlElement</code> object, not null
     */
    public UmlDesignerUmlElementItem( IUmlElement umlElement ) {
        ADebug.Assert( umlElement != null, "Parameter darf nicht null sein!" );
        
        m_umlElement = umlElement;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem#getUmlElement()
     */
    public IUmlElement getUmlElement() {
        return m_umlElement;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem#getRuntimeEnvironment()
     */
    public final UmlRuntimeEnvironment getRuntimeEnvironment() {
        // Final, so subclasses always report the environment of the wrapped element.
        return m_umlElement.getRuntimeEnvironment();
    }
}
