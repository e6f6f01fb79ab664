package com.quadetro.aris.client.components.umldesigner.dataaccess;

/**
 * <pre>
 * Base item for some external representations.
 * </pre>
 */
public interface IUmlDesignerExternalBaseItem extends IUmlDesignerItem {
    
}
