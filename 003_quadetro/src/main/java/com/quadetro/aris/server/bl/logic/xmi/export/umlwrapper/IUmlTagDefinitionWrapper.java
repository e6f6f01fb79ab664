/*
 * Exposes a tag definition's owner and tag type, both returned as strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlTagDefinitionWrapper extends IUmlModelElementWrapper {

    /**
     * @return owner
     */
    String getOwner();

    /**
     * @return type
     */
    String getTagType();
}
