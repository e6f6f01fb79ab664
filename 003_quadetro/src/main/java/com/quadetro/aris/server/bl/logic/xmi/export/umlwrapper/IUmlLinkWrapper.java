package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A link is an instance of an association.
 * Contains {@link LinkEnd}s, which identify the {@link Instance}s being linked. 
 * A link connects at least two instances.
 */
public interface IUmlLinkWrapper extends IUmlInstanceWrapper {

    /**
     * @return the association of which this link is an instance (1)
     */
    String getAssociation();

}
