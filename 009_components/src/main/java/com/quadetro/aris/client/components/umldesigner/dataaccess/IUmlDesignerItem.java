package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

/**
 * <pre>
 * Base interface for designer items
 * </pre>
 */
public interface IUmlDesignerItem {
    
    /**
     * May return null, as DummyItem does; callers must handle that.
     */
    UmlRuntimeEnvironment getRuntimeEnvironment();
}
