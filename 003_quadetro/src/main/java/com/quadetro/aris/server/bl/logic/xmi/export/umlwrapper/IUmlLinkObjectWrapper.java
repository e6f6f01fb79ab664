package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A link object is a link that is also an object.
 */
public interface IUmlLinkObjectWrapper extends IUmlLinkWrapper, IUmlObjectWrapper {

    /**
     * @return the association of which this link object is an instance (1)
     */
    String getAssociation();

}
