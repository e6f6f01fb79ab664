/*
 * Marks resident relationships, which reuse the inherited source and target accessors.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlResidentRelationshipWrapper extends IUmlRelationshipWrapper {

}
