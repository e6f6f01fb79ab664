/*
 * Stateless designer item that carries no UML element or other data.
 */
package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

/**
 * Dummy item without a runtime environment.
 */
public class DummyItem implements IUmlDesignerItem {
    
    /**
     * Always returns null, so callers must handle a missing environment.
     */
    public UmlRuntimeEnvironment getRuntimeEnvironment() {
        return null;
    }
    
}
