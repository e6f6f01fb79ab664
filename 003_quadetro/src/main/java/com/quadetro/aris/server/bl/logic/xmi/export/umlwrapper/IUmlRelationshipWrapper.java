package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * interface for UmlRelations
 */
public interface IUmlRelationshipWrapper extends IUmlModelElementWrapper {

    /**
     * @return the modelelements for relationships with several sources
     */
    String getSource();

    /**
     * @return the modelelement for relationships with several targets(0..*)
     */
    String getTarget();
}
